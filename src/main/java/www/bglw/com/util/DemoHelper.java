/*
 * Singleton that links the chat library to the users saved on the device. init creates the
 * DemoModel store and registers it as EaseUI's profile provider, and the list and save methods
 * pass through to that store. init must run before those methods, because model is null until
 * then.
 */
package www.bglw.com.util;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.Map;

import www.bglw.com.myeaseui.MyGoodsConstant;

/**
 * 聊天的帮助类:保存的用户(经 DemoModel)、EaseUI 的用户资料、商品消息的判断
 */
public class DemoHelper {
    /**
     * 商品消息的类型标记(属性 MyGoodsConstant.myType 的值)
     */
    public static final String GOODS_TYPE = "goods";

    private static final DemoHelper instance = new DemoHelper();
    private DemoModel model;

    public static DemoHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        model = new DemoModel(context);
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                return model.getEaseUserInfo(username);
            }
        });
    }

    public Map<String, EaseUser> getNoContactList() {
        return model.getNoContactList();
    }

    public void saveNoContact(EaseUser user) {
        model.saveNoContact(user);
    }

    public boolean isGoodsType(EMMessage message) {
        // A missing attribute gives null, which never equals GOODS_TYPE, so ordinary messages give
        // false.
        return GOODS_TYPE.equals(message.getStringAttribute(MyGoodsConstant.myType, null));
    }
}
