/*
 * ScrollView that reports each change of its vertical scroll offset to a single listener; setting
 * a new listener replaces the old one, and null stops the reports.
 */
package www.bglw.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动时把纵向位置告诉监听者的 ScrollView(首页用它让标签栏悬停)
 */
public class HoveringScrollview extends ScrollView {
    private OnScrollListener onScrollListener;

    public HoveringScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // t is the new vertical offset in pixels; the horizontal values are not passed on.
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
