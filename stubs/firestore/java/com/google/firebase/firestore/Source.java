// Stand-in for Cloud Firestore's read sources (the Firebase SDK is not served here): the in-memory
// database serves every source alike.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
