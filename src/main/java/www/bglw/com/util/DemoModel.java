/* SKELETON: to be written */
package www.bglw.com.util;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;

public class DemoModel {
    public DemoModel(Context context) {}
    public EaseUser getEaseUserInfo(String name) { return null; }
    public void saveNoContact(EaseUser user) {}
}
