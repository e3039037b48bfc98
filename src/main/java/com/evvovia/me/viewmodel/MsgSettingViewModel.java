package com.evvovia.me.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * The screen's view model; the screen keeps its state itself, so this holds none.
 */
public class MsgSettingViewModel extends AndroidViewModel {

    public MsgSettingViewModel(@NonNull Application application) {
        super(application);
    }
}
