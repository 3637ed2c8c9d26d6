/*
 * Stand-in for the iOS-style dialog library's sample helper: finds a view by id, cast to the wanted type.
 */
package com.sinping.iosdialog.dialogsamples.utils;

import android.view.View;

public class ViewFindUtils {
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) { return (T) view.findViewById(id); }
}
