// Stand-in for the Airship push SDK, which is not served here: take-off starts it once per process,
// and the push manager keeps the user-notifications switch. Nothing is sent or received.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

public class UAirship {

    private static UAirship sShared;

    private final PushManager pushManager = new PushManager();

    public static synchronized void takeOff(Application application, AirshipConfigOptions configOptions) {
        if (sShared == null) {
            sShared = new UAirship();
        }
    }

    public static synchronized boolean isFlying() {
        return sShared != null;
    }

    public static synchronized UAirship shared() {
        if (sShared == null) {
            throw new IllegalStateException("takeOff must be called first");
        }
        return sShared;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
