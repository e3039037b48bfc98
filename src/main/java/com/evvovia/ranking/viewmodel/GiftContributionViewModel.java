/*
 * Keeps no data of its own. Its one constructor forwards the Application to AndroidViewModel.
 */
package com.evvovia.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class GiftContributionViewModel extends AndroidViewModel {
    public GiftContributionViewModel(@NonNull Application application) {
        super(application);
    }
}
