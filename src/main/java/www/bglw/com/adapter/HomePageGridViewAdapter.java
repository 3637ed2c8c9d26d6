/* SKELETON: to be written */
package www.bglw.com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import www.bglw.com.entity.RecommendInfo;

public class HomePageGridViewAdapter extends BaseAdapter {
    public HomePageGridViewAdapter(Context context, List<RecommendInfo.ProListBean> list) {}
    public int getCount() { return 0; }
    public Object getItem(int p) { return null; }
    public long getItemId(int p) { return p; }
    public View getView(int p, View v, ViewGroup g) { return v; }
}
