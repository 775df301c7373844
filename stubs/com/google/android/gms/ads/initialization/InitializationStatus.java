// Stand-in for Play services InitializationStatus.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the Play services status also maps each adapter to its own status.
 */
public interface InitializationStatus {
}
