// Stand-in for Cloud Firestore's CollectionReference (Firebase is not served).
package com.google.firebase.firestore;

import java.util.ArrayList;

/** A collection, by its path; as a query it matches all its documents. */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath, documentPath);
    }
}
