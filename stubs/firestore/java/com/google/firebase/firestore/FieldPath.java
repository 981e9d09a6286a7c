// Stand-in for Cloud Firestore's field paths (the Firebase SDK is not served here): the document id
// path, which queries match against each document's id.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

public final class FieldPath {

    static final String DOCUMENT_ID = "__name__";
    private static final FieldPath DOCUMENT_ID_PATH = new FieldPath();

    private FieldPath() {
    }

    @NonNull
    public static FieldPath documentId() {
        return DOCUMENT_ID_PATH;
    }
}
