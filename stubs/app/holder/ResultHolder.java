// Stand-in for a document store's value holder (here: the persistence that TaskDispatcher 9 migrates).
package app.holder;

public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
