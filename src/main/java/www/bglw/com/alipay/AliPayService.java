/*
 * Starts an Alipay payment for a PayEntity and posts the raw result string to the caller's handler
 * as message obj, using the caller's what code.
 */
package www.bglw.com.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付:由订单内容生成订单串,在子线程中调用 PayTask,结果以 what 发给 handler
 */
public class AliPayService {

    public static void pay(PayEntity entity, final Handler handler, final int what, final Activity activity) {
        final String orderInfo = getOrderInfo(entity);
        // PayTask.pay blocks until the payment flow ends, so it runs on a new thread. The true
        // argument asks the SDK to show its loading UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 调用支付接口,获取支付结果
                String result = new PayTask(activity).pay(orderInfo, true);
                // The handler receives the raw result string, which PayResult can parse for
                // resultStatus.
                Message msg = handler.obtainMessage(what, result);
                handler.sendMessage(msg);
            }
        }).start();
    }

    /** 订单串:key="value" 以 & 连接 */
    private static String getOrderInfo(PayEntity entity) {
        return "out_trade_no=\"" + entity.getOut_trade_no() + "\""
                + "&subject=\"" + entity.getSubject() + "\""
                + "&body=\"" + entity.getBody() + "\""
                + "&total_fee=\"" + entity.getTotal_fee() + "\"";
    }
}
