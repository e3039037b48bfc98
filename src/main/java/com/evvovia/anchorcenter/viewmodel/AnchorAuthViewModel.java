/*
 * Empty AndroidViewModel; its single Application constructor lets AndroidViewModelFactory, as used
 * by BaseMVVMActivity, create it.
 */
package com.evvovia.anchorcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 主播认证
 */
public class AnchorAuthViewModel extends AndroidViewModel {
    public AnchorAuthViewModel(@NonNull Application application) {
        super(application);
    }
}
