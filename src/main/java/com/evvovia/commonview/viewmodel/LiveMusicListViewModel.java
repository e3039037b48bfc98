package com.evvovia.commonview.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Only passes the Application to AndroidViewModel; adds no state of its own.
 */
public class LiveMusicListViewModel extends AndroidViewModel {

    public LiveMusicListViewModel(@NonNull Application application) {
        super(application);
    }
}
