// Small working replacement of the device calendar helper that the agenda screen uses (written from its
// caller): CreateEventWithReminder inserts an event and its reminder into Android's calendar provider
// through the ContentResolver and returns the event id; it throws when the provider refuses the insert.
package edsmith.calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

import anywheresoftware.b4a.BA;

public class Calendar {
    private ContentResolver resolver;

    public void Initialize(BA ba) {
        resolver = ba.context.getContentResolver();
    }

    public String CreateEventWithReminder(int CalendarId, String Title, String Description, String Location, long Start,
            long End, long ReminderMinutes, String RRule, boolean AllDay) {
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.CALENDAR_ID, CalendarId);
        v.put(CalendarContract.Events.TITLE, Title);
        v.put(CalendarContract.Events.DESCRIPTION, Description);
        v.put(CalendarContract.Events.EVENT_LOCATION, Location);
        v.put(CalendarContract.Events.DTSTART, Start);
        v.put(CalendarContract.Events.DTEND, End);
        v.put(CalendarContract.Events.ALL_DAY, AllDay ? 1 : 0);
        v.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        if (RRule != null && RRule.length() > 0 && !RRule.equals("null")) v.put(CalendarContract.Events.RRULE, RRule);
        v.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri event = resolver.insert(CalendarContract.Events.CONTENT_URI, v);
        if (event == null) throw new RuntimeException("The calendar provider did not insert the event.");
        String id = event.getLastPathSegment();
        ContentValues r = new ContentValues();
        r.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(id));
        r.put(CalendarContract.Reminders.MINUTES, ReminderMinutes);
        r.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, r);
        return id;
    }
}
