/*
 * Android view model with no fields or methods of its own; its constructor passes the application
 * up to AndroidViewModel.
 */
package com.evvovia.one2onelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class One2OneSeekChatViewModel extends AndroidViewModel {

    public One2OneSeekChatViewModel(@NonNull Application application) {
        super(application);
        new ObservableField<>();
    }


}
