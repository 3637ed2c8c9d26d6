package www.bglw.com.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 自定义的logo对象
 */
public class CustomerLogo {

    /** logo图片 */
    public Bitmap logo;
    /** logo文字 */
    public String label;
    /** logo的点击监听器 */
    public View.OnClickListener listener;

}
