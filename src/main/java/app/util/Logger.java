package app.util;

/**
 * Same log helpers as LogUtils under the name some screens import (they call Logger.debug).
 */
public class Logger extends LogUtils {
}
