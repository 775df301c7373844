package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import data.ListItem;
import forms.FormCallback;
import ixsavel.valutx.R;
import java.util.ArrayList;
import models.ServerEntry;
import w0.W_2;
import w0.x_2;

// Rows of flag and name: VcA's locations (ListItem, taps go to the callback) and MrA's stored
// servers (ServerEntry, no image).
public final class BitmapLoader extends x_2 {
    public final Activity activity;
    public ArrayList items;
    public final FormCallback callback;

    public BitmapLoader(Activity activity, ArrayList items) {
        this(activity, items, null);
    }

    public BitmapLoader(Activity activity, ArrayList items, FormCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final W_2 e(ViewGroup parent, int viewType) {
        return new W_2(LayoutInflater.from(activity).inflate(R.layout.row_server, parent, false));
    }

    @Override
    public final void d(W_2 holder, int position) {
        Object item = items.get(position);
        ImageView image = holder.itemView.findViewById(R.id.row_image);
        TextView text = holder.itemView.findViewById(R.id.row_text);
        if (item instanceof ListItem) {
            image.setImageResource(((ListItem) item).imageRes);
            text.setText(((ListItem) item).name);
        } else {
            image.setVisibility(View.GONE);
            text.setText(((ServerEntry) item).name);
        }
        if (callback != null) {
            holder.itemView.setOnClickListener(v -> callback.onItemClick(position));
        }
    }
}
