/*
 * Stateless AndroidViewModel whose one Application constructor matches what
 * AndroidViewModelFactory invokes when building it.
 */
package com.evvovia.anchorcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class TaskCenterUserViewModel extends AndroidViewModel {
    public TaskCenterUserViewModel(@NonNull Application application) {
        super(application);
    }
}
