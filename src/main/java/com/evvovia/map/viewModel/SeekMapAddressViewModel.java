/*
 * AndroidViewModel with no state or behaviour of its own; it only passes the Application to its
 * superclass.
 */
package com.evvovia.map.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class SeekMapAddressViewModel extends AndroidViewModel {

    public SeekMapAddressViewModel(@NonNull Application application) {
        super(application);
    }

}
