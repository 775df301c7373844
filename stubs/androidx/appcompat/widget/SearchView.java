// Stand-in for AppCompat SearchView: a search field (SearchAutoComplete, mSearchSrcTextView) in the library's child
// nesting (bar > edit frame > plate > field), collapsed to a search button until onSearchClicked() expands it;
// text changes and the search key go to its OnQueryTextListener; mOldQueryText is the last query reported.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout implements TextWatcher {
    public final SearchAutoComplete mSearchSrcTextView;
    public CharSequence mOldQueryText;
    public OnQueryTextListener listener;
    public final ImageView searchButton;
    public final LinearLayout editFrame;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        searchButton = new ImageView(context);
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        searchButton.setOnClickListener(v -> onSearchClicked());
        editFrame = new LinearLayout(context);
        editFrame.setVisibility(GONE);
        LinearLayout plate = new LinearLayout(context);
        mSearchSrcTextView = new SearchAutoComplete(context);
        mSearchSrcTextView.setSingleLine();
        mSearchSrcTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchSrcTextView.addTextChangedListener(this);
        // Every search key press reaches onQueryTextSubmit here, even with empty text, and the
        // action counts as handled only if the listener says so; AppCompat's SearchView submits
        // only non-blank text and always treats the action as handled.
        mSearchSrcTextView.setOnEditorActionListener((v, action, event) ->
                listener != null && listener.onQueryTextSubmit(mSearchSrcTextView.getText().toString()));
        plate.addView(mSearchSrcTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // Children 0 (badge, mag icon) are hidden, as in the library's layout.
        TextView badge = new TextView(context);
        badge.setVisibility(GONE);
        ImageView magIcon = new ImageView(context);
        magIcon.setVisibility(GONE);
        editFrame.addView(magIcon);
        editFrame.addView(plate, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(badge);
        bar.addView(searchButton);
        bar.addView(editFrame, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // Expands the field (the library's setIconified(false)).
    public void onSearchClicked() {
        searchButton.setVisibility(GONE);
        editFrame.setVisibility(VISIBLE);
        mSearchSrcTextView.requestFocus();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s.toString();
        if (listener != null && !TextUtils.equals(query, mOldQueryText)) {
            listener.onQueryTextChange(query);
        }
        mOldQueryText = query;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public static class SearchAutoComplete extends AutoCompleteTextView {
        public SearchAutoComplete(Context context) {
            super(context);
        }
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String query);
    }
}
