/*
 * Runs a one-to-one chat with the user named in the userId extra, backed by a Hyphenate
 * conversation. MessageAdapter reads messages straight from that conversation and asks
 * ChatRowProvider for one row per message: goods messages get EaseChatRowGoods, all others
 * TextChatRow. Typed text and the optional goods card from the goodsInfo extra both go through
 * sendMessage, which hands the message to the chat manager and then refreshes and scrolls the
 * list. The goods card is sent only when the activity starts fresh, not when it is recreated.
 */
package www.bglw.com.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import www.bglw.com.app.AppContext;
import www.bglw.com.entity.GoodsInfo;
import www.bglw.com.http.AppConfig;
import www.bglw.com.myeaseui.EaseUserUtils;
import www.bglw.com.myeaseui.MyGoodsConstant;
import www.bglw.com.myeaseui.chatrow.EaseChatRow;
import www.bglw.com.myeaseui.chatrow.EaseChatRowGoods;
import www.bglw.com.myeaseui.chatrow.EaseCustomChatRowProvider;
import www.bglw.com.util.DemoHelper;
import www.bglw.com.util.StringUtils;

/**
 * 和一个用户聊天(extra userId);带 goodsInfo(商品 JSON)打开时先发一条商品消息
 */
public class ChatActivity extends Activity {
    private String toChatUsername;
    /**
     * The adapter reads every message from this conversation, so the conversation must be set
     * before the adapter is created.
     */
    private EMConversation conversation;
    private MessageAdapter adapter;
    private ListView lv_message;
    private EditText et_sendmessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        toChatUsername = getIntent().getStringExtra("userId");
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, true);

        EaseUserUtils.setUserNick(this, toChatUsername, (TextView) findViewById(R.id.tv_title));
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_message = (ListView) findViewById(R.id.lv_message);
        adapter = new MessageAdapter(new ChatRowProvider());
        lv_message.setAdapter(adapter);
        et_sendmessage = (EditText) findViewById(R.id.et_sendmessage);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = et_sendmessage.getText().toString();
                // Input that StringUtils.isEmpty rejects is not sent, and the field is not
                // cleared.
                if (!StringUtils.isEmpty(text)) {
                    sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
                    et_sendmessage.setText("");
                }
            }
        });

        String goodsInfo = getIntent().getStringExtra("goodsInfo");
        // savedInstanceState is null only on a fresh start, so a rotation or restore does not send
        // the goods card a second time.
        if (savedInstanceState == null && goodsInfo != null) {
            sendGoodsMessage(JSON.parseObject(goodsInfo, GoodsInfo.class));
        }
    }

    /**
     * 商品消息:文字消息,属性为 MyGoodsConstant 的各项
     */
    private void sendGoodsMessage(GoodsInfo goods) {
        GoodsInfo.ProductInfoBean product = goods.getProductInfo();
        // The body is plain text made of [商品] and the title. The card data travels in the
        // attributes, with myType set to DemoHelper.GOODS_TYPE.
        EMMessage message = EMMessage.createTxtSendMessage("[商品]" + product.getHnTitle(), toChatUsername);
        message.setAttribute(MyGoodsConstant.myType, DemoHelper.GOODS_TYPE);
        // The product id and price are stored as strings through String.valueOf.
        message.setAttribute(MyGoodsConstant.goodId, String.valueOf(product.getHnProductId()));
        message.setAttribute(MyGoodsConstant.goodName, product.getHnTitle());
        message.setAttribute(MyGoodsConstant.goodPic, product.getHead());
        message.setAttribute(MyGoodsConstant.goodPrice, String.valueOf(product.getHnPrice()));
        // The link is the shop detail URL, then the current login name, then &&productId= and the
        // product id.
        message.setAttribute(MyGoodsConstant.goodurl, AppConfig.shopDetail
                + AppContext.getInstance().getUserInfo().getHnLoginName() + "&&productId=" + product.getHnProductId());
        sendMessage(message);
    }

    private void sendMessage(EMMessage message) {
        // After sending, notifyDataSetChanged makes the adapter recount
        // conversation.getAllMessages(), and selecting the last position scrolls to the newest
        // row.
        EMClient.getInstance().chatManager().sendMessage(message);
        adapter.notifyDataSetChanged();
        lv_message.setSelection(adapter.getCount() - 1);
    }

    /**
     * 商品消息用 EaseChatRowGoods,其它用文字行
     */
    private class ChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // getCustomChatRowType uses the same isGoodsType test, so the row class chosen here
            // always matches the view type number.
            if (DemoHelper.getInstance().isGoodsType(message)) {
                return new EaseChatRowGoods(ChatActivity.this, message, position, adapter);
            }
            return new TextChatRow(ChatActivity.this, message, position, adapter);
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            return DemoHelper.getInstance().isGoodsType(message) ? 1 : 0;
        }

        @Override
        public int getCustomChatRowTypeCount() {
            // Must equal the number of distinct values getCustomChatRowType returns, which are 0
            // and 1.
            return 2;
        }
    }

    /**
     * 会话中的消息,每行由 provider 给出
     */
    private class MessageAdapter extends BaseAdapter {
        private final EaseCustomChatRowProvider provider;

        MessageAdapter(EaseCustomChatRowProvider provider) {
            this.provider = provider;
        }

        @Override
        public int getCount() {
            // Each call fetches the list from the conversation again, so there is no local copy to
            // keep in sync.
            return conversation.getAllMessages().size();
        }

        @Override
        public EMMessage getItem(int position) {
            return conversation.getAllMessages().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return provider.getCustomChatRowTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return provider.getCustomChatRowType(getItem(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is built only when there is no recycled view. The ListView recycles views
            // by getItemViewType, so a reused convertView is already the right row class and only
            // needs setUpView with the new message.
            if (convertView == null) {
                return provider.getCustomChatRow(getItem(position), position, this);
            }
            ((EaseChatRow) convertView).setUpView(getItem(position));
            return convertView;
        }
    }

    /**
     * 文字消息一行;自己发出的左右镜像
     */
    private static class TextChatRow extends EaseChatRow {
        private TextView tv_chatcontent;

        TextChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected void onInflatView() {
            inflater.inflate(R.layout.ease_row_text, this);
        }

        @Override
        protected void onFindViewById() {
            tv_chatcontent = (TextView) findViewById(R.id.tv_chatcontent);
        }

        @Override
        protected void onSetUpView() {
            // Casts the body to EMTextMessageBody; every message this screen sends, goods cards
            // included, is created with createTxtSendMessage.
            tv_chatcontent.setText(((EMTextMessageBody) message.getBody()).getMessage());
            // Sent messages are laid out right-to-left and received ones left-to-right, so the
            // same ease_row_text layout puts the two sides opposite each other.
            setLayoutDirection(message.direct() == EMMessage.Direct.SEND ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        }

        @Override
        protected void onUpdateView() {
        }

        @Override
        protected void onBubbleClick() {
        }
    }
}
