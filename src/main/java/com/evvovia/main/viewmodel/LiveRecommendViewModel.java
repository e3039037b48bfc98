package com.evvovia.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the live recommend screen; the screen keeps its state in its own fields.
 */
public class LiveRecommendViewModel extends AndroidViewModel {
    public LiveRecommendViewModel(@NonNull Application application) {
        super(application);
    }
}
