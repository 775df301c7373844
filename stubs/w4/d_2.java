// Stand-in for Rebound's SpringChain: the control spring pulls its neighbours, each pulls the next one out.
package w4;

import java.util.concurrent.CopyOnWriteArrayList;

public final class d_2 implements g_2 {
    public final CopyOnWriteArrayList<c_2> c = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<g_2> b = new CopyOnWriteArrayList<>();
    public final F3.a_2 a = new F3.a_2();
    /** Main (control spring) and attachment configs. */
    public final e_2 e = new e_2(230.2, 19.0);
    public final e_2 f = new e_2(338.8, 31.0);
    /** Index of the control spring. */
    public int d;

    @Override
    public final void a(c_2 spring) {
        int index = c.indexOf(spring);
        int above = -1;
        int below = -1;
        if (index == d) {
            below = index - 1;
            above = index + 1;
        } else if (index < d) {
            below = index - 1;
        } else {
            above = index + 1;
        }
        if (above > -1 && above < c.size()) {
            c.get(above).b(spring.c.a);
        }
        if (below > -1 && below < c.size()) {
            c.get(below).b(spring.c.a);
        }
        b.get(index).a(spring);
    }

    @Override
    public final void b(c_2 spring) {
        b.get(c.indexOf(spring)).b(spring);
    }

    @Override
    public final void c(c_2 spring) {
        b.get(c.indexOf(spring)).c(spring);
    }

    @Override
    public final void d(c_2 spring) {
        b.get(c.indexOf(spring)).d(spring);
    }
}
