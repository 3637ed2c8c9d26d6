/*
 * Shows two tabs, a conversation list and a second message page, in a ViewPager linked to a
 * SlidingTabLayout. onActivityCreated calls initView, which builds both page fragments, wraps them
 * in a pager adapter backed by the child fragment manager, and binds the tab strip to the pager.
 * The fragment also registers itself as the conversation list's item click listener.
 */
package www.bglw.com.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

import www.bglw.com.activity.R;
import www.bglw.com.util.L;

public class MessageFragment extends Fragment implements EaseConversationListFragment.EaseConversationListItemClickListener {
    private SlidingTabLayout stl;
    /**
     * Titles are indexed by page position, so their count must match mFragments.
     */
    private final String[] mTitles = {"我的消息", "系统消息"};
    private List<Fragment> mFragments = new ArrayList<>();
    private ViewPager vp_content;
    private MyPagerAdapter mAdapter;
    private Context mContext;
    private FragmentActivity mActivity;
    private EaseConversationListFragment conversationListFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
        initView();
    }

    private void initView() {
        // Clearing first keeps a repeated initView from adding the pages twice.
        mFragments.clear();
        conversationListFragment = new EaseConversationListFragment();
        conversationListFragment.setConversationListItemClickListener(this);
        mFragments.add(conversationListFragment);
        mFragments.add(new MessageFrg2());
        // The child fragment manager nests the pages inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        // Views are found through the host activity, not this fragment's own view.
        stl = (SlidingTabLayout) mActivity.findViewById(R.id.stl);
        vp_content = (ViewPager) mActivity.findViewById(R.id.vp_content);
        vp_content.setAdapter(mAdapter);
        stl.setViewPager(vp_content);
        vp_content.setCurrentItem(0);
    }

    @Override
    public void onListItemClicked(EMConversation conversation) {
        // A tapped conversation is only logged; nothing opens.
        L.d("TAG", "0000000000");
    }

    /**
     * Pages and titles are read from the outer fragment's mFragments and mTitles at call time.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
