/*
 * Reads the device brand straight from Build.BRAND on each call.
 */
package app.util;

import android.os.Build;

/**
 * Facts about the device.
 */
public class DeviceUtils {

    /**
     * The brand the device is sold under, e.g. "HUAWEI" or "Xiaomi".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
