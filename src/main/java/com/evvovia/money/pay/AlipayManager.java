/*
 * Runs an Alipay payment through PayTask on a new thread and returns the outcome through a Handler
 * to a PayCallback. Callers set the callback, then call pay. pay stores the order string and
 * starts the worker, which posts the result map to the handler. The handler maps resultStatus
 * "9000" to onSuccess and any other status to onFailure, then clears its callback so it reports
 * only once. Without setPayCallback the payment still runs, but its result is not delivered.
 */
package com.evvovia.money.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AlipayManager {
    private Activity activity;
    private String orderInfo;
    private AlipayResultHandler resultHandler;

    public AlipayManager(Activity activity) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        this.activity = weakReference.get();
    }



    private void startPayTask() {
        Runnable alipayRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the user leaves the Alipay flow and returns the result as a
                // string map.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                if (resultHandler != null) {
                    Message msg = Message.obtain();
                    msg.obj = result;

                    resultHandler.sendMessage(msg);
                }
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(alipayRunnable);
        payThread.start();
    }



    private static class AlipayResultHandler extends Handler {
        private PayCallback callback;

        public AlipayResultHandler(PayCallback callback) {
            WeakReference<PayCallback> weakReference = new WeakReference<>(callback);
            this.callback = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (callback != null) {
                Map<String, String> result = (Map<String, String>) msg.obj;

                String resultStatus = result.get("resultStatus");

                // Only status "9000" counts as success; every other status, including a
                // cancellation, goes to onFailure.
                if (TextUtils.equals(resultStatus, "9000")) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }

            callback = null;
        }
    }

    public AlipayManager setPayCallback(PayCallback callback) {
        // The handler is created here with the no-argument Handler constructor, so it uses the
        // calling thread's Looper. Call this from the main thread, or results will be handled on
        // another thread, or the constructor will throw if that thread has no Looper.
        resultHandler = new AlipayResultHandler(callback);

        return this;
    }

    public void pay(String orderInfo) {
        // The worker thread reads the order string from this field, so it must be set before
        // startPayTask runs.
        this.orderInfo = orderInfo;
        startPayTask();
    }
}
