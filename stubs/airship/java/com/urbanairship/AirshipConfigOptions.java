// Stand-in for the Airship SDK's config options (the SDK is not served here): what the app's
// airshipConfigOptions { } block builds.
package com.urbanairship;

public class AirshipConfigOptions {

    private AirshipConfigOptions() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        public AirshipConfigOptions build() {
            return new AirshipConfigOptions();
        }
    }
}
