package com.evvovia.videocommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The screen's view model: the screen keeps its own state, so this holds nothing more than the
 * Application that AndroidViewModel factories hand in.
 */
public class VideoChooseViewModel extends AndroidViewModel {
    public VideoChooseViewModel(@NonNull Application application) {
        super(application);
    }
}
