package com.qualadex.android;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * The app's logging: every line goes to {@link Log} under one tag, prefixed with the calling
 * class and method.
 */
public final class Debug {

    private static final String TAG = "Qualadex";

    private Debug() {
    }

    /** Logs the calling method. */
    public static void v() {
        Log.v(TAG, caller());
    }

    /** Logs one value. */
    public static void v(@Nullable Object value) {
        Log.v(TAG, caller() + ": " + value);
    }

    /** Logs a printf-style message. */
    public static void v(@NonNull String format, Object... args) {
        Log.v(TAG, caller() + ": " + format(format, args));
    }

    public static void w(@NonNull String message) {
        Log.w(TAG, caller() + ": " + message);
    }

    public static void e(@NonNull String message) {
        Log.e(TAG, caller() + ": " + message);
    }

    public static void e(@NonNull String message, @Nullable Throwable throwable) {
        Log.e(TAG, caller() + ": " + message, throwable);
    }

    /** Logs a printf-style message; a Throwable as the last argument is logged with its trace. */
    public static void e(@NonNull String format, Object... args) {
        Throwable throwable = args.length > 0 && args[args.length - 1] instanceof Throwable
                ? (Throwable) args[args.length - 1] : null;
        Log.e(TAG, caller() + ": " + format(format, args), throwable);
    }

    private static String format(String format, Object... args) {
        try {
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    private static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StackTraceElement element = stack.length > 2 ? stack[2] : stack[stack.length - 1];
        String className = element.getClassName();
        return className.substring(className.lastIndexOf('.') + 1) + "." + element.getMethodName();
    }
}
