package com.evvovia.commonview.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Only passes the Application to AndroidViewModel; adds no state of its own.
 */
public class FloatingScreenViewModel extends AndroidViewModel {

    public FloatingScreenViewModel(@NonNull Application application) {
        super(application);
    }
}
