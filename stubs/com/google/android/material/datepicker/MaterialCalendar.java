// Stand-in for Material MaterialCalendar: calendarSelector is the shown selector (day grid or year list),
// setSelector(selector) switches it.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public CalendarSelector calendarSelector = CalendarSelector.DAY;

    public void setSelector(CalendarSelector selector) {
        // Only stores the selector; Material's also switches which view is shown.
        calendarSelector = selector;
    }

    public enum CalendarSelector {
        DAY, YEAR
    }
}
