/*
 * Stand-in for the Firebase Realtime Database client (a server, replaced here by a JSON file):
 * one node. Listeners are called on the main looper: a value listener with the node's value, and
 * again whenever that value changes in the file (the file is checked once a second) until it is
 * removed; a single read once. A file that cannot be read at the first read reaches onCancelled.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DatabaseReference {

    private static final long CHECK_MILLIS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String path;
    private final List<ValueEventListener> listening = new ArrayList<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listening.add(listener);
        main.post(new Runnable() {
            private boolean delivered;
            private JsonElement last;

            @Override
            public void run() {
                if (!listening.contains(listener)) {
                    return;
                }
                JsonElement value;
                try {
                    value = FirebaseDatabase.read(path);
                } catch (IOException e) {
                    if (!delivered) {
                        listener.onCancelled(new DatabaseError());
                        return;
                    }
                    value = last;
                }
                if (!delivered || !Objects.equals(value, last)) {
                    delivered = true;
                    last = value;
                    listener.onDataChange(new DataSnapshot(value));
                }
                main.postDelayed(this, CHECK_MILLIS);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    listener.onDataChange(new DataSnapshot(FirebaseDatabase.read(path)));
                } catch (IOException e) {
                    listener.onCancelled(new DatabaseError());
                }
            }
        });
    }
}
