package com.evvovia.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the kuolie publish screen; the screen keeps its state in its own fields.
 */
public class KuoliePublishViewModel extends AndroidViewModel {
    public KuoliePublishViewModel(@NonNull Application application) {
        super(application);
    }
}
