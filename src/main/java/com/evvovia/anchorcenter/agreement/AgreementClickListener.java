/*
 * Callback with no arguments, fired when an agreement link is tapped.
 */
package com.evvovia.anchorcenter.agreement;

public interface AgreementClickListener {
    void onAgreementClick();
}
