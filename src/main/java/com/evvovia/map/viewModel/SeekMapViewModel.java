/*
 * AndroidViewModel holding no state; the constructor only hands the Application to
 * AndroidViewModel.
 */
package com.evvovia.map.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class SeekMapViewModel extends AndroidViewModel {

    public SeekMapViewModel(@NonNull Application application) {
        super(application);
    }

}
