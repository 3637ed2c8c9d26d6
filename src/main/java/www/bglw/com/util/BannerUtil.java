/*
 * Builds an image banner: one ImageView per address, each filled asynchronously by ImageLoader,
 * wrapped in a PagerAdapter and set on the AutoScrollViewPager, which is then told to start
 * turning pages. All views are created up front and kept in one list, so each page keeps the same
 * view for as long as the adapter lives.
 */
package www.bglw.com.util;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import www.bglw.com.view.AutoScrollViewPager;

/**
 * 轮播图:每个图片地址一页,装进 AutoScrollViewPager 并开始自动翻页
 */
public class BannerUtil {

    public static void loadPic(Activity activity, AutoScrollViewPager viewPager, List<String> urls) {
        final List<ImageView> views = new ArrayList<>();
        for (String url : urls) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().displayImage(url, imageView);
            views.add(imageView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                // The view itself is the page key; isViewFromObject matches it by identity, and
                // destroyItem removes that same view.
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // An empty or one-image list still starts the timer; the pager then simply skips turning
        // the page.
        viewPager.startAutoScroll();
    }
}
