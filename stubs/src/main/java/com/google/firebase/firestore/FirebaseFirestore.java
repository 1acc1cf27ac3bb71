// Stand-in for Cloud Firestore's FirebaseFirestore (Firebase is not served): a local document store
// loaded from the data file firestore.json (stubs/src/main/resources) and added to by tests.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The database: collections by path ("a/b/c"), each holding documents by id. The data file maps
 * collection paths to {document id: fields}.
 */
public final class FirebaseFirestore {
    static final String DATA_FILE = "firestore.json";

    private static FirebaseFirestore instance;

    private final Map<String, Map<String, JsonObject>> collections = new LinkedHashMap<>();

    private FirebaseFirestore() {
    }

    /**
     * Unlike Firestore, whose getInstance needs a started default FirebaseApp and reads from the
     * server or its cache, this stub needs no app and holds only the data-file documents and those
     * that set writes.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            FirebaseFirestore firestore = new FirebaseFirestore();
            firestore.load();
            instance = firestore;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    private void load() {
        InputStream stream = FirebaseFirestore.class.getClassLoader().getResourceAsStream(DATA_FILE);
        if (stream == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                    put(collection.getKey(), document.getKey(), document.getValue().getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATA_FILE, e);
        }
    }

    synchronized void put(String collectionPath, String documentId, JsonObject fields) {
        collections.computeIfAbsent(collectionPath, path -> new LinkedHashMap<>()).put(documentId, fields);
    }

    synchronized List<JsonObject> documents(String collectionPath) {
        Map<String, JsonObject> documents = collections.get(collectionPath);
        return documents == null ? new ArrayList<>() : new ArrayList<>(documents.values());
    }
}
