package com.qualadex.android;

import android.content.Context;

import androidx.annotation.NonNull;

import com.apptimize.Apptimize;

/**
 * The app's A/B test variables. Each is read from the product variable "ab_NAME"; a user who
 * opted out of A/B tests (Apptimize disabled) gets the defaults.
 */
public final class ApptimizeHelper {

    private ApptimizeHelper() {
    }

    private static String getVariable(@NonNull Context context, @NonNull String name, @NonNull String defaultValue) {
        if (Apptimize.isDisabled()) {
            return defaultValue;
        }
        return AssetHelper.loadProductVar(context, "ab_" + name, defaultValue);
    }

    /** Whether the AI assistant is offered. */
    public static boolean isAssistantEnabled(@NonNull Context context) {
        return Boolean.parseBoolean(getVariable(context, "assistant_enabled", "false"));
    }
}
