/*
 * Receives the outcome of a launch made through ProcessFragment.startActivityForResult.
 */
package com.evvovia.util.permission.common;

import android.content.Intent;

/*startActivityForResult 的结果回调*/
public interface ResultCallback {
    void onResult(Intent data);
    void onCancel();
}
