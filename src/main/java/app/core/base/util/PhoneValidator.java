/*
 * Gives the verification-code screens the same number rule as StringUtils.
 */
package app.core.base.util;

import app.common.StringUtils;

/**
 * Checks a mobile number before a verification code is requested.
 */
public class PhoneValidator {

    /**
     * True for a mainland mobile number (see StringUtils.isPhoneNumber).
     */
    public static boolean isValid(String phone) {
        // Null gives false.
        return StringUtils.isPhoneNumber(phone);
    }
}
