/*
 * Receives the raw result string of one payment attempt from payAsync.
 */
package app.pay;

public interface PayCallback {
    void payResult(String result);
}
