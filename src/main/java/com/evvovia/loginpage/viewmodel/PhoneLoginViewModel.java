package com.evvovia.loginpage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * Holds no state: the screen keeps its own fields and calls the server itself.
 */
public class PhoneLoginViewModel extends AndroidViewModel {
    public PhoneLoginViewModel(@NonNull Application application) {
        super(application);
    }
}
