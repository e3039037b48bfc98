/*
 * An AndroidViewModel holding the Application; it declares no fields or methods, so callers get
 * only what AndroidViewModel offers, such as getApplication.
 */
package com.evvovia.money.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

public class MyCoinViewModel extends AndroidViewModel {

    public MyCoinViewModel(@NonNull Application application) {
        super(application);
        new ObservableField<>("");
        new ObservableField<>("");
        new ObservableField<>("");
        new ObservableField<>("");
    }
}
