/*
 * Empty class with no state or behaviour; DeviceProfile keeps one static instance of it.
 */
package data;

public final class ProfileState {
}
