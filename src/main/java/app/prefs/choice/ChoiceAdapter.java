/*
 * Adapter for a choice dialog's list. Each row is inflated from row_simple_dialog, its text1 view
 * is kept as the holder's checked text, and the holder itself handles row clicks. getItemCount
 * requires the dialog to be set and reports zero rows.
 */
package app.prefs.choice;

import ixsavel.valutx.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceAdapter extends RecyclerView.Adapter {

    public ChoiceDialog dialog;

    @Override
    public final int getItemCount() {
        Objects.requireNonNull(dialog);
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceViewHolder viewHolder = (ChoiceViewHolder) holder;
        viewHolder.dialog = dialog;
        Objects.requireNonNull(dialog);
        // There is never anything to bind, so binding always fails.
        throw new NullPointerException();
    }

    @Override
    public final ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_simple_dialog, parent, false);
        ChoiceViewHolder viewHolder = new ChoiceViewHolder(view);

        viewHolder.checkedText = view.findViewById(android.R.id.text1);
        // Making the holder the click listener lets it look up its own adapter position when the
        // row is tapped.
        view.setOnClickListener(viewHolder);
        return viewHolder;
    }
}
