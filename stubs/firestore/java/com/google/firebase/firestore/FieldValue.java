// Stand-in for Cloud Firestore's field value sentinels (the Firebase SDK is not served here): a
// server timestamp becomes the time of the write.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public abstract class FieldValue {

    static final FieldValue SERVER_TIMESTAMP = new FieldValue() {
    };

    FieldValue() {
    }

    @NonNull
    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
