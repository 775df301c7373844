// Stand-in for Material MaterialCalendar: t is the shown selector (day grid or year list), h(selector) switches it.
package com.google.android.material.datepicker;

public class k_2 {
    public j_2 t = j_2.DAY;

    public void h(j_2 selector) {
        t = selector;
    }
}
