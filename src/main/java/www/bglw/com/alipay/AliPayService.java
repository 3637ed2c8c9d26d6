/* SKELETON: to be written */
package www.bglw.com.alipay;

import android.app.Activity;
import android.os.Handler;

public class AliPayService {
    public static void pay(PayEntity entity, Handler handler, int what, Activity activity) {}
}
