// Stand-in for Cloud Firestore's DocumentReference (Firebase is not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A document in a collection; it may hold subcollections. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String documentId;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String documentId) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.documentId = documentId;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, this.collectionPath + "/" + documentId + "/" + collectionPath);
    }

    /** Writes the document's fields (a map or an object), replacing what it held. */
    public Task<Void> set(Object data) {
        firestore.put(collectionPath, documentId, Query.GSON.toJsonTree(data).getAsJsonObject());
        return Tasks.forResult(null);
    }
}
