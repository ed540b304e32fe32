package app.util;

import app.common.ToastUtils2;

/**
 * The same short toasts as ToastUtils2 under the name some screens import (show, showToast).
 */
public class ToastUtils extends ToastUtils2 {
}
