/*
 * Lists the users in DemoHelper's no-contact map, each row showing avatar and nickname, and opens
 * ChatActivity with the tapped user's id in the userId extra. The list view is built in code, and
 * an ArrayAdapter wraps the names list. refresh rebuilds that list in place and then notifies the
 * adapter. It runs on resume and whenever the fragment becomes visible again after being hidden.
 */
package www.bglw.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

import www.bglw.com.activity.ChatActivity;
import www.bglw.com.activity.R;
import www.bglw.com.myeaseui.EaseUserUtils;
import www.bglw.com.util.DemoHelper;

/**
 * 联系人:DemoHelper 保存过的用户(头像、昵称),点一行打开和他的聊天
 */
public class ContactListFragment extends Fragment {
    /**
     * The adapter holds this same list, so refresh clears and refills it rather than replacing it.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        // super.getView first writes the raw name into tv_name, and setUserNick then overwrites
        // it.
        adapter = new ArrayAdapter<String>(getContext(), R.layout.row_contact, R.id.tv_name, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                EaseUserUtils.setUserAvatar(getContext(), getItem(position), (ImageView) view.findViewById(R.id.iv_avatar));
                EaseUserUtils.setUserNick(getContext(), getItem(position), (TextView) view.findViewById(R.id.tv_name));
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The user id comes from names, which matches what the adapter shows as long as
                // every change is followed by notifyDataSetChanged.
                startActivity(new Intent(getContext(), ChatActivity.class).putExtra("userId", names.get(position)));
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has run by the time onResume is called, so adapter is set when refresh uses
        // it.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching between hidden and shown does not trigger onResume, so the list is refreshed
        // here when the fragment becomes visible.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        names.clear();
        // Only the map's keys are used as user ids; the values are not read.
        names.addAll(DemoHelper.getInstance().getNoContactList().keySet());
        // 不能和自己聊天
        names.remove(EMClient.getInstance().getCurrentUser());
        adapter.notifyDataSetChanged();
    }
}
