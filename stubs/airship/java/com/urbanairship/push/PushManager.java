// Stand-in for the Airship SDK's push manager (the SDK is not served here): keeps whether the
// user's notifications are enabled.
package com.urbanairship.push;

public class PushManager {

    private boolean userNotificationsEnabled;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }
}
