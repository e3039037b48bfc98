/*
 * Obtains the device OAID from MdidSdkHelper and passes it to the callback on the main thread, or
 * "" when it is unavailable. fetchOaid starts the SDK with an anonymous listener and only logs the
 * SDK's result code. The class's own OnSupport has the same role but is not what initSdk
 * registers.
 */
package com.evvovia.util.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class OaidHelper implements IIdentifierListener {
    private OaidCallback listener;
    public interface OaidCallback {
        void onOaidResult(@NonNull String oaid);
    }

    public OaidHelper(OaidCallback listener) {
        this.listener = listener;
    }

    /**
     * Returns the SDK's int result code; the identifier arrives later through the listener.
     */
    private int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean oaidSupported , IdSupplier idSupplier) {
                // The oaidSupported flag is ignored. A null or unsupported supplier yields "",
                // while a supported one passes its OAID on unchanged, even if it is empty.
                if (idSupplier != null && idSupplier.isSupported()) {
                    String oaid = idSupplier.getOAID();
                    // Posting to the main looper means the callback runs on the UI thread whatever
                    // thread the SDK reports on.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onOaidResult(oaid);
                            }
                        }
                    });

                }else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onOaidResult("");
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // Unlike the anonymous listener, a null supplier here delivers nothing at all, and an
        // empty OAID becomes "".
        if (idSupplier == null) {
            return;
        }
        String oaid = idSupplier.getOAID();
        if (!TextUtils.isEmpty(oaid)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onOaidResult(oaid);
                    }
                }
            });
        }else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onOaidResult("");
                    }
                }
            });
        }
    }

    public void fetchOaid(Context context) {
        long time1 = System.currentTimeMillis();
        int errorCode = initSdk(context);
        long time2 = System.currentTimeMillis();
        // Only the initialization result code is logged; the identifier itself comes through the
        // callback.
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014OaidHelper getDeviceIds value: " + String.valueOf(errorCode));
    }

}
