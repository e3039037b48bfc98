/*
 * Holds no state of its own. The constructor only hands the Application to AndroidViewModel.
 */
package com.evvovia.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FamilyContributionViewModel extends AndroidViewModel {
    public FamilyContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
