/*
 * Holds an optional fixed instant and an optional time zone and turns them into Calendar objects
 * on request. toCalendar uses the stored zone, while buildCalendar takes the zone from its caller
 * but still applies the stored instant.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Builds calendars set to an optional fixed time and an optional time zone.
 */
public class CalendarConfig {

    public static final CalendarConfig EMPTY = new CalendarConfig(null, null);
    @Nullable
    public final TimeZone timeZone;
    @Nullable
    public final Long timeInMillis;

    public CalendarConfig(@Nullable Long timeInMillis, @Nullable TimeZone timeZone) {
        this.timeInMillis = timeInMillis;
        this.timeZone = timeZone;
    }

    public static CalendarConfig getEmpty() {
        return EMPTY;
    }

    public Calendar toCalendar() {
        return buildCalendar(timeZone);
    }

    /**
     * A null zone gives a calendar in the default zone, and a null timeInMillis leaves it at the
     * moment of the call, so EMPTY yields the current time.
     */
    public Calendar buildCalendar(@Nullable TimeZone timeZone) {
        Calendar calendar = (timeZone == null) ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        if (timeInMillis != null) {
            calendar.setTimeInMillis(timeInMillis);
        }
        return calendar;
    }
}
