// Stand-in for Cloud Firestore's query document snapshots (the Firebase SDK is not served here): a
// document a query found, so it always exists.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(@NonNull DocumentReference reference, @NonNull Map<String, Object> data) {
        super(reference, data);
    }

    @NonNull
    @Override
    @SuppressWarnings("ConstantConditions")
    public <T> T toObject(@NonNull Class<T> valueType) {
        return super.toObject(valueType);
    }
}
