// Stand-in for Material TextInputLayout: inputFrame is the frame holding the input field.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public View inputFrame;

    public TextInputLayout(Context context) {
        super(context);
    }
}
