/*
 * Inflates one row layout for every item and fills it according to the item's type. ListItem rows
 * get a flag image, and ServerEntry rows hide the image. Click listeners are set only when a
 * callback is given, so MrA's rows, built through the two-argument constructor, are not clickable.
 * The callback receives the row's position in items, and the caller maps it back to the item.
 */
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
import androidx.recyclerview.widget.RecyclerView;

// Rows of flag and name: VcA's locations (ListItem, taps go to the callback) and MrA's stored
// servers (ServerEntry, no image).
public final class BitmapLoader extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Holds ListItem or ServerEntry objects. Any item that is not a ListItem is cast to
     * ServerEntry when bound.
     */
    public ArrayList items;
    public final FormCallback callback;

    public BitmapLoader(Activity activity, ArrayList items) {
        // Passes a null callback, so onBindViewHolder never sets click listeners for this form.
        this(activity, items, null);
    }

    public BitmapLoader(Activity activity, ArrayList items, FormCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still applies its layout parameters.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_server, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ImageView image = holder.itemView.findViewById(R.id.row_image);
        TextView text = holder.itemView.findViewById(R.id.row_text);
        if (item instanceof ListItem) {
            image.setImageResource(((ListItem) item).imageRes);
            text.setText(((ListItem) item).name);
        } else {
            // A server entry has no flag, so the image view is removed from the layout instead of
            // being left blank.
            image.setVisibility(View.GONE);
            text.setText(((ServerEntry) item).name);
        }
        if (callback != null) {
            // The lambda captures the position as it was at bind time and hands that index into
            // items to the callback.
            holder.itemView.setOnClickListener(v -> callback.onItemClick(position));
        }
    }
}
