/*
 * Callback pair that receives a Fragment on start and on stop.
 */
package app.core;

import androidx.fragment.app.Fragment;

public interface FragmentVisibilityListener {
    void onFragmentStarted(Fragment fragment);
    void onFragmentStopped(Fragment fragment);
}
