package www.bglw.com.useClass;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import www.bglw.com.ShopTestBase;
import www.bglw.com.activity.GoodsDetialActivity;
import www.bglw.com.activity.R;
import www.bglw.com.http.AppConfig;

public class JavaScriptInterfaceTest extends ShopTestBase {
    private static final String ORDER = "{\"type\":\"%s\",\"out_trade_no\":\"N1\",\"subject\":\"包\",\"total_fee\":\"0.01\"}";

    @After
    public void resetPayTask() {
        PayTask.setAnswerForTest(null);
    }

    private JavaScriptInterface goodsPage() {
        login("zhangsan");
        Intent intent = new Intent().putExtra("web_url", AppConfig.shopDetail + "zhangsan");
        WebView web = Robolectric.buildActivity(GoodsDetialActivity.class, intent).setup().get().findViewById(R.id.webView);
        return page(web);
    }

    @Test
    public void payOrderFromGoodsPageAnswersUnpaid() throws Exception {
        JavaScriptInterface page = goodsPage();
        fromPage(() -> page.HNpayOrder(String.format(ORDER, "0")));
        await(() -> "支付失败!".equals(ShadowToast.getTextOfLatestToast()));

        fromPage(() -> page.HNpayOrder(String.format(ORDER, "1")));
        assertEquals("微信支付失败,请确认已安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayAnswerTellsSuccessAndPending() {
        JavaScriptInterface page = goodsPage();
        String[][] cases = {{"9000", "支付成功!"}, {"8000", "支付结果确认中!"}};
        for (String[] c : cases) {
            PayTask.setAnswerForTest("resultStatus={" + c[0] + "};result={};memo={}");
            page.HNpayOrder(String.format(ORDER, "0"));
            await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
