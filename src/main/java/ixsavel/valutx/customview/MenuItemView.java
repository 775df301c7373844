/*
 * TextView that centres its content vertically and is clickable and focusable from construction,
 * whether it is built in code or inflated.
 */
package ixsavel.valutx.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One row of the drawer menu: its text (and android:drawableStart icon), tappable.
 */
public class MenuItemView extends TextView {

    public MenuItemView(Context context) {
        // Passes null attrs so both constructors share one setup.
        this(context, null);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);
    }
}
