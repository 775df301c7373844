// Stand-in for Material TextInputLayout: s is the frame holding the input field.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public View s;

    public TextInputLayout(Context context) {
        super(context);
    }
}
