package com.evvovia.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the kuolie edit screen; the screen keeps its state in its own fields.
 */
public class KuolieEditViewModel extends AndroidViewModel {
    public KuolieEditViewModel(@NonNull Application application) {
        super(application);
    }
}
