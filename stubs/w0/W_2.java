// Stand-in for AndroidX RecyclerView.ViewHolder (renamed w0.W_2): one row view and the list that shows it (G).
package w0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class W_2 {
    public final View itemView;
    public RecyclerView G;

    public W_2(View itemView) {
        this.itemView = itemView;
    }
}
