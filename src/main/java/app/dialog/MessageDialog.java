/*
 * Shows a title and message on a transparent window with positive and negative buttons, both
 * handled by the dialog's own onClick. The positive button calls the listener and then dismisses,
 * while the negative button only dismisses. cancelVisible shows or hides the card view.
 */
package app.dialog;

import ixsavel.valutx.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import java.util.Objects;

/**
 * Two-button message dialog. Set title, message, cancelVisible and listener before showing it,
 * because onCreate reads them only once.
 */
public final class MessageDialog extends Dialog implements View.OnClickListener {

    public ActionListener listener;

    public TextView titleView;

    public TextView messageView;

    public String title = "";

    public String message = "";

    public TextView positiveButton;

    public TextView negativeButton;

    public CardView cardView;

    public boolean cancelVisible = true;

    public MessageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.positiveButton) {
            // listener must be set before a positive click, or this throws a NullPointerException;
            // dismiss runs only after the callback returns.
            listener.onPositiveClick();
            dismiss();
        }
        if (view.getId() == R.id.negativeButton) {
            dismiss();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_message_dialog);
        // Removes the default window background, so only the layout's own views are drawn.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        titleView = findViewById(R.id.titleView);
        messageView = findViewById(R.id.messageView);
        cardView = findViewById(R.id.cardLayout);
        negativeButton = findViewById(R.id.negativeButton);
        positiveButton = findViewById(R.id.positiveButton);

        titleView.setText(title);
        messageView.setText(message);

        // When cancelVisible is false the card is GONE, so it also takes no space in the layout.
        if(cancelVisible){
            cardView.setVisibility(View.VISIBLE);
        }else{
            cardView.setVisibility(View.GONE);
        }

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every show and applies the AlertDialog style's window animations.
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.AlertDialog);
    }

}
