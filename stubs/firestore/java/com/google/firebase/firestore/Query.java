// Stand-in for Cloud Firestore's queries (the Firebase SDK is not served here): equality and "in"
// filters and a limit over one collection of the in-memory database, results in document id order.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    /** A filter keeps the documents whose field holds one of the values. */
    private static final class Filter {
        final String field;
        final List<Object> values = new ArrayList<>();

        Filter(String field, List<?> values) {
            this.field = field;
            for (Object value : values) {
                this.values.add(CustomClassMapper.serialize(value));
            }
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final long limit;

    Query(@NonNull FirebaseFirestore firestore, @NonNull String collectionPath, @NonNull List<Filter> filters, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.limit = limit;
    }

    Query(@NonNull FirebaseFirestore firestore, @NonNull String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), 0);
    }

    @NonNull
    private Query with(@NonNull Filter filter) {
        List<Filter> newFilters = new ArrayList<>(filters);
        newFilters.add(filter);
        return new Query(firestore, collectionPath, newFilters, limit);
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, @Nullable Object value) {
        return with(new Filter(field, Collections.singletonList(value)));
    }

    @NonNull
    public Query whereIn(@NonNull String field, @NonNull List<?> values) {
        if (values.isEmpty() || values.size() > 30) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array of at most 30 elements is required for 'in' filters.");
        }
        return with(new Filter(field, values));
    }

    /**
     * The fieldPath argument is ignored and the filter always applies to the document id, unlike
     * Firestore, which filters on whatever path it is given.
     */
    @NonNull
    public Query whereIn(@NonNull FieldPath fieldPath, @NonNull List<?> values) {
        return whereIn(FieldPath.DOCUMENT_ID, values);
    }

    @NonNull
    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, limit);
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /**
     * The source is ignored and the Task is already complete when returned, unlike Firestore,
     * where CACHE reads only the local cache and the Task completes later.
     */
    @NonNull
    public Task<QuerySnapshot> get(@NonNull Source source) {
        return Tasks.forResult(firestore.store.read(this));
    }

    @NonNull
    public ListenerRegistration addSnapshotListener(@NonNull EventListener<QuerySnapshot> listener) {
        return firestore.store.listen(this, null, listener);
    }

    /** The matching documents of the collection, in id order, at most the limit. */
    @NonNull
    LinkedHashMap<String, Map<String, Object>> run(@NonNull Map<String, Map<String, Object>> documents) {
        LinkedHashMap<String, Map<String, Object>> results = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            if (limit > 0 && results.size() >= limit) {
                break;
            }
            if (matches(document.getKey(), document.getValue())) {
                results.put(document.getKey(), document.getValue());
            }
        }
        return results;
    }

    private boolean matches(@NonNull String id, @NonNull Map<String, Object> data) {
        for (Filter filter : filters) {
            boolean documentId = FieldPath.DOCUMENT_ID.equals(filter.field);
            // As in Firestore, a document without the field matches no filter on it.
            if (!documentId && !data.containsKey(filter.field)) {
                return false;
            }
            if (!filter.values.contains(documentId ? id : data.get(filter.field))) {
                return false;
            }
        }
        return true;
    }
}
