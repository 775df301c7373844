// Stand-in for Rebound's Spring.PhysicsState: a = position, b = velocity.
package w4;

public final class b_2 {
    public double a;
    public double b;
}
