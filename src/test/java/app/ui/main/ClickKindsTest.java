/*
 * Exercises the kind-switched dispatchers ActionClickListener, ViewClickListener, TaskDispatcher,
 * CheckedChangeListener and MenuActionHandler, each built from an integer kind and a target and
 * doing different work for each kind. Each test builds a real or hand-wired target, fires the
 * dispatcher directly and checks the target's state afterward, idling the main looper where the
 * work is posted or animated. The shared log records what callbacks saw, so its string form shows
 * both the order and the values.
 */
package app.ui.main;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import actions.ActionTarget;
import app.core.TaskDispatcher;
import app.ui.listeners.CheckedChangeListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.*;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import app.drag.DragHelper;
import compat.DialogController;
import config.ServiceState;
import data.Entry;
import endicons.*;
import menus.MenuItemData;
import navigation.*;
import widgets.ExpandedMenuPresenter;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ClickKindsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity to use as a
     * context and window.
     */
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    private final ArrayList<Object> log = new ArrayList<>();

    @Test
    public void kind2_performsChecksAndUpdatesNavigationItem() {
        NavigationPresenter presenter = new NavigationPresenter();
        presenter.adapter = new NavigationAdapter();
        MenuItemData item = new MenuItemData();
        item.checkable = true;
        // The action logs whether adapter updates are suspended while it runs, so "[true]" proves
        // kind 2 suspends updates around the action and the later false shows they resume.
        item.action = () -> log.add(presenter.adapter.updateSuspended);
        presenter.menu.items.add(item);
        NavigationMenuItemView row = new NavigationMenuItemView(a);
        row.itemData = item;
        // For a checkable item, kind 2 runs the action, marks the item checked and refills the
        // adapter rows from the menu items.
        new ActionClickListener(2, presenter).onClick(row);
        assertEquals("[true]", log.toString());
        assertTrue(item.checked);
        assertFalse(presenter.adapter.updateSuspended);
        assertEquals(presenter.menu.items, presenter.adapter.rows);
        // With a non-checkable item and the rows cleared, rows that stay empty show that kind 2
        // refills the adapter only for checkable items.
        item.checkable = false;
        presenter.adapter.rows.clear();
        new ActionClickListener(2, presenter).onClick(row);
        assertTrue(presenter.adapter.rows.isEmpty());
    }

    @Test
    public void kinds3_5_6_calendarActionToolbar() {
        MaterialCalendar calendar = new MaterialCalendar();
        // Kind 3 flips the calendar selector: two clicks take it to YEAR and then back to DAY.
        new ActionClickListener(3, calendar).onClick(null);
        assertEquals(MaterialCalendar.CalendarSelector.YEAR, calendar.calendarSelector);
        new ActionClickListener(3, calendar).onClick(null);
        assertEquals(MaterialCalendar.CalendarSelector.DAY, calendar.calendarSelector);
        // Kind 5 runs the ActionTarget's runnable, which logs 5.
        new ActionClickListener(5, new ActionTarget(() -> log.add(5))).onClick(null);
        assertEquals("[5]", log.toString());
        Toolbar toolbar = new Toolbar(a);
        toolbar.mExpandedMenuPresenter = new ExpandedMenuPresenter();
        MenuItemData item = toolbar.mExpandedMenuPresenter.currentExpandedItem = new MenuItemData();
        item.actionViewExpanded = true;
        // Kind 6 collapses the toolbar's currently expanded menu item.
        new ActionClickListener(6, toolbar).onClick(null);
        assertFalse(item.actionViewExpanded);
    }

    @Test
    public void kind4_sendsButtonMessageThenDismisses() {
        DialogController c = new DialogController(new DialogInterface() {
            public void cancel() {}
            public void dismiss() { log.add("dismiss"); }
        });
        c.buttonPositive = new View(a);
        c.buttonNegative = new View(a);
        // Only the positive button has a message, carrying BUTTON_POSITIVE, which is -1, and the
        // click listener, so the negative click has nothing to send.
        c.buttonPositiveMessage = c.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE,
                (DialogInterface.OnClickListener) (d, which) -> log.add(which));
        new ActionClickListener(4, c).onClick(c.buttonPositive);
        new ActionClickListener(4, c).onClick(c.buttonNegative);
        // Idling runs the queued work; the expected log holds the positive listener's -1 before
        // the two dismissals, one per click.
        ShadowLooper.idleMainLooper();
        assertEquals("[-1, dismiss, dismiss]", log.toString());
    }

    @Test
    public void viewKinds2to5_and_cases26_27_endIcons() {
        // Kind 2 of ViewClickListener must throw UnsupportedOperationException for this target.
        assertThrows(UnsupportedOperationException.class, () -> new ViewClickListener(2, new l_2()).onClick(null));
        EditText field = new EditText(a);
        View icon = new View(a);
        AutoCompleteTextView auto = new AutoCompleteTextView(a);
        LinearLayout root = new LinearLayout(a);
        root.addView(field);
        root.addView(icon);
        root.addView(auto);
        // The views are attached to the activity's window, as the AutoCompleteTextView needs one
        // to show its dropdown.
        a.setContentView(root);
        field.setText("pw");
        ClearTextIcon clear = new ClearTextIcon(field, icon);
        // Kind 3 empties the field and hides the clear icon; the hide is animated, so a second of
        // looper time passes before the check.
        new ViewClickListener(3, clear).onClick(icon);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
        // Task 26 on the same icon shows it again at full alpha, once its animation has run.
        new TaskDispatcher(26, clear).run();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(1f, icon.getAlpha(), 0f);

        field.setText("pw");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(1);
        // With the password transformation on, kind 5 turns it off and activates the icon while
        // keeping the cursor at offset 1.
        new ViewClickListener(5, new PasswordToggleIcon(field, icon)).onClick(icon);
        assertNull(field.getTransformationMethod());
        assertEquals(1, field.getSelectionEnd());
        assertTrue(icon.isActivated());

        auto.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[]{"x"}));
        ToggleIcon toggle = new ToggleIcon(auto, icon);
        // Kind 4 opens the dropdown and checks the toggle; once the dropdown is dismissed, task 27
        // must clear both flags.
        new ViewClickListener(4, toggle).onClick(icon);
        assertTrue(toggle.dropdownShown && toggle.checked);
        auto.dismissDropDown();
        new TaskDispatcher(27, toggle).run();
        assertFalse(toggle.dropdownShown || toggle.checked);
    }

    @Test
    public void checkedChangeDefault_forwardsToChipListener() {
        Chip chip = new Chip(a);
        chip.onCheckedChangeListenerInternal = (b, checked) -> log.add(checked);
        // With kind 2 the event reaches the chip's internal listener with the same checked value.
        new CheckedChangeListener(chip, 2).onCheckedChanged(chip, true);
        assertEquals("[true]", log.toString());
    }

    @Test
    public void accept_filtersByStateAndWholeId() {
        // accept needs the entry's state to fit the handler's ServiceState and the handler's id to
        // be a whole item of the comma list: 12 matches in "3,12", but 1 does not, even though
        // "12" contains the digit 1.
        assertTrue(new MenuActionHandler(12, ServiceState.RUNNING_OR_KEEP).accept(new Entry(1, "3,12")));
        assertFalse(new MenuActionHandler(1, ServiceState.RUNNING_OR_KEEP).accept(new Entry(1, "3,12")));
        // Entry state 0 passes KEEP but not RUNNING, while state 1 passes RUNNING_OR_KEEP.
        assertTrue(new MenuActionHandler(12, ServiceState.KEEP).accept(new Entry(0, "12")));
        assertFalse(new MenuActionHandler(12, ServiceState.RUNNING).accept(new Entry(0, "12")));
    }

    @Test
    public void perform_settlesSideSheetThroughCase24() {
        FrameLayout parent = new FrameLayout(a);
        View sheet = new View(a);
        parent.addView(sheet);
        a.setContentView(parent);
        parent.layout(0, 0, 100, 100);
        // Manual layout puts the 40-pixel-wide sheet just past the right edge of the
        // 100-pixel-wide parent.
        sheet.layout(100, 0, 140, 100);
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.view = sheet;
        behavior.viewDragHelper = new DragHelper(a);
        // perform returns true and sets state 2 at once; after the settle runs, the state is 3 and
        // the sheet's left is 100 - 40 = 60, so the whole sheet lies inside the parent.
        assertTrue(new MenuActionHandler(3, behavior).perform(sheet));
        assertEquals(2, behavior.state);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, behavior.state);
        assertEquals(60, sheet.getLeft());
    }
}
