// Stand-in for Cloud Firestore's backend (the Firebase SDK is not served here): every collection's
// documents in memory, and the snapshot listeners. As in Firestore, a listener gets a first snapshot
// and then one for every write that changes what it matches, on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps every collection's documents only in this process's memory, as maps from id to fields held
 * in id order, along with the open listeners. A write refreshes each listener on the same
 * collection at once and posts at most one snapshot for that write to the main looper. There is no
 * cached or pending-write stage, unlike Firestore, whose listeners can first see a local snapshot
 * with pending writes and then the server's.
 */
final class MemoryStore {

    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    private final class Registration implements ListenerRegistration {
        private final Query query;
        @Nullable
        private final DocumentReference document;
        private final EventListener<Object> listener;
        private LinkedHashMap<String, Map<String, Object>> last = new LinkedHashMap<>();
        private volatile boolean removed;

        Registration(@NonNull Query query, @Nullable DocumentReference document, @NonNull EventListener<Object> listener) {
            this.query = query;
            this.document = document;
            this.listener = listener;
        }

        /** Posts a snapshot when this is the first one or the matching documents changed. */
        void refresh(boolean first) {
            LinkedHashMap<String, Map<String, Object>> now = query.run(documents(query.collectionPath));
            List<DocumentChange> changes = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> old : last.entrySet()) {
                if (!now.containsKey(old.getKey())) {
                    changes.add(new DocumentChange(DocumentChange.Type.REMOVED, snapshot(query, old.getKey(), old.getValue())));
                }
            }
            for (Map.Entry<String, Map<String, Object>> current : now.entrySet()) {
                Map<String, Object> old = last.get(current.getKey());
                if (old == null || !old.equals(current.getValue())) {
                    changes.add(new DocumentChange(old == null ? DocumentChange.Type.ADDED : DocumentChange.Type.MODIFIED,
                            snapshot(query, current.getKey(), current.getValue())));
                }
            }
            last = now;
            if (!first && changes.isEmpty()) {
                return;
            }
            Object snapshot = document != null
                    ? new DocumentSnapshot(document, now.get(document.getId()))
                    : new QuerySnapshot(snapshots(query, now), changes);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (MemoryStore.this) {
                registrations.remove(this);
            }
        }
    }

    @NonNull
    private Map<String, Map<String, Object>> documents(@NonNull String collectionPath) {
        TreeMap<String, Map<String, Object>> documents = collections.get(collectionPath);
        return documents != null ? documents : new TreeMap<>();
    }

    @NonNull
    private static QueryDocumentSnapshot snapshot(@NonNull Query query, @NonNull String id, @NonNull Map<String, Object> data) {
        return new QueryDocumentSnapshot(new DocumentReference(query.firestore, query.collectionPath, id), data);
    }

    @NonNull
    private static List<DocumentSnapshot> snapshots(@NonNull Query query, @NonNull Map<String, Map<String, Object>> documents) {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            snapshots.add(snapshot(query, document.getKey(), document.getValue()));
        }
        return snapshots;
    }

    @NonNull
    synchronized DocumentSnapshot read(@NonNull DocumentReference reference) {
        return new DocumentSnapshot(reference, documents(reference.collectionPath).get(reference.getId()));
    }

    /** The query's documents, each one ADDED as in a first snapshot. */
    @NonNull
    synchronized QuerySnapshot read(@NonNull Query query) {
        LinkedHashMap<String, Map<String, Object>> documents = query.run(documents(query.collectionPath));
        List<DocumentChange> changes = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            changes.add(new DocumentChange(DocumentChange.Type.ADDED, snapshot(query, document.getKey(), document.getValue())));
        }
        return new QuerySnapshot(snapshots(query, documents), changes);
    }

    /**
     * Replaces the document (null deletes it) or, with merge, sets the given fields of it; merging
     * into a missing document writes nothing and returns false.
     */
    synchronized boolean write(@NonNull DocumentReference reference, @Nullable Map<String, Object> data, boolean merge) {
        TreeMap<String, Map<String, Object>> documents = collections.get(reference.collectionPath);
        if (documents == null) {
            documents = new TreeMap<>();
            collections.put(reference.collectionPath, documents);
        }
        Map<String, Object> old = documents.get(reference.getId());
        if (merge && old == null) {
            return false;
        }
        if (data == null) {
            documents.remove(reference.getId());
        } else {
            Map<String, Object> document = merge ? new HashMap<>(old) : new HashMap<>();
            document.putAll(data);
            documents.put(reference.getId(), document);
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.query.collectionPath.equals(reference.collectionPath)) {
                registration.refresh(false);
            }
        }
        return true;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    synchronized ListenerRegistration listen(@NonNull Query query, @Nullable DocumentReference document,
                                             @NonNull EventListener<?> listener) {
        Registration registration = new Registration(query, document, (EventListener<Object>) listener);
        registrations.add(registration);
        registration.refresh(true);
        return registration;
    }
}
