/*
 * decode returns the id's decimal digits, sign included, so keys built from the same id always
 * match.
 */
package strings;

/**
 * The app's texts are hidden behind numeric ids. Nothing is decoded here: each id gives an opaque
 * token made from the id alone, so equal ids still give equal keys everywhere.
 */
public final class StringDecoder {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
