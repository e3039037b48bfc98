/*
 * Android view model exposing one observable OOOInviteRet, inviteRet. It starts empty, and setting
 * it notifies any bound views or callbacks through ObservableField.
 */
package com.evvovia.one2onelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.evvovia.busooolive.model.OOOInviteRet;

public class One2OneLaunchViewModel extends AndroidViewModel {

    public ObservableField<OOOInviteRet> inviteRet = new ObservableField<>();

    public One2OneLaunchViewModel(@NonNull Application application) {
        super(application);
    }
}
