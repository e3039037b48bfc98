/*
 * Keeps only the Application it is given; the single Application constructor is the form
 * AndroidViewModelFactory calls.
 */
package com.evvovia.anchorcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 真人认证ViewModel
 */
public class RealPeopleAuthViewModel extends AndroidViewModel {
    public RealPeopleAuthViewModel(@NonNull Application application) {
        super(application);
    }
}
