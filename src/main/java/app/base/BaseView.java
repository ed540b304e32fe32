/*
 * Callbacks a presenter uses to report each request's progress and failure.
 */
package app.base;

/**
 * What every screen shows for a request: its progress and its failure.
 */
public interface BaseView {

    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
