/*
 * Tests MessageDialog's buttons: the positive button runs the listener and dismisses, the negative
 * button only dismisses. cancelVisible sets the card view's visibility, GONE when false and
 * VISIBLE when true.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {
    /**
     * Sets title, listener and cancelVisible before show(), then returns the dialog already
     * showing.
     */
    private static MessageDialog show(ActionListener listener, boolean cancelVisible) {
        MessageDialog dialog = new MessageDialog(RuntimeEnvironment.getApplication());
        dialog.title = "title";
        dialog.listener = listener;
        dialog.cancelVisible = cancelVisible;
        dialog.show();
        return dialog;
    }

    @Test
    public void positiveRunsTheListenerThenDismisses() {
        boolean[] ran = {false};
        MessageDialog dialog = show(() -> ran[0] = true, false);
        assertEquals("title", dialog.titleView.getText().toString());
        // With cancelVisible false, the card view is GONE.
        assertEquals(View.GONE, dialog.cardView.getVisibility());
        dialog.positiveButton.performClick();
        assertTrue(ran[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void negativeOnlyDismisses() {
        // A listener that fails the test proves the negative button never calls it.
        MessageDialog dialog = show(() -> fail("listener ran"), true);
        assertEquals(View.VISIBLE, dialog.cardView.getVisibility());
        dialog.negativeButton.performClick();
        assertFalse(dialog.isShowing());
    }
}
