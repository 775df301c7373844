/*
 * Single callback that receives the selected item, the NavigationView it came from and the flag b.
 */
package app.navigation;

import com.google.android.material.navigation.NavigationView;

public interface NavigationListener {
    void onItemSelected(NavigationItem item, NavigationView view, boolean b);
}
