package com.evvovia.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the kuolie detail page; the screen keeps its state in its own fields.
 */
public class KuolieDetailViewModel extends AndroidViewModel {
    public KuolieDetailViewModel(@NonNull Application application) {
        super(application);
    }
}
