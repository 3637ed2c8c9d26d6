/* SKELETON: to be written */
package www.bglw.com.fragment;

import android.support.v4.app.Fragment;

import com.hyphenate.chat.EMConversation;

public class EaseConversationListFragment extends Fragment {
    public void setConversationListItemClickListener(EaseConversationListItemClickListener l) {}
    public interface EaseConversationListItemClickListener { void onListItemClicked(EMConversation conversation); }
}
