/*
 * Immutable pair of a drawable resource id and a display name.
 */
package data;

// One location row in VcA: flag image and name.
public final class ListItem {
    public final int imageRes;
    public final String name;

    public ListItem(int imageRes, String name) {
        this.imageRes = imageRes;
        this.name = name;
    }
}
