package app.module.base.core;

import lib.common.base.app.BaseApplication;

/**
 * The same application-context access as BaseApplication under the name some models import.
 */
public class BaseApp extends BaseApplication {
}
