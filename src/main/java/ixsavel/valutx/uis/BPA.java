/*
 * Shows a searchable list of app items, lets the user pick entries and keeps two boolean
 * preferences in sync with two switches. A ListenerHolder fills the list on its own thread and
 * reports through a ResultHolder, while a ScreenHandler reacts to the search text. saveSelection
 * writes two string sets back to preferences when the screen is left by back or destroyed. One set
 * holds the package names of selected items that are not in savedSelection; the other is
 * savedSelection itself.
 */
package ixsavel.valutx.uis;

import callbacks.AdapterCallback;

import tasks.ListenerHolder;

import prefs.AppPrefs;

import M4.ScreenHandler;

import results.ResultHolder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.collection.ArraySet;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Iterator;

import adapters.ListState;

import app.ui.DrawerActivity;

import app.core.TaskDispatcher;

import app.ui.listeners.CheckedChangeListener;

import models.AppItem;

import strings.StringDecoder;

public class BPA extends DrawerActivity {
    public static final int ZERO_INT;
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public ListState adapter;
    public ListenerHolder loader;
    public SwitchMaterial firstSwitch;
    public SwitchMaterial secondSwitch;
    public SearchView searchView;
    /**
     * Package names; created empty in onCreate, and saveSelection writes nothing while it is null.
     */
    public ArraySet savedSelection;
    /**
     * AppItem entries whose package names saveSelection reads.
     */
    public ArrayList selected;

    static {
        ZERO_INT = 0;
    }

    @Override 
    public final void onBackPressed() {
        // Focus is cleared and the selection saved before super.onBackPressed, which may finish
        // the activity.
        this.searchView.clearFocus();
        saveSelection();
        super.onBackPressed();
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427356);
        // Both collections must exist before the loader thread starts and before saveSelection can
        // run.
        this.savedSelection = new ArraySet(0);
        this.selected = new ArrayList();
        
        this.recyclerView = findViewById(2131231159);
        this.adapter = new ListState(this, new AdapterCallback(2, this));
        
        this.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
        
        this.firstSwitch = findViewById(2131231018);
        this.secondSwitch = findViewById(2131231063);
        
        // Switch states come from preferences and default to off when a key was never stored.
        this.firstSwitch.setChecked(((SharedPreferences) AppPrefs.getInstance().delegate).getBoolean(StringDecoder.decode(
                -280500163236823L),
                false));
                
        this.secondSwitch.setChecked(((SharedPreferences) AppPrefs.getInstance().delegate).getBoolean(StringDecoder.decode(
                -280362724283351L),
                false));
                
        // Listeners are attached only after the initial setChecked calls, so restoring the stored
        // state does not fire them.
        this.firstSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        this.secondSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        
        SearchView view = findViewById(2131231181);
        this.searchView = view;
        
        // Sets the search text to 16sp. Both fallbacks depend on the exact child nesting
        // 0, 2, 1, 0 of the SearchView.
        try {
            // getIdentifier with a null type and package expects a fully qualified resource name
            // and returns 0 when the name is unknown. findViewById(0) then finds nothing, and the
            // fallback path is taken.
            TextView textView = (AutoCompleteTextView) view.findViewById(
                    view
                    .getContext()
                    .getResources()
                    .getIdentifier(
                            StringDecoder.decode(
                                    -271802854462423L),
                            null, 
                            null));
            if (textView != null) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            } else {
                // Fallback: walk the SearchView's child layouts to its text field
                ((AutoCompleteTextView) (((LinearLayout) ((LinearLayout) ((LinearLayout) this.searchView.getChildAt(0))
                        .getChildAt(2)).getChildAt(1)).getChildAt(0)))
                       .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            }
        } catch (Exception unused) {
            ((AutoCompleteTextView) (((LinearLayout) ((LinearLayout) ((LinearLayout) this.searchView.getChildAt(0))
                    .getChildAt(2)).getChildAt(1)).getChildAt(0)))
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        }
        
        // Opens the search field as if its icon had been tapped.
        this.searchView.onSearchClicked();
        
        // TaskDispatcher runs 300 ms later on the thread that created the Handler, here the main
        // thread.
        new Handler().postDelayed(new TaskDispatcher(4, this), 300L);
        
        this.searchView.setOnQueryTextListener(new ScreenHandler(11, this));
        
        // A new loader thread starts only when none exists or the existing one is no longer
        // running. Its callback and running flag are set before start, so the thread sees them.
        ListenerHolder current = this.loader;
        if (current == null || !current.running) {
            ListenerHolder holder = new ListenerHolder(this);
            this.loader = holder;
            holder.callback = new ResultHolder(10, this);
            holder.running = true;
            Thread thread = new Thread(holder);
            holder.thread = thread;
            thread.start();
        }
    }

    @Override 
    public final void onDestroy() {
        saveSelection();
        super.onDestroy();
    }

    @Override 
    public final void onResume() {
        SearchView searchView = this.searchView;
        // Each resume resets the query to the same string, puts the cursor at its end and records
        // it as the previous query. Focus then moves to the list.
        String str = StringDecoder.decode(-271815739364311L);
        
        SearchView.SearchAutoComplete complete = searchView.mSearchSrcTextView;
        complete.setText(str);
        complete.setSelection(complete.length());
        searchView.mOldQueryText = str;
        
        this.recyclerView.requestFocus();
        super.onResume();
    }

    /**
     * Each call overwrites both stored sets. Example: savedSelection {a} and selected items with
     * package names a, b, b store {b} under the first key, since duplicates collapse in the set,
     * and {a} under the second.
     */
    public final void saveSelection() {
        if (this.savedSelection != null) {
            ArraySet arraySet = new ArraySet(0);
            Iterator it = this.selected.iterator();
            while (it.hasNext()) {
                AppItem item = (AppItem) it.next();
                if (!this.savedSelection.contains(item.packageName)) {
                    arraySet.add(item.packageName);
                }
            }
            ((SharedPreferences) AppPrefs.getInstance().delegate).edit().putStringSet(StringDecoder.decode(
                    -265862914692055L),
                    arraySet).apply();
            ArraySet arraySet2 = this.savedSelection;
            ((SharedPreferences) AppPrefs.getInstance().delegate).edit().putStringSet(StringDecoder.decode(
                    -265699705934807L),
                    arraySet2).apply();
        }
    }
}
