/*
 * Parses the pay SDK's result string into status, result and memo; an empty string leaves all
 * three null.
 */
package app.pay;

import android.text.TextUtils;

/**
 * 支付宝支付结果。PayTask.pay 返回 "resultStatus={9000};memo={...};result={...}"，
 * 这里取出其中三项；resultStatus 为 "9000" 表示支付成功。
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = valueOf(rawResult, "resultStatus");
        result = valueOf(rawResult, "result");
        memo = valueOf(rawResult, "memo");
    }

    /**
     * The value of key={...}. It ends at the "}" before the next ";key={", or at the last "}",
     * so braces inside the result JSON are kept.
     */
    private static String valueOf(String raw, String key) {
        String prefix = key + "={";
        // The key must open the string or follow a ";", so the same text inside another value is
        // not matched.
        int start = raw.startsWith(prefix) ? 0 : raw.indexOf(";" + prefix);
        if (start < 0) {
            return null;
        }
        start = raw.indexOf(prefix, start) + prefix.length();
        int end = raw.indexOf("};", start);
        // A "};" ends the value only when a known key follows it. For "memo={}", start is at the
        // "}" and end equals start, which gives "".
        while (end >= 0 && !isKeyStart(raw, end + 2)) {
            end = raw.indexOf("};", end + 1);
        }
        if (end < 0) {
            // The last entry, for example result={{"a":1}}, has no "};", so the last "}" ends it
            // and the value is {"a":1}.
            end = raw.lastIndexOf('}');
        }
        // With no closing brace at all, end is before start and the value is "".
        return end < start ? "" : raw.substring(start, end);
    }

    private static boolean isKeyStart(String raw, int index) {
        return raw.startsWith("resultStatus={", index) || raw.startsWith("result={", index)
                || raw.startsWith("memo={", index);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
