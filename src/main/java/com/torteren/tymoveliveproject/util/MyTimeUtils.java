/*
 * Decides whether a birth date is at least 18 years before today by comparing calendar year, then
 * month, then day of month of the current time with the birth date.
 */
package com.torteren.tymoveliveproject.util;

import java.util.Calendar;
import java.util.Date;

public class MyTimeUtils {
    public static boolean checkAdult(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDay);
        Integer yearDiff = cal.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Only an exact 18-year difference falls through to the month check, and only an equal
        // month falls through to the day check. When today has the same day as the birthday,
        // dayDiff is 0 and the result is true.
        if (yearDiff > 18) {
            return true;
        } else if (yearDiff < 18) {
            return false;
        } else {
            Integer monthDiff = cal.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            if (monthDiff > 0) {
                return true;
            } else if (monthDiff < 0) {
                return false;
            } else {
                Integer dayDiff = cal.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
                if (dayDiff < 0) {
                    return false;
                } else return true;
            }
        }
    }
}
