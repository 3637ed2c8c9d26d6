/*
 * String keys for the chat features. Because it extends EaseConstant, the inherited constants can
 * be reached through this one class.
 */
package www.bglw.com.util;

import com.hyphenate.easeui.EaseConstant;

public class Constant extends EaseConstant{
    /**
     * 账号被移除
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    /**
     * 发生冲突时,退出到登录界面
     */
    public static final String ACCOUNT_CONFLICT = "conflict";

    /**
     * 联系人变动的广播
     */
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    /**
     * 组群变动的广播
     */
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";

//    /**
//     * 新的联系人
//     */
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
//    /**
//     * 聊天组
//     */
    public static final String GROUP_USERNAME = "item_groups";
//    /**
//     * 聊天室
//     */
    public static final String CHAT_ROOM = "item_chatroom";
//    /**
//     * 机器人
//     */
    public static final String CHAT_ROBOT = "item_robots";

    /**
     * 扩展属性，是不是机器人消息
     */
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
}
