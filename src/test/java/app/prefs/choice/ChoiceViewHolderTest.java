/*
 * Checks that clicking a row of the choice list writes that row's entry value into the preference
 * and closes the dialog. A preference holding entry values "a" and "b", with "a" current, reaches
 * a ChoiceDialog through its Holder, and rows made by ChoiceAdapter are attached to a RecyclerView
 * before the last one is clicked.
 */
package app.prefs.choice;

import static org.junit.Assert.*;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.takisoft.preferencex.SimpleMenuPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChoiceViewHolderTest {

    @Test
    public void rowClickSetsTheValueAndDismisses() {
        Context context = RuntimeEnvironment.getApplication();
        SimpleMenuPreference pref = new SimpleMenuPreference();
        pref.mEntryValues = new CharSequence[] {"a", "b"};
        pref.mValue = "a";
        ChoiceDialog dialog = new ChoiceDialog(context);
        dialog.holder = new ChoiceDialog.Holder();
        dialog.holder.preference = pref;
        ChoiceAdapter adapter = new ChoiceAdapter();
        adapter.dialog = dialog;
        // The adapter lists no rows of its own, so two rows are put in the list by hand.
        RecyclerView list = new RecyclerView(context, null);
        ChoiceViewHolder row = null;
        for (int i = 0; i < 2; i++) {
            row = adapter.onCreateViewHolder(list.rows, 0);
            // Each row is given its list and dialog by hand; the last row added is the second one,
            // and the test expects it to write "b", the entry value at index 1.
            row.mOwnerRecyclerView = list;
            row.dialog = dialog;
            list.rows.addView(row.itemView);
        }
        assertNotNull(row.checkedText);
        // The dialog is shown first, so the later isShowing check proves that the click dismissed
        // it.
        dialog.show();
        row.itemView.performClick();
        assertEquals("b", pref.mValue);
        assertTrue(pref.mValueSet);
        assertFalse(dialog.isShowing());
    }
}
