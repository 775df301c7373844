package app.core;

import androidx.fragment.app.V_2;

/**
 * Callbacks for a fragment being started and stopped.
 */
public interface FragmentVisibilityListener {
    void onFragmentStarted(V_2 fragment);
    void onFragmentStopped(V_2 fragment);
}
