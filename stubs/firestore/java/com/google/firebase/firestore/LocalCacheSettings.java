// Stand-in for Cloud Firestore's cache settings type (the Firebase SDK is not served here).
package com.google.firebase.firestore;

public interface LocalCacheSettings {
}
