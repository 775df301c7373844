// Stand-in for Rebound's SpringListener: a = update, b = activate, c = end value changed, d = at rest.
package w4;

public interface g_2 {
    void a(c_2 spring);

    void b(c_2 spring);

    void c(c_2 spring);

    void d(c_2 spring);
}
