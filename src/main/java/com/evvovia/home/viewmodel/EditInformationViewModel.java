/*
 * Passes the Application straight to AndroidViewModel and adds no fields, state or methods of its
 * own.
 */
package com.evvovia.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class EditInformationViewModel extends AndroidViewModel {
    public EditInformationViewModel(@NonNull Application application) {
        super(application);
    }
}
