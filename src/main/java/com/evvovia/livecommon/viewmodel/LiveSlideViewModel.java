/*
 * An AndroidViewModel bound to the Application, adding no state or behaviour beyond its
 * constructor.
 */
package com.evvovia.livecommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class LiveSlideViewModel extends AndroidViewModel {

    public LiveSlideViewModel(@NonNull Application application) {
        super(application);
    }
}
