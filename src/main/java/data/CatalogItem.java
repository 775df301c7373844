/*
 * Mutable key and link pair; isValid is true only when both are non-null.
 */
package data;

/**
 * One stored catalog entry: its key and the link it opens.
 */
public final class CatalogItem {
    public String key;
    public String link;

    public boolean isValid() {
        return key != null && link != null;
    }
}
