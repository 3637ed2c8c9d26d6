/*
 * Feeds the home page grid from a list of recommended products, with one cell for each showing
 * image, title and price. getView reuses recycled cells through a ViewHolder stored as the view
 * tag, so the findViewById lookups run once per cell view. The constructor stores the list
 * reference as given.
 */
package www.bglw.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import www.bglw.com.activity.R;
import www.bglw.com.entity.RecommendInfo;
import www.bglw.com.http.AppConfig;

/**
 * 首页商品网格:每格显示商品图片、标题和价格
 */
public class HomePageGridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * getCount and getView read this list directly, so the caller must call notifyDataSetChanged
     * after changing it.
     */
    private List<RecommendInfo.ProListBean> list;

    public HomePageGridViewAdapter(Context context, List<RecommendInfo.ProListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_grid, parent, false);
            holder = new ViewHolder();
            holder.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            holder.tv_goods_title = (TextView) convertView.findViewById(R.id.tv_goods_title);
            holder.tv_goods_price = (TextView) convertView.findViewById(R.id.tv_goods_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecommendInfo.ProListBean bean = list.get(position);
        // The head value is appended to AppConfig.mainUrlPic to form the URL, and the loader fills
        // the image view asynchronously.
        ImageLoader.getInstance().displayImage(AppConfig.mainUrlPic + bean.getHead(), holder.iv_goods);
        holder.tv_goods_title.setText(bean.getHnTitle());
        // The price is shown with two decimals after a yuan sign, e.g. 12.5 becomes ¥12.50.
        holder.tv_goods_price.setText(String.format("¥%.2f", bean.getHnPrice()));
        return convertView;
    }

    private static class ViewHolder {
        ImageView iv_goods;
        TextView tv_goods_title, tv_goods_price;
    }
}
