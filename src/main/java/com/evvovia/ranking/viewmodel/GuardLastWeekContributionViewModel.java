/*
 * Keeps only the Application passed to AndroidViewModel; it has no state or methods of its own.
 */
package com.evvovia.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class GuardLastWeekContributionViewModel extends AndroidViewModel {
    public GuardLastWeekContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
