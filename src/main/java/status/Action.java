/*
 * The user actions that ActionEvent carries.
 */
package status;

public enum Action {
    CONNECT,
    SERVER
}
