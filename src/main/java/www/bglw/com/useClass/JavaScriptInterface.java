/*
 * Bridges JavaScript running in a WebView to native login, payment, chat, logout and
 * back-navigation actions. Each public method marked @JavascriptInterface is called from page
 * script with plain strings, and JSON arguments are parsed with fastjson into UserInfo or
 * OrderInfo. Bridge calls arrive off the UI thread, so UI work such as toasts, WebView loads and
 * the WeChat payment is posted to the WebView. Alipay results come back through mHandler, keyed by
 * payFlag. The context must be an Activity, because several paths cast it so they can finish it.
 */
package www.bglw.com.useClass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import www.bglw.com.activity.ChatActivity;
import www.bglw.com.activity.LoginActivity;
import www.bglw.com.activity.MainActivity;
import www.bglw.com.activity.wxapi.WeChatPayService;
import www.bglw.com.alipay.AliPayService;
import www.bglw.com.alipay.PayEntity;
import www.bglw.com.alipay.PayResult;
import www.bglw.com.app.AppContext;
import www.bglw.com.entity.OrderInfo;
import www.bglw.com.http.AppConfig;
import www.bglw.com.http.UserInfo;
import www.bglw.com.util.L;

/*
* 该类用于webview中的js 调用java,可与js实现交互
* */
public class JavaScriptInterface {

    private Context context;
    private WebView webView;

    /**
     * Chooses how the back call behaves: 1 closes the hosting Activity, and any other value
     * reloads the user's page in this WebView.
     */
    private int tag = 0;

    public JavaScriptInterface(Context context, WebView webView, int tag) {
        this.context = context;
        this.webView = webView;
        this.tag = tag;
    }


    /*
          * @param result : 登录是否成功
          * @param data : JSON 字符串
          * @return void ：无
          * */
    @JavascriptInterface
    public void HNLoginJSExportLoginResultWithUserInfo(boolean result, String data) {
        Log.d("TAG", result + "<result");
        Log.d("TAG", data + "<data");
        // A failed login does nothing, so no user is saved and the screen stays where it is.
        if (!result) {
            return;
        }

        UserInfo userInfo = JSON.parseObject(data, UserInfo.class);

        // The user is saved before MainActivity.login() and the activity start, so the main screen
        // can read the logged-in user.
        AppContext.getInstance().saveUserInfo(userInfo);

        MainActivity.login();

        Intent i = new Intent(webView.getContext(), MainActivity.class);
        webView.getContext().startActivity(i);
        ((Activity) context).finish();
    }

    /*
          * @param data : json 格式
          * @return void ：无
          * */
    @JavascriptInterface
    public void HNpayOrder(String data) {
        Log.d("TAG", data + "支付");
        OrderInfo orderInfo = JSON.parseObject(data, OrderInfo.class);

        // A type of "0" goes to Alipay, and every other value goes to WeChat Pay. A null type
        // would throw here.
        if (orderInfo.getType().equals("0")) {
            //支付宝支付
            payAli(orderInfo);
        } else {
            //微信支付
            //1启动微信支付
            final WeChatPayService weChatPay = new WeChatPayService(webView.getContext(), 1, orderInfo.getOut_trade_no(), orderInfo.getSubject(), orderInfo.getTotal_fee());
            // The WeChat pay call is posted to run on the WebView's UI thread rather than on the
            // bridge thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    weChatPay.pay();
                }
            });
        }

    }


    /*
     * @param hnLoginName : 用户名称
     * @param info : JSON 字符串
     * @return void ：无
     * */
    @JavascriptInterface
    public void HNGoodsDetailJSExportContactMerchantResult(String hnLoginName, String info) {

        Log.d("TAG", hnLoginName + ":聊天");
        Log.d("TAG", info + ":info");
        //判断hnlognName 如果和本地一样,不允许聊天
        if (hnLoginName.equals(AppContext.getInstance().getUserInfo().getHnLoginName())) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "不能和自己聊天", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            //否则可以聊天
            webView.getContext().startActivity(new Intent(webView.getContext(), ChatActivity.class).putExtra("userId", hnLoginName + "").putExtra("goodsInfo", info));
        }
    }

    /*
    * JS退出登陆
    * @return void ：无
     * 退出
    * */
    @JavascriptInterface
    public void HNSettingJSExportOutLogin() {
        Log.d("TAG", "退出");
        // Local user data is cleared and the "exit" broadcast is sent before the chat logout, so
        // receivers react at once.
        AppContext.getInstance().cleanUserInfo();
        webView.getContext().sendBroadcast(new Intent("exit"));

        //退出登陆环信
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                L.d("TAG", "退出成功!");

            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

                L.d("TAG", "退出失败 code:" + i + "message:" + s);
            }
        });


        webView.getContext().startActivity(new Intent(webView.getContext(), LoginActivity.class));
        ((Activity) context).finish();
    }


    /*
     * 返回
     * @return void ：无
     * 返回
     * */
    @JavascriptInterface
    public void HNPublishProductJSExportBack() {

        // With tag 1 the hosting Activity closes. Otherwise the user's page, built from
        // AppConfig.requestMainMy plus the login name, is reloaded on the UI thread. That needs a
        // saved user.
        if (tag == 1) {
            ((Activity) context).finish();
        } else {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(AppConfig.requestMainMy + AppContext.getInstance().
                            getUserInfo().getHnLoginName());
                }
            });
        }
        Log.d("TAG", "返回");
    }

    /*
     * 支付宝支付
     * @param orderInfo : 支付内容
     *
     * @return void ：无
     * 支付宝支付
     * */
    private void payAli(OrderInfo orderInfo) {
        // Builds the Alipay order from the trade number, subject and total fee, using a fixed body
        // text for order payment.
        PayEntity payEntity = new PayEntity(orderInfo.getOut_trade_no(), orderInfo.getSubject(), "订单支付", orderInfo.getTotal_fee());
        // The result is delivered to mHandler with what equal to payFlag.
        AliPayService.pay(payEntity, mHandler, payFlag, (Activity) context);
    }

    private static final int payFlag = 0x136;
    /**
     * Created with no Looper argument, so it handles messages on the thread that built this
     * object.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case payFlag:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // A status of "9000" shows the success toast, "8000" shows the result-pending
                    // toast, and any other status, null included, shows the failure toast.
                    if ("9000".equals(resultStatus)) {
                        Toast.makeText(webView.getContext(), "支付成功!", Toast.LENGTH_LONG).show();
                    } else if ("8000".equals(resultStatus)) {
                        Toast.makeText(webView.getContext(), "支付结果确认中!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(webView.getContext(), "支付失败!", Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


}
