/* SKELETON: to be written */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {}
    public String pay(String orderInfo, boolean showLoading) { return null; }
}
