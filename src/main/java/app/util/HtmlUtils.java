/*
 * String helpers for the HTML and image addresses the views load.
 */
package app.util;

public final class HtmlUtils {

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Puts the head markup and the body into one HTML page. */
    public static String wrapHtml(String header, String body) {
        return "<html>" + header + "<body>" + body + "</body></html>";
    }
}
