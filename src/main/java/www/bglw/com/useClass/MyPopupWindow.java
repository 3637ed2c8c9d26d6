/*
 * A full-screen, focusable popup with a translucent background that shows the publish menu from
 * the fragment_publish layout. The constructor inflates the layout, gives the same click listener
 * to the close icon, the three option areas and the sale text, and then sets up the window. The
 * caller tells the items apart by view id. A lift of the finger above the menu container dismisses
 * the popup.
 */
package www.bglw.com.useClass;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class MyPopupWindow extends PopupWindow {
    private LayoutInflater inflater;
    private View mMenuView;
    private LinearLayout ll_num1;
    private LinearLayout ll_num2;
    private RelativeLayout rl_num3;
    private ImageView iv_finish;
    private LinearLayout all;
    private TextView tvSale;

    public MyPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // initView must run first, because the listeners below are set on the views it finds.
        initView();
        //为按钮绑定监听器
        iv_finish.setOnClickListener(itemsOnClick);
        ll_num1.setOnClickListener(itemsOnClick);
        ll_num2.setOnClickListener(itemsOnClick);
        rl_num3.setOnClickListener(itemsOnClick);
        tvSale.setOnClickListener(itemsOnClick);

        //设置弹出窗口的 View
        this.setContentView(mMenuView);
        //设置弹出窗口的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口可点击
        this.setFocusable(true);
        //设置弹出窗口动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个 ColorDrawable 颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x60000000);
        //设置弹出窗口的背景
        this.setBackgroundDrawable(dw);
        //mMenuView添加 OnTouchListener 监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                //get the key height
                int height = mMenuView.findViewById(www.bglw.com.activity.R.id.all).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Every touch on the root is consumed, whether or not it dismisses the popup.
                return true;
            }
        });

    }

    private void initView() {
        // The layout is inflated with no parent, and the window sets its own size to MATCH_PARENT
        // for both width and height.
        mMenuView = inflater.inflate(www.bglw.com.activity.R.layout.fragment_publish, null);
        iv_finish = (ImageView) mMenuView.findViewById(www.bglw.com.activity.R.id.iv_finish);
        ll_num1 = (LinearLayout) mMenuView.findViewById(www.bglw.com.activity.R.id.ll_num1);
        ll_num2 = (LinearLayout) mMenuView.findViewById(www.bglw.com.activity.R.id.ll_num2);
        rl_num3 = (RelativeLayout) mMenuView.findViewById(www.bglw.com.activity.R.id.rl_num3);
        all = (LinearLayout) mMenuView.findViewById(www.bglw.com.activity.R.id.all);
        tvSale = (TextView) mMenuView.findViewById(www.bglw.com.activity.R.id.tvSale);
    }

}
