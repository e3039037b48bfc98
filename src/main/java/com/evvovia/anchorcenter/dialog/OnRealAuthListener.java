/*
 * Single-method callback that a dialog invokes when the user agrees.
 */
package com.evvovia.anchorcenter.dialog;

public interface OnRealAuthListener {
    void onAgree();
}
