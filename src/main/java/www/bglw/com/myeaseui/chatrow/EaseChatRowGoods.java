/*
 * Renders a goods card in the chat list for messages that DemoHelper classifies as goods messages.
 * It overrides the EaseChatRow hooks. onInflatView picks the received or sent layout by message
 * direction, and onFindViewById binds the name, price and image views. onSetUpView then fills
 * those views from the message's string attributes named in MyGoodsConstant. Missing values fall
 * back to the goods id for the name, "0.0" for the price and a bundled drawable for the picture.
 */
package www.bglw.com.myeaseui.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.nostra13.universalimageloader.core.ImageLoader;

import www.bglw.com.activity.R;
import www.bglw.com.http.AppConfig;
import www.bglw.com.myeaseui.MyGoodsConstant;
import www.bglw.com.util.DemoHelper;

public class EaseChatRowGoods extends EaseChatRow {

    private String goodId, goodurl;
    private ImageView ivGood;
    private TextView tvGoodName, tvGoodPrice;

    public EaseChatRowGoods(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // A layout is inflated only for goods messages. Direction RECEIVE gets the received layout
        // and any other direction gets the sent one.
        if (DemoHelper.getInstance().isGoodsType(message)) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                    R.layout.ease_row_received_goods : R.layout.ease_row_sent_goods, this);
        }
    }

    @Override
    protected void onFindViewById() {
        tvGoodName = (TextView) findViewById(R.id.tvGoodName);
        tvGoodPrice = (TextView) findViewById(R.id.tvGoodPrice);
        ivGood = (ImageView) findViewById(R.id.ivGood);

    }

    @Override
    protected void onSetUpView() {
        // The cast assumes a text body, so a message with any other body type throws
        // ClassCastException here.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        txtBody.getMessage();

        // Received messages are filled without the isGoodsType check that the sent branch applies.
        // Apart from that, both branches read the same attributes with null defaults and apply the
        // same fallbacks.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            goodId = message.getStringAttribute(MyGoodsConstant.goodId, null);
            goodurl = message.getStringAttribute(MyGoodsConstant.goodurl, null);
            String goodName = message.getStringAttribute(MyGoodsConstant.goodName, null);
            String goodPic = message.getStringAttribute(MyGoodsConstant.goodPic, null);
            String goodPrice = message.getStringAttribute(MyGoodsConstant.goodPrice, null);

            if (goodName != null && !goodName.equals("")) {
                tvGoodName.setText(goodName);
            } else {
                // An empty or missing name shows the goods id instead, which can itself be null.
                tvGoodName.setText(goodId);
            }

            if (goodPrice != null && !goodPrice.equals("")) {
                tvGoodPrice.setText(goodPrice);
            } else {
                // A missing or empty price shows the literal "0.0" rather than a blank field.
                tvGoodPrice.setText("0.0");
            }

            if (goodPic != null && !goodPic.equals("")) {
                // goodPic is a relative path appended to mainUrlPic, the same base EaseUserUtils
                // uses for avatars.
                ImageLoader.getInstance().displayImage(AppConfig.mainUrlPic +
                        goodPic, ivGood);
            } else {
                ivGood.setImageResource(R.drawable.img_fl);
            }

        } else {
            if (DemoHelper.getInstance().isGoodsType(message)) {
                goodId = message.getStringAttribute(MyGoodsConstant.goodId, null);
                goodurl = message.getStringAttribute(MyGoodsConstant.goodurl, null);
                String goodName = message.getStringAttribute(MyGoodsConstant.goodName, null);
                String goodPic = message.getStringAttribute(MyGoodsConstant.goodPic, null);
                String goodPrice = message.getStringAttribute(MyGoodsConstant.goodPrice, null);

                if (goodName != null && !goodName.equals("")) {
                    tvGoodName.setText(goodName);
                } else {
                    tvGoodName.setText(goodId);
                }

                if (goodPrice != null && !goodPrice.equals("")) {
                    tvGoodPrice.setText(goodPrice);
                } else {
                    tvGoodPrice.setText("0.0");
                }

                if (goodPic != null && !goodPic.equals("")) {
                    ImageLoader.getInstance().displayImage(AppConfig.mainUrlPic +
                            goodPic, ivGood);
                } else {
                    ivGood.setImageResource(R.drawable.img_fl);
                }

            }
        }
    }

    /**
     * Goods rows do nothing on status updates or bubble taps.
     */
    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onBubbleClick() {

    }
}
