/*
 * An AndroidViewModel exposing one public ObservableField of OOOInviteRet. The field starts empty
 * and notifies its data binding observers each time a different value is set.
 */
package com.evvovia.onevoicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.evvovia.busooolive.model.OOOInviteRet;

public class OneVoiceLaunchViewModel extends AndroidViewModel {
    public OneVoiceLaunchViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<OOOInviteRet> launchInviteRet = new ObservableField<>();
}
