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
            // position must be a valid index into pref.mEntryValues, so -1 throws here.
            String newValue = pref.mEntryValues[position].toString();
            // Writes only when the value differs or none was set, so tapping the current choice
            // again changes nothing.
            if (!TextUtils.equals(pref.mValue, newValue)|| !pref.mValueSet) {
                pref.mValue = newValue;
                pref.mValueSet = true;
            }
        }
        // The dialog is dismissed even when dialog.holder is null.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
