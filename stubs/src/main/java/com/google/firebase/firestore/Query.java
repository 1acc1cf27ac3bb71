// Stand-in for Cloud Firestore's Query (Firebase is not served): runs its filters over the local store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The documents of one collection that match every equality filter. */
public class Query {
    static final Gson GSON = new Gson();

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Map.Entry<String, JsonElement>> equalTo;

    Query(FirebaseFirestore firestore, String collectionPath, List<Map.Entry<String, JsonElement>> equalTo) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalTo = equalTo;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Map.Entry<String, JsonElement>> filters = new ArrayList<>(equalTo);
        filters.add(new AbstractMap.SimpleImmutableEntry<>(field, GSON.toJsonTree(value)));
        return new Query(firestore, collectionPath, filters);
    }

    /** Numbers compare by value (1 equals 1.0), as Firestore compares them. */
    public Task<QuerySnapshot> get() {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject document : firestore.documents(collectionPath)) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> filter : equalTo) {
                // Firestore reads a dotted field name as a path into nested maps, but this stub
                // matches the name only as a top-level key.
                JsonElement field = document.get(filter.getKey());
                if (field == null || !field.equals(filter.getValue())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                matches.add(document);
            }
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }
}
