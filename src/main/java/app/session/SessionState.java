/*
 * Two public flags, stopped and stopping, both false until set.
 */
package app.session;

public final class SessionState {
    public boolean stopped;
    public boolean stopping;
}
