// Stand-in for Cloud Firestore's document references (the Firebase SDK is not served here): reads
// and writes on the in-memory database; as in Firestore, updating a missing document fails with
// NOT_FOUND.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    final String collectionPath;
    private final String id;

    DocumentReference(@NonNull FirebaseFirestore firestore, @NonNull String collectionPath, @NonNull String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getPath() {
        return collectionPath + "/" + id;
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    @NonNull
    public Task<DocumentSnapshot> get(@NonNull Source source) {
        return Tasks.forResult(firestore.store.read(this));
    }

    /** Replaces the document with a map or an object's properties. */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        firestore.store.write(this, CustomClassMapper.serializeDocument(data), false);
        return Tasks.forResult(null);
    }

    /** Sets the given fields of an existing document. */
    @NonNull
    public Task<Void> update(@NonNull Map<String, Object> data) {
        if (!firestore.store.write(this, CustomClassMapper.serializeDocument(data), true)) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "NOT_FOUND: No document to update: " + getPath(), FirebaseFirestoreException.Code.NOT_FOUND));
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> delete() {
        firestore.store.write(this, null, false);
        return Tasks.forResult(null);
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<DocumentSnapshot> listener) {
        Query query = new Query(firestore, collectionPath).whereIn(FieldPath.DOCUMENT_ID, Collections.singletonList(id));
        return firestore.store.listen(query, this, listener);
    }
}
