// Stand-in for Cloud Firestore's listener registration (the Firebase SDK is not served here).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
