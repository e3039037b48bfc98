/*
 * Android view model holding one observable OOOReturn slot, ooReturn. It starts empty and is
 * filled and observed by code outside this class.
 */
package com.evvovia.one2onelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.evvovia.busooolive.model.OOOReturn;

public class One2OneDialogViewModel extends AndroidViewModel {

    public ObservableField<OOOReturn> ooReturn = new ObservableField<>();

    public One2OneDialogViewModel(@NonNull Application application) {
        super(application);
    }

}
