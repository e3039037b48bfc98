/*
 * Wraps only the Application given to AndroidViewModel, adding no state and no behaviour.
 */
package com.evvovia.ranking.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class RankProfitViewModel extends AndroidViewModel {
    public RankProfitViewModel(@NonNull Application application) {
        super(application);
    }
}
