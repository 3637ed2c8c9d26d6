/*
 * Abstract base for screens that handle their own clicks. The three init hooks are declared here,
 * but nothing in this class calls them.
 */
package www.bglw.com.base;

import android.app.Activity;
import android.view.View;

/**
 * 页面基类,子类在 onCreate 中自行调用 initView、initData、initEvent
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();
}
