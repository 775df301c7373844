/*
 * Lets each dialog supply its own positive action while the dismissal stays in the dialog.
 */
package app.dialog;

/**
 * What a MessageDialog's positive button does; the dialog dismisses itself afterwards.
 */
public interface ActionListener {
    void onPositiveClick();
}
