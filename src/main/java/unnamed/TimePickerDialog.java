/*
 * Places a DatePicker with its calendar view hidden in BottomPickerDialog's content area. When the
 * base dialog calls onConfirm, the picker's year, month and day become a Date. setRange and
 * setDate adjust the picker before it is shown. The listener is optional, and without one the
 * picked day goes nowhere.
 */
package unnamed;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker that slides up from the bottom; 确定 hands the picked day to the
 * OnTimeSelectListener.
 */
public class TimePickerDialog extends BottomPickerDialog {

    public enum PickerType {YEAR_MONTH_DAY}

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public final DatePicker datePicker;
    public OnTimeSelectListener listener;

    public TimePickerDialog(Context context, PickerType type) {
        super(context);
        datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        content.addView(datePicker);
    }

    /**
     * Days from January 1st of startYear to endYear-endMonth-endDay, the month counted from 0 as
     * Calendar does.
     */
    public void setRange(int startYear, int endYear, int endMonth, int endDay) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so both bounds fall at midnight instead of at the current
        // time of day.
        calendar.clear();
        calendar.set(startYear, Calendar.JANUARY, 1);
        datePicker.setMinDate(calendar.getTimeInMillis());
        // endMonth counts from 0, so endMonth 11 with endDay 31 ends the range on the last day of
        // December of endYear.
        calendar.set(endYear, endMonth, endDay);
        datePicker.setMaxDate(calendar.getTimeInMillis());
    }

    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void onConfirm() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first gives a Date at local midnight of the picked day, carrying over none of
        // the current hours, minutes or milliseconds.
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (listener != null) listener.onTimeSelect(calendar.getTime());
    }
}
