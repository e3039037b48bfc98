/*
 * Adds no fields or methods. It only passes the Application through to AndroidViewModel.
 */
package com.evvovia.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class FansContributionViewModel extends AndroidViewModel {
    public FansContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
