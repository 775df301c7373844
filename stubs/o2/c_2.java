// Stand-in for Play In-App Update's component: zza_3() gives the one update manager.
package o2;

import n2.e_2;

public final class c_2 {
    public final e_2 manager = new e_2();

    public final Object zza_3() {
        return manager;
    }
}
