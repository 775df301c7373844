// Stand-in for a Material date-picker action that never returns normally (its caller throws after it).
package com.google.android.material.datepicker;

public class l_2 {
    public void h() {
        throw new UnsupportedOperationException();
    }
}
