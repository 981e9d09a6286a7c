// Stand-in for Cloud Firestore's collection references (the Firebase SDK is not served here).
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public class CollectionReference extends Query {

    CollectionReference(@NonNull FirebaseFirestore firestore, @NonNull String collectionPath) {
        super(firestore, collectionPath);
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore, collectionPath, documentPath);
    }
}
