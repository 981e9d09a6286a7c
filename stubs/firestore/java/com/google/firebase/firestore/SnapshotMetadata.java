// Stand-in for Cloud Firestore's snapshot metadata (the Firebase SDK is not served here): every
// snapshot comes from the in-memory database, never from a cache.
package com.google.firebase.firestore;

public final class SnapshotMetadata {

    static final SnapshotMetadata FROM_SERVER = new SnapshotMetadata();

    private SnapshotMetadata() {
    }

    public boolean isFromCache() {
        return false;
    }

    public boolean hasPendingWrites() {
        return false;
    }
}
