// Stand-in for Material NavigationView: a FrameLayout holding the drawer's menu, its plain background turned into a MaterialShapeDrawable.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

public class NavigationView extends FrameLayout {

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable bg = getBackground();
        if (bg == null || bg instanceof ColorDrawable) {
            setBackground(new MaterialShapeDrawable(bg == null ? Color.WHITE : ((ColorDrawable) bg).getColor()));
        }
        // Touches on the drawer must not reach the screen under it.
        setClickable(true);
    }
}
