// Stand-in for a document store's exception with an error code.
package com.google.firebase.firestore;

public final class m_2 extends Exception {
    public final l_2 code;

    public m_2(String message, l_2 code) {
        super(message);
        this.code = code;
    }
}
