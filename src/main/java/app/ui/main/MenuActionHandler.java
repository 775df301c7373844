/*
 * One class fills four unrelated roles, set by what the owner object is. It can be a drawer menu
 * action for a DrawerMenuHolder, a view command that sets a SideSheetBehavior state, a producer
 * that rejects a mutation batch in a MutationStore, or a filter over Entry objects driven by a
 * ServiceState. Depending on the role, actionId means a view id, a sheet state, a batch id or an
 * entry id. Each method casts owner to the type its role needs, so calling a method on an instance
 * built for another role fails with a ClassCastException.
 */
package app.ui.main;

import accessibility.ViewCommand;

import app.ui.DrawerActivity;

import android.content.Intent;
import android.os.Process;
import android.view.View;

import app.ValutXApp;

import checks.Asserts;

import collections.CollectionUtils;

import com.google.android.material.sidesheet.SideSheetBehavior;

import common.DocumentsView;

import config.ServiceState;

import data.Entry;

import dialogs.InfoDialog;

import filters.ItemFilter;

import functions.Producer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import local.DocumentCache;
import local.MutationStore;

import mutation.Batch;

import ixsavel.valutx.uis.TrA;
import ixsavel.valutx.uis.WbA;

import kotlin.ranges.IntProgression;

import strings.StringDecoder;

import sequences.SequenceIterable;

import text.DelimitedIterator;
import text.DelimitedSequence;
import text.DelimiterMatcher;
import text.TextSearch;

import util.ListFactory;

public final class MenuActionHandler implements ViewCommand, Producer, ItemFilter {
    public final int actionId;
    public final Object owner;

    public MenuActionHandler(int actionId, Object owner) {
        this.owner = owner;
        this.actionId = actionId;
    }

    /**
     * Maps the clicked drawer item id to its action. The first three items pass an
     * ActivityLauncher with index 0, 1 or 2 to the application's launch method. Two items start
     * WbA and TrA directly, one shares text and one shows an InfoDialog.
     */
    public void runAction() {
        DrawerMenuHolder drawerMenuHolder = (DrawerMenuHolder) this.owner;
        DrawerActivity drawerActivity = drawerMenuHolder.activity;
        int i = this.actionId;
        if (i == 2131231056) {
            ((ValutXApp) drawerActivity.getApplication()).launch(drawerActivity, new ActivityLauncher(drawerMenuHolder, 0));
        } else if (i == 2131231061) {
            ((ValutXApp) drawerActivity.getApplication()).launch(drawerActivity, new ActivityLauncher(drawerMenuHolder, 1));
        } else if (i == 2131231057) {
            ((ValutXApp) drawerActivity.getApplication()).launch(drawerActivity, new ActivityLauncher(drawerMenuHolder, 2));
        } else if (i == 2131231058) {
            drawerActivity.startActivity(new Intent(drawerActivity, WbA.class));
        } else if (i == 2131231062) {
            drawerActivity.startActivity(new Intent(drawerActivity, TrA.class));
        } else if (i == 2131231060) {
            // The share subject and body come from string resources plus two decoded suffixes. Any
            // exception from building or starting the intent is swallowed, so a failed share
            // leaves the screen as it was.
            String string = drawerActivity.getString(2131755036);
            String string2 = drawerActivity.getString(2131755259) + StringDecoder.decode(-268740542780375L) + StringDecoder.decode(-269423442580439L);
            try {
                Intent intent = new Intent(StringDecoder.decode(-268731952845783L));
                intent.setType(StringDecoder.decode(-268573039055831L));
                intent.putExtra(StringDecoder.decode(-268500024611799L), string);
                intent.putExtra(StringDecoder.decode(-268469959840727L), string2);
                drawerActivity.startActivity(intent);
            } catch (Exception unused) {
            }
        } else if (i == 2131231059) {
            new InfoDialog(drawerActivity).show();
        }
        // This is a separate if, but it can only match when none of the earlier ids did, because
        // the ids all differ. It starts an activity built from a decoded action and category, then
        // kills this process.
        if (i == 2131231055) {
            Intent intent2 = new Intent(StringDecoder.decode(-270106342380503L));
            intent2.addCategory(StringDecoder.decode(-269947428590551L));
            drawerActivity.startActivity(intent2);
            Process.killProcess(Process.myPid());
        }
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) this.owner).setState(this.actionId);
        return true;
    }

    @Override
    public Object get() {
        MutationStore store = (MutationStore) this.owner;
        Batch batch = store.batchQueue.lookupBatch(this.actionId);
        // A batch id with no batch in the queue is treated as an assertion failure.
        Asserts.hardAssert(batch != null, "Attempt to reject nonexistent batch!");
        store.batchQueue.removeBatch(batch);
        store.batchQueue.checkConsistency();
        store.overlayCache.removeOverlaysForBatch(this.actionId);
        DocumentsView documents = store.documentsView;
        documents.saveOverlays(((DocumentCache) documents.cache).getAll(batch.getKeys()));
        return store.documentsView.getDocuments(batch.getKeys());
    }

    @Override
    public boolean accept(Object obj) {
        Entry entry = (Entry) obj;
        if (entry == null) {
            return false;
        }
        // KEEP accepts only state 0, RUNNING only state 1, and RUNNING_OR_KEEP either; any other
        // ServiceState value applies no state filter and goes straight to the id check.
        switch ((ServiceState) this.owner) {
            case KEEP:
                if (entry.state != 0) {
                    return false;
                }
                break;
            case RUNNING_OR_KEEP:
                int state = entry.state;
                if (state != 0 && state != 1) {
                    return false;
                }
                break;
            case RUNNING:
                if (entry.state != 1) {
                    return false;
                }
                break;
        }
        // Split the comma-separated id list and look for this id in it
        String str = entry.idList;
        String[] delimiters = {","};
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() == 0) {
            List delimiterList = Arrays.asList(delimiters);
            DelimitedSequence sequence = new DelimitedSequence(str, 0, 0, new DelimiterMatcher(delimiterList, false));
            SequenceIterable iterable = new SequenceIterable(sequence);
            ArrayList rangeParts = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
            parts = rangeParts;
            DelimitedIterator iterator = new DelimitedIterator(sequence);
            while (iterator.hasNext()) {
                IntProgression range = iterator.next();
                int end = range.getLast() + 1;
                rangeParts.add(str.subSequence(range.getFirst(), end).toString());
            }
        } else {
            // Manual split on each comma: "3,17,42" gives ["3","17","42"]. Empty pieces are kept,
            // so "3,,4" gives ["3","","4"], and a string with no comma becomes a one-element list.
            int index = TextSearch.indexOf(str, delimiter, 0, false);
            if (index != -1) {
                ArrayList splitParts = new ArrayList<>(10);
                int start = 0;
                do {
                    splitParts.add(str.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = TextSearch.indexOf(str, delimiter, start, false);
                } while (index != -1);
                splitParts.add(str.subSequence(start, str.length()).toString());
                parts = splitParts;
            } else {
                parts = ListFactory.listOf(str.toString());
            }
        }
        // Matching compares whole pieces, so id 7 matches "7,12" but not "17,27". Spaces are not
        // trimmed, so "3, 7" does not match 7.
        String valueOf = String.valueOf(this.actionId);
        return parts.contains(valueOf);
    }
}
