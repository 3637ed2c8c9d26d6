/* SKELETON: to be written */
package com.sinping.iosdialog.dialog.widget;

import android.content.Context;
import android.view.View;

import com.sinping.iosdialog.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog {
    public ActionSheetDialog(Context context, String[] items, View animateView) {}
    public ActionSheetDialog isTitleShow(boolean show) { return this; }
    public void setOnOperItemClickL(OnOperItemClickL l) {}
    public void show() {}
    public void dismiss() {}
}
