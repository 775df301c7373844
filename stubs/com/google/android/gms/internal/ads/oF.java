// Stand-in for a Play services ads internal type; CommonHelpers only names it as a parameter.
package com.google.android.gms.internal.ads;

public final class oF {
}
