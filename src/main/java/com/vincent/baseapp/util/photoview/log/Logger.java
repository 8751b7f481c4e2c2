/*
 * Pluggable logging contract with verbose, debug, info, warn and error levels, each with and
 * without a Throwable and each returning an int, as Android's Log methods do.
 */
package com.vincent.baseapp.util.photoview.log;

/**
 * 支持日志扩展接口
 */
public interface Logger {
    int v(String tag, String msg);

    int v(String tag, String msg, Throwable tr);

    int d(String tag, String msg);

    int d(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int i(String tag, String msg, Throwable tr);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);
}
