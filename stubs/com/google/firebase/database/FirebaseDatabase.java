/*
 * Stand-in for the Firebase Realtime Database client (a server, replaced here by a JSON file):
 * the database is the JSON tree in the file that the system property firebase.database.file
 * names, read again on every access, with paths as in Firebase ("a/b" is child b of node a).
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /**
     * The node at path, or null where the tree has no such node. Throws when the file is not set,
     * missing, unreadable or not JSON.
     */
    static JsonElement read(String path) throws IOException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            throw new IOException(FILE_PROPERTY + " is not set");
        }
        JsonElement node;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            node = JsonParser.parseReader(reader);
        } catch (JsonParseException e) {
            throw new IOException(file + " is not JSON", e);
        }
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (node == null || !node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node == null || node.isJsonNull() ? null : node;
    }
}
