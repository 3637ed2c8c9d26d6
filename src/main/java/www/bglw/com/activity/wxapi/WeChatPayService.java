/* SKELETON: to be written */
package www.bglw.com.activity.wxapi;

import android.content.Context;

public class WeChatPayService {
    public WeChatPayService(Context context, int what, String out_trade_no, String subject, String total_fee) {}
    public void pay() {}
}
