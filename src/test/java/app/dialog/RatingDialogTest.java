/*
 * Tests RatingDialog: tapping a star fills the stars up to it; the rate button stores three
 * preference values, dismisses and starts a view intent; the later button dismisses and stores
 * nothing. The preference keys come from StringDecoder at run time, and the tests read them
 * through the same calls.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import ixsavel.valutx.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.AppPrefs;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private static RatingDialog show() {
        RatingDialog dialog = new RatingDialog(RuntimeEnvironment.getApplication());
        dialog.show();
        return dialog;
    }

    private static SharedPreferences prefs() {
        // The app's preference wrapper is read through its delegate, which is a SharedPreferences
        // here.
        return (SharedPreferences) AppPrefs.getInstance().delegate;
    }

    @Test
    public void thirdStarFillsStarsOneToThree() {
        RatingDialog dialog = show();
        // Stars are found by tag; tapping tag "3" must turn exactly the first three of the five
        // children gold.
        dialog.starsLayout.findViewWithTag("3").performClick();
        // Advancing the main looper 5 s lets any posted or animated star work finish, so each
        // star's scale must be back at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 5; i++) {
            ImageView star = (ImageView) dialog.starsLayout.getChildAt(i);
            int image = i < 3 ? R.drawable.ic_star_gold_48dp : R.drawable.ic_star_outline_gold_48dp;
            assertEquals(image, shadowOf(star.getDrawable()).getCreatedFromResId());
            assertEquals(1f, star.getScaleX(), 0.001f);
        }
    }

    @Test
    public void rateOpensTheStoreStoresAndDismisses() {
        RatingDialog dialog = show();
        dialog.findViewById(R.id.rateButton).performClick();
        // With no star tapped, rate stores 3 and 8 under the first two decoded keys and true under
        // the third.
        assertEquals(3, prefs().getInt(StringDecoder.decode(-279031284421591L), 0));
        assertEquals(8, prefs().getInt(StringDecoder.decode(-278855190762455L), 0));
        assertTrue(prefs().getBoolean(StringDecoder.decode(-279263212655575L), false));
        assertFalse(dialog.isShowing());
        // The shadow application records the started intent, and rate must have started an
        // ACTION_VIEW one.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
    }

    @Test
    public void laterDismissesWithoutStoring() {
        RatingDialog dialog = show();
        dialog.findViewById(R.id.laterButton).performClick();
        assertFalse(dialog.isShowing());
        // contains is false for both keys, so nothing was written, not even a default.
        assertFalse(prefs().contains(StringDecoder.decode(-279031284421591L)));
        assertFalse(prefs().contains(StringDecoder.decode(-279263212655575L)));
    }
}
