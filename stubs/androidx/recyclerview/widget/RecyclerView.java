// Stand-in for AndroidX RecyclerView: a scrolling list that inflates and binds one row per adapter
// item and rebuilds its rows whenever the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    public final LinearLayout rows;
    public Adapter adapter;
    public ItemAnimator animator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    public void setLayoutManager(LayoutManager layout) {
        // Any manager but LinearLayoutManager fails this cast; AndroidX RecyclerView accepts any
        // LayoutManager and lets it place the rows.
        rows.setOrientation(((LinearLayoutManager) layout).orientation);
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.animator = animator;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        this.adapter.mObservable.list = this;
        rebuild();
    }

    // The adapter position of a holder's row, -1 when it is not shown.
    public final int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return rows.indexOfChild(holder.itemView);
    }

    public final void rebuild() {
        int before = rows.getChildCount();
        // Every change drops all rows and creates and binds a new holder for each item; AndroidX
        // binds only on-screen rows and reuses holders.
        rows.removeAllViews();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            holder.mOwnerRecyclerView = this;
            adapter.onBindViewHolder(holder, i);
            rows.addView(holder.itemView);
            // New rows fade in here; AndroidX runs no add animations after notifyDataSetChanged
            // without stable ids.
            if (animator != null && i >= before) {
                animator.animateAdd(holder.itemView);
            }
        }
    }

    /** The rows' data; mObservable tells the attached list to rebuild its rows. */
    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public static final class AdapterDataObservable {
        public RecyclerView list;

        public final void notifyChanged() {
            if (list != null) {
                list.rebuild();
            }
        }
    }

    /** One row view and the list that shows it. */
    public static class ViewHolder {
        public final View itemView;
        public RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
        public abstract void animateAdd(View row);
    }
}
