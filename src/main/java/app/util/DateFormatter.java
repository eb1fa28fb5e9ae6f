/*
 * Date text helpers. Dates the user picks are dd/MM/yyyy; convert rewrites a date from one pattern
 * into another and gives "" for text it cannot read.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    private static final DateFormatter INSTANCE = new DateFormatter();

    public static DateFormatter getInstance() {
        return INSTANCE;
    }

    public String convert(String outPattern, String inPattern, String value) {
        try {
            return new SimpleDateFormat(outPattern).format(new SimpleDateFormat(inPattern).parse(value));
        } catch (Exception e) {
            return "";
        }
    }

    public String getToday() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    // True when the dd/MM/yyyy date began before now, so today counts as past too.
    public boolean isPastDate(String date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(date).before(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    // The weekday of a dd/MM/yyyy date, in Vietnamese.
    public String formatDay(String date) {
        try {
            return new SimpleDateFormat("EEEE", new Locale("vi")).format(new SimpleDateFormat("dd/MM/yyyy").parse(date));
        } catch (Exception e) {
            return "";
        }
    }
}
