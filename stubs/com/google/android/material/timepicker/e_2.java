// Stand-in for a Material time-picker view: m() shows the held time.
package com.google.android.material.timepicker;

import android.widget.TextView;

import java.util.Locale;

public class e_2 {
    public final TextView view;
    public int hour;
    public int minute;

    public e_2(TextView view) {
        this.view = view;
    }

    public void m() {
        view.setText(String.format(Locale.ROOT, "%02d:%02d", hour, minute));
    }
}
