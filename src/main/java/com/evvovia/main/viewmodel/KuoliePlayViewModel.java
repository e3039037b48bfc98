package com.evvovia.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the kuolie picture page; the screen keeps its state in its own fields.
 */
public class KuoliePlayViewModel extends AndroidViewModel {
    public KuoliePlayViewModel(@NonNull Application application) {
        super(application);
    }
}
