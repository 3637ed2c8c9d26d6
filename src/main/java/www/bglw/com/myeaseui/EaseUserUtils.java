/*
 * Resolves a chat user's avatar and nickname for display. It reads a locally cached EaseUser
 * through DemoModel and, when the needed value is missing, asks the server with
 * AppConfig.requestUserInfo keyed by hnLoginName. A server reply is parsed into SearchUserInfo,
 * copied into a fresh EaseUser that is saved with saveNoContact, and applied to the view inside
 * the async callback. setUserAvatar also refreshes the logged-in user's own avatar while the
 * "headChange" preference is true, then clears that flag. getUserInfo skips all of this and asks
 * the EaseUI profile provider directly.
 */
package www.bglw.com.myeaseui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import www.bglw.com.activity.R;
import www.bglw.com.app.AppContext;
import www.bglw.com.entity.SearchUserInfo;
import www.bglw.com.http.ApiClient;
import www.bglw.com.http.AppConfig;
import www.bglw.com.http.ResultListener;
import www.bglw.com.util.DemoModel;
import www.bglw.com.util.StringUtils;

public class EaseUserUtils {

    /**
     * Read once when the class initializes; if no provider was set on EaseUI by then, this stays
     * null and getUserInfo returns null.
     */
    static EaseUI.EaseUserProfileProvider userProvider = EaseUI.getInstance().getUserProfileProvider();

    public static EaseUser getUserInfo(String username) {
        if (userProvider != null)
            return userProvider.getUser(username);
        return null;
    }

