// Stand-in for the Apptimize A/B testing SDK, which is not served here: it keeps whether A/B tests
// are disabled for this run; the app's ApptimizeHelper then answers its defaults.
package com.apptimize;

public class Apptimize {

    private static volatile boolean sDisabled;

    public static void disable() {
        sDisabled = true;
    }

    public static boolean isDisabled() {
        return sDisabled;
    }
}
