package com.evvovia.shortvideo.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The screen's view model: the screen keeps its own state, so this holds nothing more than the
 * Application that AndroidViewModel factories hand in.
 */
public class VideoReportViewModel extends AndroidViewModel {
    public VideoReportViewModel(@NonNull Application application) {
        super(application);
    }
}
