// Stand-in for the preferencex SimpleMenuPreference: a ListPreference shown as a simple menu.
package com.takisoft.preferencex;

import androidx.preference.ListPreference;

/**
 * Adds nothing, so this opens ListPreference's dialog, not a popup menu.
 */
public class SimpleMenuPreference extends ListPreference {
}
