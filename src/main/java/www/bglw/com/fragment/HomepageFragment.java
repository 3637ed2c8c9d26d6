/*
 * Builds a shopping home screen: a swipe-refreshable banner pager, two sets of four promo images,
 * a product grid filtered by a tab type, and a row of shortcut buttons that open web pages or
 * other screens. onActivityCreated runs initView, initClick, then initData. initView starts the
 * first grid request and shows the refresh spinner; initData starts the banner request. Both
 * requests send the current user's login name through ApiClient and update views from their
 * callbacks. The shared field type holds the selected tab: onClick changes it and reloads the
 * grid, and scrolling moves a tab bar between the scrolling content and a fixed top container.
 */
package www.bglw.com.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import self.androidbase.utils.DensityUtils;

import www.bglw.com.activity.CategoryActivity;
import www.bglw.com.activity.GoodsDetialActivity;
import www.bglw.com.activity.R;
import www.bglw.com.activity.SosoActivity;
import www.bglw.com.activity.WebActivity;
import www.bglw.com.adapter.HomePageGridViewAdapter;
import www.bglw.com.app.AppContext;
import www.bglw.com.entity.HomePageGridViewInfo;
import www.bglw.com.entity.PictureInfo;
import www.bglw.com.entity.RecommendInfo;
import www.bglw.com.http.ApiClient;
import www.bglw.com.http.AppConfig;
import www.bglw.com.http.ResultListener;
import www.bglw.com.util.BannerUtil;
import www.bglw.com.view.AutoScrollViewPager;
import www.bglw.com.view.HoveringScrollview;

public class HomepageFragment extends Fragment implements View.OnClickListener, HoveringScrollview.OnScrollListener {
    private LinearLayout ll_move, ll_add;
    private TextView tv_01, tv_02, tv_03, tv_04, tv_05, tv_06;
    /**
     * Selected grid tab, sent as the request's type parameter; onClick sets it to "0" to "3", and
     * obtainShop compares each response against it.
     */
    private String type = "0";
    private LinearLayout ll_tuijian, ll_guanzhu, ll_xianzhi, ll_jimai, ll_daigou, ll_shaixuan, ll_shouye_top;
    private GridView gv_home_page;
    private HoveringScrollview sl_focus;
    private TextView tv_tuijian, tv_guanzhu, tv_xianzhi, tv_jimai, tv_daigou, tv_shaixuan;
    private LinearLayout hoveringLayout, ll_xzjm, ll_jmsm, ll_wxhl, ll_xxmd, ll_homepage_soso;
    private ImageView iv_01, iv_02, iv_03, iv_04;
    private RelativeLayout rl1, rl2, rl3, rl4;
    private ImageView iv1, iv2, iv3, iv4;
    private HomePageGridViewAdapter homepageAdapter;
    private Context mContext;
    private List<HomePageGridViewInfo> list;
    private ImageLoader loader;
    /**
     * Last URL built by the follow or filter tab before opening it in WebActivity.
     */
    private String web_url = "";
    private SwipeRefreshLayout mSwipeRefreshWidget;
    /**
     * Starts true and is set to false in initView only when the network is reported connected at
     * startup.
     */
    public boolean isNetWork = true;
    /**
     * Assigned from the top bar's bottom edge only when multi-window mode is entered.
     */
    private int topHeight = 0;
    private RecommendInfo shopInfo;
    /**
     * Products from the latest accepted grid response; the grid click listener indexes it by
     * position, so it must be the same list handed to the adapter.
     */
    private List<RecommendInfo.ProListBean> proList;
    private AutoScrollViewPager view_pager;
    private String hnLoginName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent; the fragment system attaches the returned view to the container
        // afterwards.
        return inflater.inflate(R.layout.fragment_homepage, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext must be set before initView, which uses it to size the promo images.
        mContext = getContext();
        loader = ImageLoader.getInstance();
        // Order matters: initClick and initData use the views that initView finds.
        initView();
        initClick();
        initData();
    }

