// Stand-in for Cloud Firestore's Kotlin builder of persistent cache settings (the Firebase SDK is
// not served here).
package com.google.firebase.firestore

fun persistentCacheSettings(init: PersistentCacheSettings.Builder.() -> Unit): PersistentCacheSettings =
    PersistentCacheSettings.newBuilder().apply(init).build()
