// Stand-in for Cloud Firestore's entry point (the Firebase SDK is not served here): one in-memory
// database per process, shared by every getInstance(); nothing leaves the process.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class FirebaseFirestore {

    private static FirebaseFirestore sInstance;

    final MemoryStore store = new MemoryStore();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();
    private boolean started;

    private FirebaseFirestore() {
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseFirestore();
        }
        return sInstance;
    }

    @NonNull
    public synchronized FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    /** As in Firestore, settings can only change before the instance is first used. */
    public synchronized void setFirestoreSettings(@NonNull FirebaseFirestoreSettings settings) {
        if (started) {
            throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed.");
        }
        this.settings = settings;
    }

    @NonNull
    public synchronized CollectionReference collection(@NonNull String collectionPath) {
        started = true;
        return new CollectionReference(this, collectionPath);
    }
}
