/* SKELETON: to be written */
package www.bglw.com.myeaseui.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected EMMessage message;
    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) { super(context); }
    protected abstract void onInflatView();
    protected abstract void onFindViewById();
    protected abstract void onSetUpView();
    protected abstract void onUpdateView();
    protected abstract void onBubbleClick();
}
