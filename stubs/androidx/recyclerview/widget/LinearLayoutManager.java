// Stand-in for AndroidX LinearLayoutManager: carries the orientation (RecyclerView.VERTICAL) the list lays its rows in.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
