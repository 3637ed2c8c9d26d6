/*
 * ViewPager that turns to the next page every INTERVAL milliseconds, using a Handler on the thread
 * that created it. startAutoScroll begins the loop, and detaching from the window ends it.
 */
package www.bglw.com.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动轮播的 ViewPager:每隔一段时间翻到下一页,最后一页之后回到第一页
 */
public class AutoScrollViewPager extends ViewPager {
    /** 翻页间隔,毫秒 */
    private static final long INTERVAL = 3000;
    private final Handler handler = new Handler();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // Wraps around at the end: with 3 pages, (2 + 1) % 3 = 0 goes back to the first
                // page.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            // Reposts even when no page was turned, so the loop keeps running until its callbacks
            // are removed.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 开始轮播;再次调用时重新计时,不会叠加
     */
    public void startAutoScroll() {
        handler.removeCallbacks(next);
        handler.postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
