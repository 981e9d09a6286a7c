// Stand-in for Cloud Firestore's @DocumentId (the Firebase SDK is not served here): the property
// receives the document's id when read and is not written as a field.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface DocumentId {
}
