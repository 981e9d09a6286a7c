// Stand-in for Cloud Firestore's document snapshots (the Firebase SDK is not served here): a copy of
// a document of the in-memory database, or of its absence.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {

    private final DocumentReference reference;
    @Nullable
    private final Map<String, Object> data;

    DocumentSnapshot(@NonNull DocumentReference reference, @Nullable Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    @NonNull
    public String getId() {
        return reference.getId();
    }

    @NonNull
    public DocumentReference getReference() {
        return reference;
    }

    @NonNull
    public SnapshotMetadata getMetadata() {
        return SnapshotMetadata.FROM_SERVER;
    }

    public boolean exists() {
        return data != null;
    }

    @Nullable
    public Map<String, Object> getData() {
        return data != null ? new HashMap<>(data) : null;
    }

    @Nullable
    public Object get(@NonNull String field) {
        return data != null ? data.get(field) : null;
    }

    @Nullable
    public String getString(@NonNull String field) {
        return (String) get(field);
    }

    /** The document as an object of the type, or null when it does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data != null ? CustomClassMapper.toObject(data, valueType, getId()) : null;
    }
}
