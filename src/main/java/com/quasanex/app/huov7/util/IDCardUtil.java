/*
 * Checks an ID number in three steps, cheapest first: the character pattern, then the embedded
 * birth date, then the weighted checksum. Any failed step returns false, while date text that
 * cannot be parsed throws the declared ParseException.
 */
package com.quasanex.app.huov7.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号码校验: 18 characters, 17 digits then a digit or X, a real birth date (yyyyMMdd at
 * positions 7-14) not after today, and the ISO 7064 MOD 11-2 check character.
 */
public final class IDCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isValidIdCard(String idCard) throws ParseException {
        if (idCard == null) {
            return false;
        }
        // Upper-casing first lets a lowercase x check character match both the pattern and
        // CHECK_CODES.
        String id = idCard.toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        // Indices 6 to 13 are characters 7 to 14, the yyyyMMdd birth date.
        String birth = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        Date date = format.parse(birth);
        // A lenient parse rolls 19901345 over to another day; formatting back tells it apart.
        if (!format.format(date).equals(birth) || date.after(new Date())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder indexes CHECK_CODES: a remainder of 0 expects '1' and a remainder of 2
        // expects 'X'.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}
