/*
 * An AndroidViewModel with no fields or methods of its own; its constructor only passes the
 * Application up.
 */
package com.evvovia.imjmessage.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ChatRoomViewModel extends AndroidViewModel {
    
    public ChatRoomViewModel(@NonNull Application application) {
        super(application);
    }
    
}
