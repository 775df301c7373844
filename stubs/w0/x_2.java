// Stand-in for AndroidX RecyclerView.Adapter (renamed w0.x_2): a() = item count, d() = bind, e() = create,
// field a = the data observable whose b() tells the attached list to rebuild its rows.
package w0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class x_2 extends RecyclerView.Adapter {
    public final Observable a = new Observable();

    public abstract int a();

    public abstract void d(W_2 holder, int position);

    public abstract W_2 e(ViewGroup parent, int viewType);

    public static final class Observable {
        public RecyclerView list;

        public final void b() {
            if (list != null) {
                list.rebuild();
            }
        }
    }
}
