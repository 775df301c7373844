/*
 * Builds the rating dialog. Every child of the star row gets a star-click listener (selector 0),
 * and the later and rate buttons get selectors 1 and 2. Touching outside does not close the
 * dialog. Half a second after creation, a delayed step is posted with this dialog.
 */
package app.dialog;

import ixsavel.valutx.R;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DelayedStep;

public final class RatingDialog extends Dialog {

    public LinearLayout starsLayout;

    public ValueAnimator animator;

    public RatingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_rating_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);

        starsLayout = findViewById(R.id.start_layout);

        // Every child must be an ImageView, or the cast throws; ActionClickListener relies on the
        // same layout.
        for (int i = 0; i < starsLayout.getChildCount(); i++) {
            ImageView imageView = (ImageView) starsLayout.getChildAt(i);
            imageView.setOnClickListener(new ActionClickListener(this, 0));
        }

        TextView positiveButton = findViewById(R.id.laterButton);
        TextView negativeButton = findViewById(R.id.rateButton);
        // The later button (selector 1) only dismisses, while the rate button (selector 2) opens
        // the store and updates preferences.
        positiveButton.setOnClickListener(new ActionClickListener(this, 1));
        negativeButton.setOnClickListener(new ActionClickListener(this, 2));

        new Handler().postDelayed(new DelayedStep(8, this), 500L);
    }

    @Override
    public final void onStart() {
        super.onStart();
        getWindow().setWindowAnimations(R.style.AlertDialog);
    }
}
