/*
 * Fades its icon in or out over 100 ms, making it visible first or gone afterwards.
 */
package app.textfield;

import android.view.View;

// A text field's clear-text end icon, faded in and out.
public class ClearTextEndIcon {
    public final View iconView;

    public ClearTextEndIcon(View iconView) {
        this.iconView = iconView;
    }

    public final void animateIcon(boolean show) {
        // Cancelling drops a running fade-out together with its end action, so a quick hide
        // followed by a show cannot leave the icon gone.
        iconView.animate().cancel();
        if (show) {
            // Made visible before the fade-in starts, otherwise the alpha change would not be
            // seen.
            iconView.setVisibility(View.VISIBLE);
            iconView.animate().alpha(1f).setDuration(100);
        } else {
            iconView.animate().alpha(0f).setDuration(100).withEndAction(() -> iconView.setVisibility(View.GONE));
        }
    }
}
