// Stand-in for Cloud Firestore's exception (the Firebase SDK is not served here), with the codes
// the in-memory database fails with.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class FirebaseFirestoreException extends Exception {

    public enum Code {
        NOT_FOUND
    }

    @NonNull
    private final Code code;

    public FirebaseFirestoreException(@NonNull String detailMessage, @NonNull Code code) {
        super(detailMessage);
        this.code = code;
    }

    @NonNull
    public Code getCode() {
        return code;
    }
}
