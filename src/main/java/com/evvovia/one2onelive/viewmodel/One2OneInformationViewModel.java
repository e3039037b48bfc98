/*
 * Android view model exposing one observable OOOReturn, roomData. It is empty until set, and each
 * set notifies bound views or observers through ObservableField.
 */
package com.evvovia.one2onelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.evvovia.busooolive.model.OOOReturn;

public class One2OneInformationViewModel extends AndroidViewModel {

    public ObservableField<OOOReturn> roomData = new ObservableField<>();

    public One2OneInformationViewModel(@NonNull Application application) {
        super(application);
    }
}
