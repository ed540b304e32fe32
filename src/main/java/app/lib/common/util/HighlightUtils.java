package app.lib.common.util;

import lib.shared.common.util.SpanUtils;

/**
 * The same keyword colouring as SpanUtils under the name some adapters import.
 */
public class HighlightUtils extends SpanUtils {
}
