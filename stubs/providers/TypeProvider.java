// Stand-in for a library provider type; CommonHelpers only stores it as a map value.
package providers;

public class TypeProvider {
}
