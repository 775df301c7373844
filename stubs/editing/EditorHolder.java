// Stand-in for a library owner of an Editor.
package editing;

public class EditorHolder {
    public final Editor editor = new Editor();

    public final Editor getEditor() {
        return editor;
    }
}
