/*
 * Static helpers that resolve a chat username to an EaseUser from DemoHelper's non-contact cache,
 * and show that user's avatar or nickname. Each helper falls back to the plain username when there
 * is no cached user or no nickname.
 */
package www.bglw.com.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import www.bglw.com.activity.R;

/**
 * 用户用了获取用户名字和头像
 *
 */
public class EaseUserUtils {

    /**
     * Read once from EaseUI, when the class is first initialised.
     */
    static EaseUI.EaseUserProfileProvider userProvider;

    static {
        userProvider = EaseUI.getInstance().getUserProfileProvider();
    }

    /**
     * 根据环信用户名获取相应user
     *
     * @param username
     * @return
     */
    public static EaseUser getUserInfo(String username) {
        EaseUser user;
        // On a cache miss, a user holding only the username is created and passed to
        // saveNoContact. A hit returns the cached object.
        if (DemoHelper.getInstance().getNoContactList().get(username) == null) {
            user = new EaseUser(username);

            DemoHelper.getInstance().saveNoContact(user);
        } else {
            user = DemoHelper.getInstance().getNoContactList().get(username);
        }

        return user;
    }

    /**
     * 根据环信用户名设置用户头像
     *
     * @param context 上下文
     * @param username 环信用户名
     * @param imageView
     */
    public static void setUserAvatar(Context context, String username, ImageView imageView, TextView textView) {
        EaseUser user = DemoHelper.getInstance().getNoContactList().get(username);
        // A miss here builds a temporary user that is not saved, so no avatar is set and the
        // placeholder image is shown.
        if (user == null) {
            user = new EaseUser(username);
        }
        Glide.with(context).load(user.getAvatar()).placeholder(R.drawable.ease_default_avatar).into(imageView);
        // The nickname is set as is, even when it is null, unlike the setUserNick fallback.
        textView.setText(user.getNick());
    }

    /**
     * 根据环信用户名设置用户呢称
     *
     * @param username 环信用户名
     * @param textView
     */
    public static void setUserNick(String username,TextView textView){
        EaseUser user = DemoHelper.getInstance().getNoContactList().get(username);
        // A null TextView is ignored. If there is no cached user or its nickname is null, the
        // username is shown.
        if (textView != null){
            if (user != null && user.getNick() != null){
                textView.setText(user.getNick());
            }else{
                textView.setText(username);
            }
        }
    }

    /**
     * 根据环信用户名设置用户呢称
     *
     * @param context 上下文
     * @param username 环信用户名
     * @param textView
     */

    public static void setUserNick(Context context,String username,TextView textView){
        // Behaves the same as the overload without a context. The context is not read.
        EaseUser user = DemoHelper.getInstance().getNoContactList().get(username);
        if (textView != null){
            textView.setText(user != null && user.getNick() != null ? user.getNick() : username);
        }
    }
}
