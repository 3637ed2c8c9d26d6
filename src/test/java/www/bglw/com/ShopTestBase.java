package www.bglw.com;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;
import www.bglw.com.app.AppContext;
import www.bglw.com.http.UserInfo;
import www.bglw.com.useClass.JavaScriptInterface;

/**
 * Base of the app's tests: the shop server stand-in runs on this machine before AppConfig reads
 * its address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    static {
        try {
            ShopServer.start();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Saves the user as the login page's answer does. */
    protected static void login(String name) {
        UserInfo user = new UserInfo();
        user.setHnLoginName(name);
        AppContext.getInstance().saveUserInfo(user);
    }

    /** The page's bridge into Java, as the page's JavaScript calls it. */
    protected static JavaScriptInterface page(WebView web) {
        return (JavaScriptInterface) shadowOf(web).getJavascriptInterface("JavaScriptInterface");
    }

    /** A call that the page's script makes into the bridge. */
    protected interface PageCall {
        void run() throws Exception;
    }

    /** Makes the call as WebView does, on its own bridge thread, then runs what it posted. */
    protected static void fromPage(PageCall call) throws Exception {
        Exception[] failure = new Exception[1];
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        bridge.start();
        bridge.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: requests answer from other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
