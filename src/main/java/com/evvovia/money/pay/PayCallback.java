package com.evvovia.money.pay;

/**
 * Receives the outcome of a payment, either success or failure, where failure includes
 * cancellation.
 */
public interface PayCallback {
    /**
     * 支付成功
    * */
    void onSuccess();

    /**
     * 支付失败或取消支付
     * */
    void onFailure();
}
