package app.coroutines;

import t.f_2;

public class StringsKt extends StringsBase {
    public static String substringAfterLast(String input, char delimiter, String missingDelimiterValue, int flags) {
        String result;
        if ((flags & 2) != 0) {
            result = input;
        } else {
            result = null;
        }
        f_2.f(input, "<this>");
        f_2.f(result, "missingDelimiterValue");
        int index = input.lastIndexOf(delimiter, lastIndex(input));
        if (index != -1) {
            index++;
            result = input.substring(index, input.length());
            f_2.e(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return result;
    }

    public static final int lastIndex(CharSequence seq) {
        f_2.f(seq, "<this>");
        return seq.length() - 1;
    }
}
