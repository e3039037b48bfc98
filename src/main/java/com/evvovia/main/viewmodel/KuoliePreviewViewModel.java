package com.evvovia.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the kuolie preview page; the screen keeps its state in its own fields.
 */
public class KuoliePreviewViewModel extends AndroidViewModel {
    public KuoliePreviewViewModel(@NonNull Application application) {
        super(application);
    }
}
