package util;

/**
 * Key of a favorite horoscope: the sign, the day of the year and the period title, e.g.
 * "Aries_350_Daily".
 */
public final class DateKeyFormat {
    private DateKeyFormat() {
    }

    public static String format(String sign, int dayOfYear, String title) {
        return sign + "_" + dayOfYear + "_" + title;
    }
}
