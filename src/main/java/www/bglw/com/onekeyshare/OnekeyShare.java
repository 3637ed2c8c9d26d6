/* SKELETON: to be written */
package www.bglw.com.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class OnekeyShare {
    public void setSilent(boolean b) {}
    public void setPlatform(String p) {}
    public void setTheme(OnekeyShareTheme t) {}
    public void setDialogMode() {}
    public void disableSSOWhenAuthorize() {}
    public void setTitle(String s) {}
    public void setTitleUrl(String s) {}
    public void setText(String s) {}
    public void setImageUrl(String s) {}
    public void setUrl(String s) {}
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener l) {}
    public void show(Context context) {}
}
