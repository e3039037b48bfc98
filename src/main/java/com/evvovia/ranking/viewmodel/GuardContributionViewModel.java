/*
 * Defines no state or behaviour beyond AndroidViewModel, to which it passes the Application.
 */
package com.evvovia.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class GuardContributionViewModel extends AndroidViewModel {
    public GuardContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
