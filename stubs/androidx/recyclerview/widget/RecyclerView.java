// Stand-in for AndroidX RecyclerView: a scrolling list that inflates and binds one row per adapter
// item (w0.x_2) and rebuilds its rows whenever the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import w0.W_2;
import w0.x_2;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public x_2 adapter;
    public ItemAnimator animator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    public void setLayoutManager(LayoutManager layout) {
        rows.setOrientation(((LinearLayoutManager) layout).orientation);
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.animator = animator;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = (x_2) adapter;
        this.adapter.a.list = this;
        rebuild();
    }

    // The adapter position of a holder's row, -1 when it is not shown.
    public final int F(W_2 holder) {
        return rows.indexOfChild(holder.itemView);
    }

    public final void rebuild() {
        int before = rows.getChildCount();
        rows.removeAllViews();
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            W_2 holder = adapter.e(rows, 0);
            holder.G = this;
            adapter.d(holder, i);
            rows.addView(holder.itemView);
            if (animator != null && i >= before) {
                animator.animateAdd(holder.itemView);
            }
        }
    }

    public abstract static class Adapter {
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
        public abstract void animateAdd(View row);
    }
}
