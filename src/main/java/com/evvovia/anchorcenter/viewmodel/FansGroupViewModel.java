/*
 * Stateless AndroidViewModel; the Application-only constructor suits AndroidViewModelFactory, as
 * BaseMVVMActivity uses it.
 */
package com.evvovia.anchorcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FansGroupViewModel extends AndroidViewModel {
    public FansGroupViewModel(@NonNull Application application) {
        super(application);
    }
}
