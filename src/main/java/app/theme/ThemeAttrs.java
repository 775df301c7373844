/*
 * Holds a fixed array of three resource ids, shared as a static constant.
 */
package app.theme;

public abstract class ThemeAttrs {

    public static final int[] resourceIds = {2130903197, 2130903337, 2130904046};

}
