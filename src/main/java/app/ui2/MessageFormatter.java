/*
 * Appends the stored user id and then the suffix to the caller's buffer and returns the whole
 * buffer, so any earlier contents lead the result.
 */
package app.ui2;

import ui.dialog.AppPreferences;

public final class MessageFormatter {
    public static String buildMessage(AppPreferences prefs, StringBuilder buffer, String suffix) {
        buffer.append(prefs.getUserId());
        buffer.append(suffix);
        return buffer.toString();
    }
}
