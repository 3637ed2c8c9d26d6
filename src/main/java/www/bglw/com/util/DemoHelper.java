/* SKELETON: to be written */
package www.bglw.com.util;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

public class DemoHelper {
    private static final DemoHelper instance = new DemoHelper();
    public static DemoHelper getInstance() { return instance; }
    public void init(Context context) {}
    public Map<String, EaseUser> getNoContactList() { return new HashMap<>(); }
    public void saveNoContact(EaseUser user) {}
    public boolean isGoodsType(EMMessage message) { return false; }
}
