package app.prefs.choice;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.preference.ListPreference;

import com.takisoft.preferencex.SimpleMenuPreference;

import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ChoiceDialog dialog;

    public CheckedTextView checkedText;

    public ChoiceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View v) {
        if (dialog.holder != null) {

            final int position = mOwnerRecyclerView == null ?
                    -1 :
                    mOwnerRecyclerView.getAdapterPositionInRecyclerView(this);

            ListPreference pref = (SimpleMenuPreference) dialog.holder.preference;
            // position must be a valid index into pref.x, so -1 throws here.
            String newValue = pref.x[position].toString();
            // Writes only when the value differs or A is false, so tapping the current choice
            // again changes nothing.
            if (!TextUtils.equals(pref.y, newValue)|| !pref.A) {
                pref.y = newValue;
                pref.A = true;
            }
        }
        // The dialog is dismissed even when dialog.holder is null.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
