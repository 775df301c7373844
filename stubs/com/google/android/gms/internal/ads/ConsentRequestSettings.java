// Stand-in for the consent SDK's debug settings: none are set.
package com.google.android.gms.internal.ads;

public final class ConsentRequestSettings {
}
