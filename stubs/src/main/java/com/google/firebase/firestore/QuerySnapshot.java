// Stand-in for Cloud Firestore's QuerySnapshot (Firebase is not served).
package com.google.firebase.firestore;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The documents a query matched, in store order. */
public class QuerySnapshot {
    private final List<JsonObject> documents;

    QuerySnapshot(List<JsonObject> documents) {
        this.documents = documents;
    }

    /** Each document's fields read into an instance of the class, by field name. */
    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>(documents.size());
        for (JsonObject document : documents) {
            objects.add(Query.GSON.fromJson(document, clazz));
        }
        return objects;
    }
}
