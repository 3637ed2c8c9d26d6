/*
 * Lets callers supply extra chat row views, their view-type ids and how many such types exist.
 */
package www.bglw.com.myeaseui.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);

    int getCustomChatRowType(EMMessage message);

    int getCustomChatRowTypeCount();
}
