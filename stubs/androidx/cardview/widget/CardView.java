// Stand-in for AndroidX CardView: a FrameLayout on a rounded background of the card colour.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCardBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        // Corners are fixed at 8dp here; AndroidX CardView reads cardCornerRadius, 2dp by default,
        // and draws an elevation shadow.
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        background.setColor(color);
        setBackground(background);
    }
}
