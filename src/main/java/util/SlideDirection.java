/*
 * TOP carries -1 and BOTTOM +1, so offset times the panel height gives the signed start shift; for
 * example, -1 × 200 = -200 for a 200-pixel panel.
 */
package util;

// The side a panel slides in from; offset is in panel heights.
public enum SlideDirection {
    TOP(-1f),
    BOTTOM(1f);

    public final float offset;

    SlideDirection(float offset) {
        this.offset = offset;
    }
}
