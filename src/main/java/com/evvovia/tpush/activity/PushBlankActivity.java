/*
 * Registers an ARouter route for an activity that calls finish() straight after creation, so
 * opening it shows nothing and the task returns to whatever lies underneath.
 */
package com.evvovia.tpush.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/YLPush/PushBlankActivity")
public class PushBlankActivity extends Activity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
