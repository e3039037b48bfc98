/*
 * Carries nothing beyond the Application it passes to AndroidViewModel; it adds no fields or
 * methods.
 */
package com.evvovia.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class RankContributionViewModel extends AndroidViewModel {
    public RankContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
