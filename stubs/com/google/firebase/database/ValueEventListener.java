/*
 * Stand-in for the Firebase Realtime Database client (a server, replaced here by a JSON file):
 * the callbacks of a read.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
