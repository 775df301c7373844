// Stand-in for the document store's exception with an error code.
package com.google.firebase.firestore;

public final class FirebaseFirestoreException extends Exception {
    public final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    /**
     * Only CANCELLED here; Firestore's Code lists many more.
     */
    public enum Code {
        CANCELLED
    }
}
