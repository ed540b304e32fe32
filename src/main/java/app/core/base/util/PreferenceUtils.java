package app.core.base.util;

/**
 * The same settings store as SpUtils under the name some screens import.
 */
public class PreferenceUtils extends SpUtils {
}
