/*
 * An AndroidViewModel bound to the Application, with no state or behaviour beyond its constructor.
 */
package com.evvovia.livecommon.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class UserFansViewModel extends AndroidViewModel {

    public UserFansViewModel(@NonNull Application application) {
        super(application);
    }
}
