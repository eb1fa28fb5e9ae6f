/*
 * Orders error log entries newest first by timestamp, placing entries with a null timestamp ahead
 * of the others.
 */
package app.errorlog;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override public int compare(Object lhs, Object rhs) {
        ErrorLogEntry entryLhs = (ErrorLogEntry) lhs;
        ErrorLogEntry entryRhs = (ErrorLogEntry) rhs;
        Long oTimestampLhs = entryLhs.timestamp;
        int result;
        // A null left timestamp returns -1 even when the right one is also null.
        if (oTimestampLhs == null) {
            result = -1;
        } else {
            Long oTimestampRhs = entryRhs.timestamp;
            // Comparing rhs to lhs reverses the order. For example, lhs 200 and rhs 100 give
            // 100.compareTo(200), a negative result, so 200 sorts first.
            result = (oTimestampRhs == null) ? 1 : oTimestampRhs.compareTo(oTimestampLhs);
        }
        return result;
    }
}
