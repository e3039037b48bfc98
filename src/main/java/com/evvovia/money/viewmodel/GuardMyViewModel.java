/*
 * An AndroidViewModel with no fields or methods beyond the Application passed to its constructor.
 */
package com.evvovia.money.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class GuardMyViewModel extends AndroidViewModel {
    public GuardMyViewModel(@NonNull Application application) {
        super(application);
    }
}
