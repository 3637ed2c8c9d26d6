/* SKELETON: to be written */
package self.androidbase.activity;

import android.app.Activity;

public class CameraActivity extends Activity {
}
