package app.core.base.util;

import app.common.ToastUtils2;

/**
 * The same short toasts as ToastUtils2 under the name some screens import.
 */
public class ToastUtil extends ToastUtils2 {
}
