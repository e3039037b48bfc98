/*
 * No fields or methods of its own; AndroidViewModelFactory creates it through the Application-only
 * constructor.
 */
package com.evvovia.anchorcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TaskCenterAnchorViewModel extends AndroidViewModel {
    public TaskCenterAnchorViewModel(@NonNull Application application) {
        super(application);
    }
}
