/*
 * Restricts a numeric text field to CODE_LENGTH characters. It notifies the registered listeners
 * with the whole text each time an edit leaves it exactly that long. The constructor installs the
 * input type, the length cap and one text watcher. Listeners are added afterwards and called in
 * the order added.
 */
package com.evvovia.loginpage.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry for a verification code of a fixed number of digits: once that many are typed, every
 * InputCompleteListener gets the code.
 */
public class VerifyEditText extends AppCompatEditText {
    /** Digits in a verification code. */
    public static final int CODE_LENGTH = 6;

    private final List<InputCompleteListener> listeners = new ArrayList<>();

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets a numeric input type so the keyboard offers digits.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces every earlier filter, including a maxLength from XML attributes.
        // With a cap of 6, the text can reach 6 characters but never pass it.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit that ends at 6 characters, not only the first. Replacing one
                // digit of a full code notifies listeners again with the new code; shorter text
                // notifies no one.
                if (s.length() == CODE_LENGTH) {
                    for (InputCompleteListener listener : listeners) {
                        listener.onInputComplete(s.toString());
                    }
                }
            }
        });
    }

    public void addInputCompleteListener(InputCompleteListener listener) {
        // Duplicates are kept, so a listener added twice receives each code twice.
        listeners.add(listener);
    }

    public interface InputCompleteListener {
        void onInputComplete(String content);
    }
}
