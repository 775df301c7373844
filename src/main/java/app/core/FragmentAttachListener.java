package app.core;

import androidx.fragment.app.V_2;

/**
 * Callbacks for a fragment being attached to and detached from its host.
 */
public interface FragmentAttachListener {
    void onFragmentAttached(V_2 fragment);
    void onFragmentDetached(V_2 fragment);
}
