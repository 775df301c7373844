/*
 * Callback pair that receives a Fragment on attach and on detach.
 */
package app.core;

import androidx.fragment.app.Fragment;

public interface FragmentAttachListener {
    void onFragmentAttached(Fragment fragment);
    void onFragmentDetached(Fragment fragment);
}
