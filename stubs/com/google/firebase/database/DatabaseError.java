/*
 * Stand-in for the Firebase Realtime Database client (a server, replaced here by a JSON file):
 * a read that failed because the database file is missing or unreadable.
 */
package com.google.firebase.database;

public class DatabaseError {

    DatabaseError() {
    }
}
