/*
 * Adapter for the platform page grid. items mixes Platform objects and CustomerLogo entries, and
 * each cell is a single TextView with its icon drawn above the text. Subclasses only choose the
 * column count, which PlatformPage.onCreate applies to the grid. A tap passes the tapped item back
 * to PlatformPage.onItemClick.
 */
package www.bglw.com.onekeyshare.themes.classic;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;
import www.bglw.com.activity.R;
import www.bglw.com.onekeyshare.CustomerLogo;

/**
 * 平台页面的格子：每格是图在上、文字在下，平台用ic_launcher和它的名字，自定义logo用它的图和文字；点一格交给页面处理
 */
public abstract class PlatformPageAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private final PlatformPage page;
    private final ArrayList<Object> items;

    public PlatformPageAdapter(PlatformPage page, ArrayList<Object> items) {
        this.page = page;
        this.items = items;
    }

    /** 每行的格数 */
    public abstract int getNumColumns();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell gets its text and icon set again below, so it never keeps the previous
        // item's content.
        TextView tv = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 20, 0, 20);
        // 每格都留两行字:格子一样高,折行的名字也不被截断
        tv.setTextSize(12);
        tv.setLines(2);
        Object item = items.get(position);
        // A custom logo uses its bitmap as the top drawable; anything that is not a CustomerLogo
        // is taken to be a Platform.
        if (item instanceof CustomerLogo) {
            CustomerLogo logo = (CustomerLogo) item;
            tv.setText(logo.label);
            tv.setCompoundDrawablesWithIntrinsicBounds(null,
                    new BitmapDrawable(parent.getResources(), logo.logo), null, null);
        } else {
            tv.setText(((Platform) item).getName());
            // All platforms share the ic_launcher icon, so only their names tell them apart.
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_launcher, 0, 0);
        }
        return tv;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        page.onItemClick(view, items.get(position));
    }
}
