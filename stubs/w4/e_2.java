// Stand-in for Rebound's SpringConfig: tension and friction of a spring.
package w4;

public final class e_2 {
    public final double tension;
    public final double friction;

    public e_2(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
