// Stand-in for Rebound's SpringListener.
package com.facebook.rebound;

public interface SpringListener {
    void onSpringUpdate(Spring spring);

    void onSpringActivate(Spring spring);

    void onSpringEndStateChange(Spring spring);

    void onSpringAtRest(Spring spring);
}
