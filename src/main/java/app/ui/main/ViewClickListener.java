/*
 * Another multi-purpose click listener: kind chooses the branch, and target is cast to the type
 * that branch expects. Kinds cover the server icon tap, opening WbA from an SpA screen, clearing a
 * text field and toggling an icon. Any kind without its own case shows or hides password text.
 */
package app.ui.main;

import app.ui.BaseActivity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import com.google.android.material.datepicker.l_2;

import common.TaskRunnable;

import endicons.ClearTextIcon;
import endicons.PasswordToggleIcon;
import endicons.ToggleIcon;

import events.ActionEvent;

import status.Action;

import ixsavel.valutx.uis.SpA;
import ixsavel.valutx.uis.WbA;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StatusIconHolder holder = (StatusIconHolder) target;
                // clickEnabled is cleared so repeated taps post only one SERVER action.
                // TaskRunnable kind 14 is scheduled with this holder to run 1500 ms later.
                if (holder.clickEnabled) {
                    holder.clickEnabled = false;
                    // new Handler() binds to the calling thread's looper, which is the main thread
                    // inside a click callback.
                    new Handler().postDelayed(new TaskRunnable(14, holder), 1500);
                    EventBus.getDefault().post(new ActionEvent(Action.SERVER));
                    return;
                }
                return;
            case 1:
                BaseActivity activity = (SpA) target;
                activity.getClass();
                activity.startActivity(new Intent(activity, WbA.class));
                return;
            case 2:
                ((l_2) target).h();
                throw null;
            case 3:
                ClearTextIcon clearIcon = (ClearTextIcon) target;
                EditText editText = clearIcon.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // The Editable is cleared in place, and refreshIconState then lets the icon
                    // follow the now empty text. A null text still refreshes the icon.
                    if (text != null) {
                        text.clear();
                    }
                    clearIcon.refreshIconState();
                    return;
                }
                return;
            case 4:
                ((ToggleIcon) target).toggle();
                return;
            default:
                PasswordToggleIcon toggleIcon = (PasswordToggleIcon) target;
                TextView textView = toggleIcon.textField;
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored afterwards. A negative value means there is no selection, so
                    // nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleIcon.textField;
                    // Password-masked text is revealed; any other state, including no
                    // transformation at all, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleIcon.textField.setTransformationMethod(null);
                    } else {
                        toggleIcon.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleIcon.textField.setSelection(selectionEnd);
                    }
                    toggleIcon.refreshIconState();
                    return;
                }
                return;
        }
    }
}
