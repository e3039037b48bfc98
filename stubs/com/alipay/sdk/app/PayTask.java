package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask. There is no payment service here, so every payment ends
 * unpaid: payV2 answers resultStatus "6001", the status Alipay gives when the user cancels.
 */
public class PayTask {
    private static final String RESULT_USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_USER_CANCELLED);
        result.put("result", "");
        result.put("memo", "payment cancelled");
        return result;
    }
}
