// Stand-in for a document store's error codes.
package com.google.firebase.firestore;

public enum l_2 {
    CANCELLED
}
