/*
 * Stores chat users in the private preferences file "noContact". Each key is a username, and each
 * value is JSON text with "nick" and "avatar". Every read goes through toUser, which rebuilds an
 * EaseUser from that text.
 */
package www.bglw.com.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 从服务器取来的聊天用户(昵称、头像),保存在本机(SharedPreferences,每个用户一条 JSON)
 */
public class DemoModel {
    private SharedPreferences sp;

    public DemoModel(Context context) {
        sp = context.getSharedPreferences("noContact", Context.MODE_PRIVATE);
    }

    /**
     * 没有保存过时为 null
     */
    public EaseUser getEaseUserInfo(String name) {
        return toUser(name, sp.getString(name, null));
    }

    public void saveNoContact(EaseUser user) {
        JSONObject json = new JSONObject();
        json.put("nick", user.getNick());
        json.put("avatar", user.getAvatar());
        // Saving a username again overwrites its entry; apply writes to disk in the background.
        sp.edit().putString(user.getUsername(), json.toJSONString()).apply();
    }

    /**
     * 保存过的全部用户
     */
    public Map<String, EaseUser> getNoContactList() {
        Map<String, EaseUser> users = new LinkedHashMap<>();
        // The order is whatever getAll returns, and the LinkedHashMap keeps it. Each value is cast
        // to String, which holds for entries written by saveNoContact.
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            users.put(e.getKey(), toUser(e.getKey(), (String) e.getValue()));
        }
        return users;
    }

    private EaseUser toUser(String name, String text) {
        if (text == null) {
            return null;
        }
        JSONObject json = JSON.parseObject(text);
        EaseUser user = new EaseUser(name);
        user.setNick(json.getString("nick"));
        user.setAvatar(json.getString("avatar"));
        return user;
    }
}
