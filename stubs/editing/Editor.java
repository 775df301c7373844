// Stand-in for a library editor that must be prepared before it is opened.
package editing;

public class Editor {
    public boolean prepared;
    public boolean opened;

    public final void prepare() {
        prepared = true;
    }

    public final void open() {
        if (!prepared) throw new IllegalStateException("Editor opened before it was prepared");
        opened = true;
    }
}
