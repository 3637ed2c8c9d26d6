/*
 * Builds a WeChat Pay request from the stored order fields and hands it to the WeChat SDK. The
 * constructor only stores the values, and pay registers the app id, fills the request and sends
 * it. If WeChat is not installed or sendReq returns false, pay shows a failure toast.
 */
package www.bglw.com.activity.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付:把订单交给微信 SDK;微信未安装或拒绝时提示支付失败
 */
public class WeChatPayService {
    /** 微信开放平台的应用 id */
    private static final String APP_ID = "wx0000000000000000";
    /** 商户号 */
    private static final String PARTNER_ID = "1000000000";

    private Context context;
    private String out_trade_no;
    private String subject;
    private String total_fee;

    /**
     * @param what 调用方的标记(此处未用)
     */
    public WeChatPayService(Context context, int what, String out_trade_no, String subject, String total_fee) {
        this.context = context;
        this.out_trade_no = out_trade_no;
        this.subject = subject;
        this.total_fee = total_fee;
    }

    public void pay() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);

        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = PARTNER_ID;
        // The order number is sent as prepayId. The subject and total_fee travel only in extData,
        // joined by a comma, e.g. "Shoes,99.00".
        req.prepayId = out_trade_no;
        req.packageValue = "Sign=WXPay";
        // nonceStr comes from the nanosecond clock, and timeStamp is in whole seconds.
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = subject + "," + total_fee;

        // isWXAppInstalled is checked first, so sendReq is not called when WeChat is absent.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            Toast.makeText(context, "微信支付失败,请确认已安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
