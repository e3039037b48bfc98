package com.evvovia.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

/**
 * The texts of the phone, code and password page, kept in step with its views by the binding:
 * btnCode is the send-code button's text.
 */
public class RegisterViewModel extends AndroidViewModel {
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> passwordMelody = new ObservableField<>("");
    public final ObservableField<String> btnCode = new ObservableField<>("获取验证码");

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }
}
