/*
 * An AndroidViewModel tied to the Application given at construction. It declares no fields, so a
 * screen using it gets no observable state from it.
 */
package com.evvovia.onevoicelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class One2OneVoiceSeekChatViewModel extends AndroidViewModel {

    public One2OneVoiceSeekChatViewModel(@NonNull Application application) {
        super(application);
        new ObservableField<>();
    }
}
