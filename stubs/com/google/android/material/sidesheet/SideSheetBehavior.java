// Stand-in for Material SideSheetBehavior: a sheet at its parent's right edge; state w (2 settling, 3 expanded, 5 hidden), v(state) slides it there through x, w(state) sets it.
package com.google.android.material.sidesheet;

import android.view.View;

import app.drag.DragHelper;
import app.sheet.SettleRunnable;

public class SideSheetBehavior {
    public View view;
    public DragHelper x;
    public int w = 3;
    public final SettleRunnable settleRunnable = new SettleRunnable(this);

    public void w(int state) {
        w = state;
    }

    public void v(int state) {
        if (view != null && x != null) {
            int parentWidth = ((View) view.getParent()).getWidth();
            if (x.smoothSlideViewTo(view, state == 5 ? parentWidth : parentWidth - view.getWidth())) {
                w(2);
                settleRunnable.settle(state);
                return;
            }
        }
        w(state);
    }
}
