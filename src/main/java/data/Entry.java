/*
 * Immutable pair of an int state and an id list string.
 */
package data;

// An entry with a state (0 or 1) and a comma-separated list of ids.
public final class Entry {
    public final int state;
    public final String idList;

    public Entry(int state, String idList) {
        this.state = state;
        this.idList = idList;
    }
}
