/*
 * Holds every loaded app and a filtered copy, and the rows show only the copy. filter() rebuilds
 * the copy from the full list on each query. Each bound row reads its checked state from the
 * activity's savedSelection. A tap passes the AppItem itself to the callback, which changes the
 * selection. The adapter only redraws rows and does not store the selection itself.
 */
package adapters;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.AdapterCallback;
import ixsavel.valutx.R;
import ixsavel.valutx.uis.BPA;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import models.AppItem;
import prefs.AppPrefs;
import strings.StringDecoder;
import androidx.recyclerview.widget.RecyclerView;

// BPA's app rows: items are all loaded apps, shown those matching the query; a row is checked while
// its package is in BPA.savedSelection.
public final class ListState extends RecyclerView.Adapter {
    public final BPA activity;
    public final AdapterCallback callback;
    /**
     * Every loaded app. filter() only reads it, so clearing the query brings all apps back.
     */
    public ArrayList items = new ArrayList();
    /**
     * The apps that matched the last query. getItemCount and onBindViewHolder use this list only,
     * so nothing shows until it has been filled.
     */
    public ArrayList shown = new ArrayList();

    public ListState(Activity activity, AdapterCallback callback) {
        this.activity = (BPA) activity;
        this.callback = callback;
        // The stored selection is taken in before the list loads, so a back press meanwhile saves it
        // unchanged.
        this.activity.savedSelection.addAll(((SharedPreferences) AppPrefs.getInstance().delegate)
                .getStringSet(StringDecoder.decode(-265699705934807L), Collections.emptySet()));
    }

    public final void filter(String query) {
        // Locale.ROOT keeps case folding the same on every device locale, so the match does not
        // depend on language rules.
        String q = query.toLowerCase(Locale.ROOT);
        ArrayList matches = new ArrayList();
        for (Object o : items) {
            AppItem item = (AppItem) o;
            // An app matches if either its name or its package contains the query. For example,
            // "map" matches the name "Maps" or a package containing "map". An empty query matches
            // every app.
            if (item.name.toLowerCase(Locale.ROOT).contains(q) || item.packageName.toLowerCase(Locale.ROOT).contains(q)) {
                matches.add(item);
            }
        }
        // Swaps in a new list instead of clearing the old one, so items keeps the full set.
        shown = matches;
        // Reports the whole data set as changed, so every visible row is bound again.
        mObservable.notifyChanged();
    }

    @Override
    public final int getItemCount() {
        return shown.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_app, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppItem item = (AppItem) shown.get(position);
        View row = holder.itemView;
        ((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(item.icon);
        ((TextView) row.findViewById(R.id.app_name)).setText(item.name);
        ((TextView) row.findViewById(R.id.app_package)).setText(item.packageName);
        ((CheckBox) row.findViewById(R.id.app_check)).setChecked(activity.savedSelection.contains(item.packageName));
        // The callback receives the AppItem rather than its position, so filtering between bind
        // and tap cannot point it at the wrong app.
        row.setOnClickListener(v -> callback.accept(item));
    }
}
