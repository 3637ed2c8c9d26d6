/*
 * Base for one row of the chat list. The constructor inflates the subclass layout, finds the
 * avatar and nickname views in it, then binds the message. setUpView can be called again with
 * another message when the list reuses the row. Each call reloads the sender's avatar and nick,
 * rebinds both click listeners, and then runs the subclass hooks onSetUpView and onUpdateView, in
 * that order.
 */
package www.bglw.com.myeaseui.chatrow;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;

import www.bglw.com.activity.R;
import www.bglw.com.activity.UserInfoActivity;
import www.bglw.com.myeaseui.EaseUserUtils;

/**
 * 聊天列表的一行:子类给出布局(onInflatView)和内容;这里显示发送人的头像(iv_userhead)和昵称
 * (tv_userid),点头像打开 UserInfoActivity,点 bubble 调 onBubbleClick
 */
public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected EMMessage message;

    private ImageView userAvatarView;
    private TextView usernickView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        inflater = LayoutInflater.from(context);
        // The layout must be inflated first because the lookups below search it; if the layout
        // lacks iv_userhead or bubble, setUpView fails on a null view.
        onInflatView();
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        usernickView = (TextView) findViewById(R.id.tv_userid);
        onFindViewById();
        setUpView(message);
    }

    /**
     * 显示这条消息(列表复用本行时再调用)
     */
    public void setUpView(EMMessage message) {
        this.message = message;
        final String from = message.getFrom();
        final Context context = getContext();
        EaseUserUtils.setUserAvatar(context, from, userAvatarView);
        EaseUserUtils.setUserNick(context, from, usernickView);
        userAvatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sender's id from message.getFrom() goes to UserInfoActivity as the
                // "hnLoginName" extra.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("hnLoginName", from));
            }
        });
        findViewById(R.id.bubble).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBubbleClick();
            }
        });
        onSetUpView();
        onUpdateView();
    }

    /**
     * 填充本行的布局
     */
    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    /**
     * 显示消息内容
     */
    protected abstract void onSetUpView();

    /**
     * 消息状态改变后刷新
     */
    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
