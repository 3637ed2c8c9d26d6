/* SKELETON: to be written */
package www.bglw.com.activity;

import android.app.Activity;

public class CategoryActivity extends Activity {
}
