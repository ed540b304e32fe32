/*
 * Checks phone numbers by handing them unchanged to StringUtils.isPhoneNumber.
 */
package app.util;

import app.common.StringUtils;

/**
 * Phone number checks.
 */
public class PhoneUtils {

    /**
     * True for a mainland mobile number (see StringUtils.isPhoneNumber).
     */
    public static boolean isPhoneNumber(String phone) {
        return StringUtils.isPhoneNumber(phone);
    }
}
