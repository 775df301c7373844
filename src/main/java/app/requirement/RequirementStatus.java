/*
 * Three states for whether something is required: unknown, not required, or required.
 */
package app.requirement;

import androidx.annotation.RecentlyNonNull;

public enum RequirementStatus {
    @RecentlyNonNull UNKNOWN,
    @RecentlyNonNull NOT_REQUIRED,
    @RecentlyNonNull REQUIRED,
}
