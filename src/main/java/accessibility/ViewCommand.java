/*
 * Lets callers pass an action on a view around as a value.
 */
package accessibility;

import android.view.View;

// A command run on a view; true when it was handled.
public interface ViewCommand {
    boolean perform(View view);
}
