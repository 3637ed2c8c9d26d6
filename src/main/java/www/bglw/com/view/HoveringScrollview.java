/* SKELETON: to be written */
package www.bglw.com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class HoveringScrollview extends ScrollView {
    public HoveringScrollview(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setOnScrollListener(OnScrollListener l) {}
    public interface OnScrollListener { void onScroll(int scrollY); }
}