    /**
     * 设置用户头像
     */
    public static void setUserAvatar(final Context context, String username, final ImageView imageView) {
        final DemoModel settingsModel = new DemoModel(context);
        EaseUser user = settingsModel.getEaseUserInfo(username);
        SharedPreferences sp = context.getSharedPreferences("SheZhan", Context.MODE_PRIVATE);
        // The fallback user carries only the username, so its avatar is null and the server path
        // further down is taken.
        if (user == null) {
            user = new EaseUser(username);
        }

        if (imageView != null) {
            // An absent preference counts as true, so the logged-in user's avatar is refetched
            // until a successful reply sets the flag false. Later calls then skip this block until
            // something sets the flag true again.
            if (sp.getBoolean("headChange", true)) {
                // Only the logged-in user's own avatar gets this forced refresh; other users
                // depend on the cache check below.
                if (AppContext.getInstance().getUserInfo().getHnLoginName().equals(username)) {
                    Map<String, Object> mParam = new HashMap<>();
                    mParam.put("hnLoginName", username);
                    final EaseUser easeUser = new EaseUser(username);
                    // The view is updated from the callback, possibly after this method returns,
                    // which is why the Context and ImageView are final.
                    ApiClient.requestNetHandle(context, AppConfig.requestUserInfo, "", mParam, new ResultListener() {
                        @Override
                        public void onSuccess(String result) {
                            if (result != null) {
                                SearchUserInfo userInfo = JSON.parseObject(result, SearchUserInfo.class);
                                if (userInfo != null) {
                                    if (userInfo.getHnNickName() != null && !StringUtils.isEmpty(userInfo.getHnNickName())) {
                                        easeUser.setNick(userInfo.getHnNickName());
                                    } else {
                                        // An empty nickname is stored as null, the value
                                        // setUserNick tests when deciding whether to fetch.
                                        easeUser.setNick(null);
                                    }

                                    if (userInfo.getHnHead() != null && !StringUtils.isEmpty(userInfo.getHnHead())) {
                                        // The saved avatar is a full URL: mainUrlPic with hnHead
                                        // appended, so a head of "x.jpg" yields mainUrlPic +
                                        // "x.jpg". The same string is loaded into the view at
                                        // once.
                                        easeUser.setAvatar(AppConfig.mainUrlPic + userInfo.getHnHead());
                                        ImageLoader.getInstance().displayImage(AppConfig.mainUrlPic + userInfo.getHnHead(), imageView);
                                    } else {
                                        imageView.setImageResource(R.drawable.ease_default_avatar);
                                    }
                                    settingsModel.saveNoContact(easeUser);
                                }
                                // Cleared whenever the reply is non-null, even if parsing produced
                                // no SearchUserInfo.
                                sp.edit().putBoolean("headChange", false).apply();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            // On failure the bundled default avatar is shown through Glide and
                            // nothing is saved.
                            Glide.with(context).load(R.drawable.ease_default_avatar).into(imageView);
                        }
                    });
                }
            }

        }

        // This check does not depend on the refresh above: a cached avatar is shown immediately,
        // otherwise the same request and handling as above runs.
        if (imageView != null) {
            if (user.getAvatar() != null) {
                ImageLoader.getInstance().displayImage(user.getAvatar(), imageView);
            } else {
                Map<String, Object> mParam = new HashMap<>();
                mParam.put("hnLoginName", username);
                final EaseUser easeUser = new EaseUser(username);
                ApiClient.requestNetHandle(context, AppConfig.requestUserInfo, "", mParam, new ResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            SearchUserInfo userInfo = JSON.parseObject(result, SearchUserInfo.class);
                            if (userInfo != null) {
                                if (userInfo.getHnNickName() != null && !StringUtils.isEmpty(userInfo.getHnNickName())) {
                                    easeUser.setNick(userInfo.getHnNickName());
                                } else {
                                    easeUser.setNick(null);
                                }

                                if (userInfo.getHnHead() != null && !StringUtils.isEmpty(userInfo.getHnHead())) {
                                    easeUser.setAvatar(AppConfig.mainUrlPic + userInfo.getHnHead());
                                    ImageLoader.getInstance().displayImage(AppConfig.mainUrlPic + userInfo.getHnHead(), imageView);
                                } else {
                                    imageView.setImageResource(R.drawable.ease_default_avatar);
                                }
                                settingsModel.saveNoContact(easeUser);
                            }

                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        Glide.with(context).load(R.drawable.ease_default_avatar).into(imageView);
                    }
                });


            }
        }
    }

    /**
     * 设置用户昵称
     */
    public static void setUserNick(final Context context, String username, final TextView textView) {
        final DemoModel settingsModel = new DemoModel(context);
        EaseUser user = settingsModel.getEaseUserInfo(username);
        if (user == null) {
            user = new EaseUser(username);
        }

        if (textView != null) {
            // Only a null nick triggers a request; any non-null cached nick, even empty, is shown
            // as it is.
            if (user.getNick() == null) {
                Map<String, Object> mParam = new HashMap<>();
                mParam.put("hnLoginName", username);
                final EaseUser easeUser = new EaseUser(username);
                ApiClient.requestNetHandle(context, AppConfig.requestUserInfo, "", mParam, new ResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (result != null) {
                            SearchUserInfo userInfo = JSON.parseObject(result, SearchUserInfo.class);
                            if (userInfo != null) {
                                if (userInfo.getHnNickName() != null && !StringUtils.isEmpty(userInfo.getHnNickName())) {
                                    easeUser.setNick(userInfo.getHnNickName());
                                    textView.setText(userInfo.getHnNickName());
                                } else {
                                    easeUser.setNick(null);
                                    // Without a nickname the server's login name is displayed, but
                                    // the saved nick stays null.
                                    textView.setText(userInfo.getHnLoginName());
                                }

                                if (userInfo.getHnHead() != null && !StringUtils.isEmpty(userInfo.getHnHead())) {
                                    // The avatar URL is saved in the same record as the nick,
                                    // built the same way as in setUserAvatar.
                                    easeUser.setAvatar(AppConfig.mainUrlPic + userInfo.getHnHead());
                                }
                                settingsModel.saveNoContact(easeUser);
                            }

                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failed request falls back to the raw username and saves nothing.
                        textView.setText(username);

                    }
                });
            } else {
                textView.setText(user.getNick());
            }
        }
    }
}
