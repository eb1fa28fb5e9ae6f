/*
 * Looks up attributes in a context's theme and returns their raw values, with a boolean lookup
 * that falls back to a default and an int lookup that throws when the attribute is missing.
 */
package app.typography;

import android.content.Context;
import android.util.TypedValue;

public class ThemeAttributes {

    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        final TypedValue value = new TypedValue();
        final boolean found = context.getTheme().resolveAttribute(attr, value, true);
        // Returns null rather than an empty TypedValue when the theme lacks the attribute, so
        // callers can tell missing from zero.
        return found ? value : null;
    }

    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        final TypedValue value = resolveThemeAttribute(context, attr);
        // The default is used both when the attribute is missing and when it resolves to a
        // non-boolean type; any non-zero data counts as true.
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 :
                defaultValue;
    }

    /**
     * The value's type is not checked, so an attribute of any type returns its raw data field; the
     * caller name appears only in the exception message.
     */
    public static int getThemeIntOrThrow(Context context, int attr, String caller) {
        final TypedValue value = resolveThemeAttribute(context, attr);
        if (value != null) {
            return value.data;
        }
        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app theme. "
                                + "You can either set the attribute in your theme or update "
                                + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        caller, context.getResources().getResourceName(attr)
                )
        );
    }
}
