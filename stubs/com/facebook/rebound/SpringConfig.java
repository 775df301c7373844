// Stand-in for Rebound's SpringConfig: tension and friction of a spring.
package com.facebook.rebound;

public final class SpringConfig {
    public final double tension;
    public final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }
}
