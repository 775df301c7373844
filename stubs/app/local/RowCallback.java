// Stand-in for a document store's per-row query callback. Kind 1: flags a BUILD_OVERLAYS migration row.
package app.local;

import android.database.Cursor;

import java.util.function.Consumer;

public final class RowCallback implements Consumer<Cursor> {
    public final int kind;
    public final Boolean[] result;

    public RowCallback(int kind, Boolean[] result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void accept(Cursor row) {
        if (kind == 1 && "BUILD_OVERLAYS".equals(row.getString(0))) {
            result[0] = Boolean.TRUE;
        }
    }
}
