/*
 * Test that launches one activity under Robolectric, waits for it to settle, and saves a PNG of
 * its screen. The server started by ShopTestBase answers its requests. When a user is given, login
 * stores that user first, so the activity starts logged in.
 */
package www.bglw.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app for a person: the launcher activity, or the one named by -Dactivity= (logged in as
 * -Duser= when given), with the shop server stand-in answering, and saves a screenshot of its screen
 * to target/screenshots/. Run: mvn -q test -Dtest=ShowApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowApp extends ShopTestBase {

    @Test
    public void show() throws Exception {
        if (System.getProperty("user") != null) {
            login(System.getProperty("user"));
        }
        String name = System.getProperty("activity");
        Intent intent = name == null
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("www.bglw.com.activity")
                : new Intent().setClassName("www.bglw.com.activity", name.contains(".") ? name : "www.bglw.com.activity." + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the main looper twenty times, 100 ms apart (about two seconds in all), so responses
        // from other threads can reach the screen before it is drawn.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple class name, so a later run for the same
        // activity overwrites it.
        File file = new File("target/screenshots/" + type.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
