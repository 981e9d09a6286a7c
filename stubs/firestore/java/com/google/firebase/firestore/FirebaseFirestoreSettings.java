// Stand-in for Cloud Firestore's settings (the Firebase SDK is not served here): the cache settings
// are kept and change nothing, the in-memory database being the only store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseFirestoreSettings {

    @Nullable
    private final LocalCacheSettings cacheSettings;

    private FirebaseFirestoreSettings(@Nullable LocalCacheSettings cacheSettings) {
        this.cacheSettings = cacheSettings;
    }

    @Nullable
    public LocalCacheSettings getCacheSettings() {
        return cacheSettings;
    }

    public static final class Builder {

        @Nullable
        private LocalCacheSettings cacheSettings;

        @NonNull
        public Builder setLocalCacheSettings(@NonNull LocalCacheSettings settings) {
            cacheSettings = settings;
            return this;
        }

        @NonNull
        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(cacheSettings);
        }
    }
}