    private void initView() {
        // All lookups go through the hosting activity, so they rely on the fragment layout already
        // being in the activity's view tree when onActivityCreated runs.
        sl_focus = getActivity().findViewById(R.id.sl_focus);
        mSwipeRefreshWidget = getActivity().findViewById(R.id.swipe_refresh_widget);
        gv_home_page = getActivity().findViewById(R.id.gv_home_page);
        ll_tuijian = getActivity().findViewById(R.id.ll_tuijian);
        ll_guanzhu = getActivity().findViewById(R.id.ll_guanzhu);
        ll_xianzhi = getActivity().findViewById(R.id.ll_xianzhi);
        ll_jimai = getActivity().findViewById(R.id.ll_jimai);
        ll_daigou = getActivity().findViewById(R.id.ll_daigou);
        ll_shaixuan = getActivity().findViewById(R.id.ll_shaixuan);
        ll_shouye_top = getActivity().findViewById(R.id.ll_shouye_top);
        //悬浮
        hoveringLayout = getActivity().findViewById(R.id.hoveringLayout);
        ll_move = getActivity().findViewById(R.id.ll_move);
        ll_add = getActivity().findViewById(R.id.ll_add);
        tv_tuijian = (TextView) getActivity().findViewById(R.id.tv_tuijian);
        tv_guanzhu = (TextView) getActivity().findViewById(R.id.tv_guanzhu);
        tv_xianzhi = (TextView) getActivity().findViewById(R.id.tv_xianzhi);
        tv_jimai = (TextView) getActivity().findViewById(R.id.tv_jimai);
        tv_daigou = (TextView) getActivity().findViewById(R.id.tv_daigou);
        tv_shaixuan = (TextView) getActivity().findViewById(R.id.tv_shaixuan);
        tv_01 = (TextView) getActivity().findViewById(R.id.tv_01);
        tv_02 = (TextView) getActivity().findViewById(R.id.tv_02);
        tv_03 = (TextView) getActivity().findViewById(R.id.tv_03);
        tv_04 = (TextView) getActivity().findViewById(R.id.tv_04);
        tv_05 = (TextView) getActivity().findViewById(R.id.tv_05);
        tv_06 = (TextView) getActivity().findViewById(R.id.tv_06);
        iv_01 = (ImageView) getActivity().findViewById(R.id.iv_01);
        iv_02 = (ImageView) getActivity().findViewById(R.id.iv_02);
        iv_03 = (ImageView) getActivity().findViewById(R.id.iv_03);
        iv_04 = (ImageView) getActivity().findViewById(R.id.iv_04);
        rl1 = (RelativeLayout) getActivity().findViewById(R.id.rl1);
        rl2 = (RelativeLayout) getActivity().findViewById(R.id.rl2);
        rl3 = (RelativeLayout) getActivity().findViewById(R.id.rl3);
        rl4 = (RelativeLayout) getActivity().findViewById(R.id.rl4);
        iv1 = (ImageView) getActivity().findViewById(R.id.iv1);
        iv2 = (ImageView) getActivity().findViewById(R.id.iv2);
        iv3 = (ImageView) getActivity().findViewById(R.id.iv3);
        iv4 = (ImageView) getActivity().findViewById(R.id.iv4);
        ViewGroup.LayoutParams layoutParams = iv1.getLayoutParams();
        // Width is screen width minus 10dp and height is two fifths of that; for a 1080px screen
        // at density 3, 10dp is 30px, giving 1050 by 420.
        layoutParams.width = (int) (DensityUtils.getWidthInPx(mContext) - DensityUtils.dip2px(mContext, 10));
        layoutParams.height = layoutParams.width * 2 / 5;
        // One LayoutParams object is shared by all four images, so they all get the same size.
        iv1.setLayoutParams(layoutParams);
        iv2.setLayoutParams(layoutParams);
        iv3.setLayoutParams(layoutParams);
        iv4.setLayoutParams(layoutParams);
        ll_xzjm = (LinearLayout) getActivity().findViewById(R.id.ll_xzjm);
        ll_jmsm = (LinearLayout) getActivity().findViewById(R.id.ll_jmsm);
        ll_wxhl = (LinearLayout) getActivity().findViewById(R.id.ll_wxhl);
        ll_xxmd = (LinearLayout) getActivity().findViewById(R.id.ll_xxmd);
        ll_homepage_soso = (LinearLayout) getActivity().findViewById(R.id.ll_homepage_soso);
        view_pager = getActivity().findViewById(R.id.view_pager);
        //网格视图
        obtainShop(type);
        mSwipeRefreshWidget.setColorSchemeColors(getResources().getColor(self.androidbase.R.color.colorPrimary));
        // The spinner travels from offset 0 down to 24dp when it appears.
        mSwipeRefreshWidget.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        // 网络可用时
        if (AppContext.getInstance().isNetworkConnected()) {
            // 显示刷新进度
            mSwipeRefreshWidget.setRefreshing(true);
            // The spinner shown here is turned off by either binnerPicture callback.
            isNetWork = false;
        }
        // 刷新监听
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A pull reloads only the banner and promo images through binnerPicture; the product
            // grid is not requested again.
            @Override
            public void onRefresh() {
                // 主动加载数据,请求网络数据
                binnerPicture(view_pager);
            }
        });
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if (isInMultiWindowMode) {
            // topHeight is captured here only when entering multi-window mode; leaving it changes
            // nothing.
            topHeight = ll_shouye_top.getBottom();
        }
    }

    @Override
    public void onScroll(int scrollY) {
        int alpha = scrollY / ll_move.getBottom() * 255;
        Log.d("guxuewu", "scrollY=&gt123;" + scrollY);
        // Pins the tab bar once the fixed container's bottom plus the scroll offset plus 80
        // reaches the bottom of its home container; with ll_add bottom 100 and ll_move bottom 600,
        // pinning starts at scrollY 420.
        if (ll_add.getBottom() + scrollY + 80 >= ll_move.getBottom()) {
            // The parent check makes the move happen once per crossing, and removal comes first
            // because a View can have only one parent.
            if (hoveringLayout.getParent() != ll_add) {
                ll_move.removeView(hoveringLayout);
                ll_add.addView(hoveringLayout);
                // 白色背景
                hoveringLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // While pinned, the tab bar and top bar turn opaque white.
                ll_shouye_top.setBackgroundColor(Color.rgb(255, 255, 255));
            }
        } else {
            // Scrolling back above the threshold returns the tab bar to the content and makes the
            // top bar fully transparent again.
            if (hoveringLayout.getParent() != ll_move) {
                ll_add.removeView(hoveringLayout);
                ll_move.addView(hoveringLayout);
                // 透明颜色 0~255
                ll_shouye_top.setBackgroundColor(Color.argb(0, 255, 255, 255));
            }
        }

    }

    /**
     * Every clickable view routes to this fragment's onClick, which dispatches on view id.
     */
    private void initClick() {
        ll_tuijian.setOnClickListener(this);
        ll_guanzhu.setOnClickListener(this);
        ll_xianzhi.setOnClickListener(this);
        ll_jimai.setOnClickListener(this);
        ll_daigou.setOnClickListener(this);
        ll_shaixuan.setOnClickListener(this);
        //四个大按钮
        ll_xzjm.setOnClickListener(this);
        ll_jmsm.setOnClickListener(this);
        ll_wxhl.setOnClickListener(this);
        ll_xxmd.setOnClickListener(this);
        ll_homepage_soso.setOnClickListener(this);
        iv_01.setOnClickListener(this);
        iv_02.setOnClickListener(this);
        iv_03.setOnClickListener(this);
        iv_04.setOnClickListener(this);
        // The category icon is looked up here only, with no field kept for it.
        getActivity().findViewById(R.id.ivFenlei).setOnClickListener(this);
        getActivity().findViewById(R.id.rl1).setOnClickListener(this);
        getActivity().findViewById(R.id.rl2).setOnClickListener(this);
        getActivity().findViewById(R.id.rl3).setOnClickListener(this);
        getActivity().findViewById(R.id.rl4).setOnClickListener(this);
    }

    /**
     * Starts the banner request and attaches the grid click and scroll listeners after the views
     * exist.
     */
    private void initData() {
        //轮播图
        binnerPicture(view_pager);
        //点击网格时跳转
        gv_home_page.setOnItemClickListener(gridview_listener);
        //滚动监听
        sl_focus.setOnScrollListener(this);

    }

    @Override
    public void onClick(View view) {
        // All tab labels go grey and all indicators are hidden before the switch highlights one,
        // so a click that opens another screen leaves no tab highlighted.
        tv_tuijian.setTextColor(Color.parseColor("#808080"));
        tv_guanzhu.setTextColor(Color.parseColor("#808080"));
        tv_xianzhi.setTextColor(Color.parseColor("#808080"));
        tv_jimai.setTextColor(Color.parseColor("#808080"));
        tv_daigou.setTextColor(Color.parseColor("#808080"));
        tv_shaixuan.setTextColor(Color.parseColor("#808080"));
        tv_01.setVisibility(View.GONE);
        tv_02.setVisibility(View.GONE);
        tv_03.setVisibility(View.GONE);
        tv_04.setVisibility(View.GONE);
        tv_05.setVisibility(View.GONE);
        tv_06.setVisibility(View.GONE);

        switch (view.getId()) {
            case R.id.ivFenlei:
                startActivity(new Intent(getContext(), CategoryActivity.class));
                break;
            case R.id.ll_xzjm:
                //xuanzejianding
                openWebPage(AppConfig.jianding);
                break;
            case R.id.ll_jmsm:
                openWebPage(AppConfig.sumai);
                break;
            case R.id.ll_wxhl:
                //weixiuhuli
                openWebPage(AppConfig.weixiuhuli + AppContext.getInstance().getUserInfo().getHnLoginName());
                break;
            case R.id.ll_xxmd:
                openWebPage(AppConfig.xianxiashop + AppContext.getInstance().getUserInfo().getHnLoginName());
                break;
            case R.id.rl1:
                // Each of the eight promo tiles (rl1 to rl4 and iv_01 to iv_04) opens the same URL
                // with the "pay" extra.
                openWebPage(AppConfig.fourPic + AppContext.getInstance().getUserInfo().getHnLoginName(), "pay");
                break;
            case R.id.rl2:
                openWebPage(AppConfig.fourPic + AppContext.getInstance().getUserInfo().getHnLoginName(), "pay");
                break;
            case R.id.rl3:
                openWebPage(AppConfig.fourPic + AppContext.getInstance().getUserInfo().getHnLoginName(), "pay");
                break;
            case R.id.rl4:
                openWebPage(AppConfig.fourPic + AppContext.getInstance().getUserInfo().getHnLoginName(), "pay");
                break;
            case R.id.iv_01:
                openWebPage(AppConfig.fourPic + AppContext.getInstance().getUserInfo().getHnLoginName(), "pay");
                break;
            case R.id.iv_02:
                openWebPage(AppConfig.fourPic + AppContext.getInstance().getUserInfo().getHnLoginName(), "pay");
                break;
            case R.id.iv_03:
                openWebPage(AppConfig.fourPic + AppContext.getInstance().getUserInfo().getHnLoginName(), "pay");
                break;
            case R.id.iv_04:
                openWebPage(AppConfig.fourPic + AppContext.getInstance().getUserInfo().getHnLoginName(), "pay");
                break;
            case R.id.ll_tuijian:
                // Tabs that change type only update the highlight here; the grid reload happens
                // after the switch.
                type = "0";
                tv_tuijian.setTextColor(Color.parseColor("#fc8023"));
                tv_01.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_guanzhu:
                // The follow tab does not change type, so the grid reload after the switch
                // re-requests the previously selected type.
                web_url = AppConfig.focus + AppContext.getInstance().getUserInfo().getHnLoginName();
                tv_guanzhu.setTextColor(Color.parseColor("#fc8023"));
                tv_02.setVisibility(View.VISIBLE);
                //关注跳转
                openWebPage(web_url);
                break;
            case R.id.ll_xianzhi:
                type = "1";
                tv_xianzhi.setTextColor(Color.parseColor("#fc8023"));
                tv_03.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_jimai:
                type = "2";
                tv_jimai.setTextColor(Color.parseColor("#fc8023"));
                tv_04.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_daigou:
                type = "3";
                tv_daigou.setTextColor(Color.parseColor("#fc8023"));
                tv_05.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_shaixuan:
                web_url = AppConfig.choose + AppContext.getInstance().getUserInfo().getHnLoginName();
                tv_shaixuan.setTextColor(Color.parseColor("#fc8023"));
                tv_06.setVisibility(View.VISIBLE);
                //筛选跳转
                openWebPage(web_url);
                break;
            case R.id.ll_homepage_soso:
                //跳转至soso
                Intent search = new Intent(getContext(), SosoActivity.class);
                getActivity().startActivity(search);
                break;
        }
        // Runs after every click, including ones that open another screen, and re-requests the
        // grid for the current type.
        obtainShop(type);
    }

    private void binnerPicture(final AutoScrollViewPager view_pager) {

        Map<String, Object> map = new HashMap<>();
        // The only request parameter is the user's login name.
        map.put("hnLoginName", AppContext.getInstance().getUserInfo().getHnLoginName());
        ApiClient.requestNetHandle(getContext(), AppConfig.pic, "", map, new ResultListener() {
            @Override
            public void onSuccess(String json) {
                Log.d("mymy", json);
                if (null != json) {
                    PictureInfo info = JSON.parseObject(json, PictureInfo.class);
                    if (null != info) {
                        List<String> list = new ArrayList<>();
                        List<String> list_banner = new ArrayList<>();
                        // Each image path is prefixed with the picture base URL before use.
                        for (int i = 0; i < info.getImgList().size(); i++) {
                            list.add(AppConfig.mainUrlPic + info.getImgList().get(i).getHnImgUrl());
                        }
                        // All but the last four images go to the banner; with 7 images, indexes 0
                        // to 2 feed the banner and 3 to 6 feed the tiles.
                        for (int i = 0; i < list.size() - 4; i++) {
                            list_banner.add(list.get(i));
                        }
                        if (null != list_banner) {
                            BannerUtil.loadPic(getActivity(), view_pager, list_banner);
                        }
                        // With four or fewer images the banner list is empty and the tiles are not
                        // loaded, because the loop above runs zero times and this check fails.
                        if (list.size() > 4) {
                            ImageLoader.getInstance().displayImage(list.get(list.size() - 4), iv_01);
                            ImageLoader.getInstance().displayImage(list.get(list.size() - 3), iv_02);
                            ImageLoader.getInstance().displayImage(list.get(list.size() - 2), iv_03);
                            ImageLoader.getInstance().displayImage(list.get(list.size() - 1), iv_04);

                            // The second tile set shows the same four URLs as the first.
                            ImageLoader.getInstance().displayImage(list.get(list.size() - 4), iv1);
                            ImageLoader.getInstance().displayImage(list.get(list.size() - 3), iv2);
                            ImageLoader.getInstance().displayImage(list.get(list.size() - 2), iv3);
                            ImageLoader.getInstance().displayImage(list.get(list.size() - 1), iv4);
                        }
                    }
                }
                // The spinner stops after any success callback, whatever the parse result.
                mSwipeRefreshWidget.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg) {
                // Failure only stops the spinner; the banner and tiles keep what they showed
                // before.
                mSwipeRefreshWidget.setRefreshing(false);
            }
        });
    }

    AdapterView.OnItemClickListener gridview_listener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The product id is turned into a string by concatenation with an empty string.
            String shopId = proList.get(position).getHnProductId() + "";
            String hnLoginName = AppContext.getInstance().getUserInfo().getHnLoginName();
            //这个URL跳过去看h5网页
            String url = AppConfig.shopDetail + hnLoginName + "&&productId=" + shopId;
            Intent intent = new Intent(getContext(), GoodsDetialActivity.class);
            intent.putExtra("web_url", url);
            getActivity().startActivity(intent);

        }
    };

    private void openWebPage(String url) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("web_url", url);
        startActivity(intent);
    }

    /**
     * Same as the one-argument version, and also passes the given text as the "pay" extra.
     */
    private void openWebPage(String url, String pay) {
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("pay", pay);
        intent.putExtra("web_url", url);
        startActivity(intent);
    }

    /**
     * Always requests page "0". Each response for the type still chosen replaces the adapter
     * and proList entirely; a response for another type is dropped.
     */
    private void obtainShop(final String type) {
        // Each call starts a new request; earlier requests still in flight are filtered out by the
        // type check in onSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("hnLoginName", AppContext.getInstance().getUserInfo().getHnLoginName());
        map.put("type", type);
        map.put("page", "0");
        ApiClient.requestNetHandle(getContext(), AppConfig.shopList, "", map, new ResultListener() {

            @Override
            public void onSuccess(String json) {
                // If the user taps tab "1" and then tab "2" before the first reply arrives, that
                // reply no longer matches the field and is ignored.
                if (!type.equals(HomepageFragment.this.type)) {
                    return;
                }
                if ("1".equals(type)) {
                    Log.d("mmm", json);
                }
                // A new adapter is built over the parsed list on every accepted response instead
                // of updating the old one.
                shopInfo = JSON.parseObject(json, RecommendInfo.class);
                proList = shopInfo.getProList();
                homepageAdapter = new HomePageGridViewAdapter(getContext(), proList);
                gv_home_page.setAdapter(homepageAdapter);
                homepageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the grid keeps whatever adapter and proList it already had.
                Log.d("momo", msg);
            }
        });
    }

    public void setBgColor(View view, int alpha) {

    }

}
