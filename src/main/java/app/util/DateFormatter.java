/*
 * Formats epoch milliseconds with a caller-given pattern and picks English ordinal suffixes for
 * day numbers.
 */
package app.util;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
    public static final DateFormatter INSTANCE = new DateFormatter();

    public final String getDaySuffix(int day) {
        // 11 to 13 take th; otherwise the last digit decides, so 22 gives nd and 23 gives rd.
        return (11 <= day && day < 14) ? "th" : day % 10 == 1 ? "st" : day % 10 == 2 ? "nd" : day % 10 == 3 ? "rd" : "th";
    }

    public final String format(long millis, String outputDateFormat) {
        Intrinsics.checkNotNullParameter(outputDateFormat, "outputDateFormat");
        return new SimpleDateFormat(outputDateFormat).format(Long.valueOf(millis));
    }
}
