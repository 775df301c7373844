/*
 * Holds one transformation string in the javax.crypto "algorithm/mode/padding" form that
 * Cipher.getInstance accepts.
 */
package util;

/**
 * Cipher settings of the catalog link's query (ClickHandler): AES in CBC mode with an IV.
 */
public final class Decryptor {
    public static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
}
