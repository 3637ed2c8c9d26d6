/*
 * Shows the Hyphenate conversations that have at least one message, each row with the peer's
 * nickname above the text of the last message. refresh rebuilds the backing list from the chat
 * manager on every resume. Taps go to the listener installed through
 * setConversationListItemClickListener, and with no listener set a tap does nothing. The list view
 * and adapter are built in code using the platform two-line list item.
 */
package www.bglw.com.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

import www.bglw.com.myeaseui.EaseUserUtils;

/**
 * 会话列表:每行对方的昵称和最后一条消息,回到页面时刷新;点一行交给 listener
 */
public class EaseConversationListFragment extends Fragment {
    /**
     * This is the adapter's backing list; refresh clears and refills it in place so the adapter
     * keeps the same reference.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private ArrayAdapter<EMConversation> adapter;
    private EaseConversationListItemClickListener listener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        // ArrayAdapter first fills text1 with the conversation's toString, and getView then
        // replaces it with the nickname.
        adapter = new ArrayAdapter<EMConversation>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, conversations) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                EMConversation conversation = getItem(position);
                // The conversation id is used as the user id. The row reads the last message,
                // which exists for every entry because refresh leaves out conversations that have
                // none.
                EaseUserUtils.setUserNick(getContext(), conversation.conversationId(), (TextView) view.findViewById(android.R.id.text1));
                ((TextView) view.findViewById(android.R.id.text2)).setText(
                        ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read when the tap happens, so it may be installed before or
                // after the view is created.
                if (listener != null) {
                    listener.onListItemClicked(conversations.get(position));
                }
            }
        });
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * 没有消息的会话不显示
     */
    private void refresh() {
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // This check keeps conversations without a last message out of the list, since getView
            // reads that message for every row.
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        this.listener = listener;
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }
}
