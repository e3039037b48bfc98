/*
 * An AndroidViewModel exposing one public ObservableField of OOOReturn. The field starts empty;
 * each set of a different value notifies the layouts bound to it.
 */
package com.evvovia.onevoicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.evvovia.busooolive.model.OOOReturn;

public class OneVoiceDialogViewModel extends AndroidViewModel {
    public OneVoiceDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<OOOReturn> dialogReturn = new ObservableField<>();
}
