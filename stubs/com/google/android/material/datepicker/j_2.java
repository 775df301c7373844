// Stand-in for Material MaterialCalendar.CalendarSelector.
package com.google.android.material.datepicker;

public enum j_2 {
    DAY, YEAR
}
