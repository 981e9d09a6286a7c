// Stand-in for Cloud Firestore's query snapshots (the Firebase SDK is not served here): the
// documents a query found and how they changed since the listener's previous snapshot.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> documentChanges;

    QuerySnapshot(@NonNull List<DocumentSnapshot> documents, @NonNull List<DocumentChange> documentChanges) {
        this.documents = documents;
        this.documentChanges = documentChanges;
    }

    @NonNull
    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    @NonNull
    public List<DocumentChange> getDocumentChanges() {
        return new ArrayList<>(documentChanges);
    }

    @NonNull
    public SnapshotMetadata getMetadata() {
        return SnapshotMetadata.FROM_SERVER;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @NonNull
    public <T> List<T> toObjects(@NonNull Class<T> clazz) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            objects.add(document.toObject(clazz));
        }
        return objects;
    }
}
