// Stand-in for Cloud Firestore's snapshot listener (the Firebase SDK is not served here).
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
