/*
 * Returns the text after the last occurrence of a character, or a fallback when that character is
 * absent; lastIndex gives the final index of a sequence, which is -1 when it is empty.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

public class StringsKt extends StringsBase {
    public static String substringAfterLast(String input, char delimiter, String missingDelimiterValue, int flags) {
        String result;
        // Bit 2 of flags makes the input itself the fallback, and missingDelimiterValue is then
        // ignored.
        if ((flags & 2) != 0) {
            result = input;
        } else {
            result = missingDelimiterValue;
        }
        Intrinsics.checkNotNullParameter(input, "<this>");
        Intrinsics.checkNotNullParameter(result, "missingDelimiterValue");
        // Searches backward from the last character. For example, "a.b.c" with '.' finds index 3,
        // and the substring from 4 is "c". A trailing delimiter gives an empty string, and an
        // empty input goes straight to the fallback.
        int index = input.lastIndexOf(delimiter, lastIndex(input));
        if (index != -1) {
            index++;
            result = input.substring(index, input.length());
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return result;
    }

    public static final int lastIndex(CharSequence seq) {
        Intrinsics.checkNotNullParameter(seq, "<this>");
        return seq.length() - 1;
    }
}
