/*
 * Empty Android view model whose only member is the constructor forwarding the application to
 * AndroidViewModel.
 */
package com.evvovia.one2onelive.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class SvipSideshowDisplayViewModel extends AndroidViewModel {

    public SvipSideshowDisplayViewModel(@NonNull Application application) {
        super(application);
    }

}
