// Stand-in for Material SideSheetBehavior: a sheet at its parent's right edge; state (2 settling, 3 expanded,
// 5 hidden), setState(state) slides it there through viewDragHelper, setStateInternal(state) sets it.
package com.google.android.material.sidesheet;

import android.view.View;

import app.drag.DragHelper;
import app.sheet.SettleRunnable;

public class SideSheetBehavior {
    public View view;
    public DragHelper viewDragHelper;
    public int state = 3;
    public final SettleRunnable settleRunnable = new SettleRunnable(this);

    public void setStateInternal(int state) {
        this.state = state;
    }

    public void setState(int state) {
        // No check on the state passed; Material's throws for dragging or settling, which may not
        // be set from outside.
        if (view != null && viewDragHelper != null) {
            int parentWidth = ((View) view.getParent()).getWidth();
            if (viewDragHelper.smoothSlideViewTo(view, state == 5 ? parentWidth : parentWidth - view.getWidth())) {
                setStateInternal(2);
                settleRunnable.settle(state);
                return;
            }
        }
        setStateInternal(state);
    }
}
