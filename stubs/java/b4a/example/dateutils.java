// Small replacement of the DateUtils library module (compiled by B4A into this class), written from
// the app's callers: dates compared and built in the local calendar.
package b4a.example;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }

    /** True when both ticks fall on the same calendar day. */
    public static boolean _issameday(BA ba, long ticks1, long ticks2) throws Exception {
        return DateTime.GetYear(ticks1) == DateTime.GetYear(ticks2)
                && DateTime.GetDayOfYear(ticks1) == DateTime.GetDayOfYear(ticks2);
    }

    /** Ticks of the given local date and time (month 1-12). */
    public static long _setdateandtime(BA ba, int year, int month, int day, int hour, int minute, int second)
            throws Exception {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    /** The date and the time of the ticks in the current DateFormat and TimeFormat. */
    public static String _tickstostring(BA ba, long ticks) throws Exception {
        return DateTime.Date(ticks) + " " + DateTime.Time(ticks);
    }
}
