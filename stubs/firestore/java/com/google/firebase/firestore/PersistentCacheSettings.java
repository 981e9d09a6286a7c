// Stand-in for Cloud Firestore's persistent cache settings (the Firebase SDK is not served here);
// the persistentCacheSettings { } builder is in Firestore.kt.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class PersistentCacheSettings implements LocalCacheSettings {

    private PersistentCacheSettings() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        @NonNull
        public PersistentCacheSettings build() {
            return new PersistentCacheSettings();
        }
    }
}
