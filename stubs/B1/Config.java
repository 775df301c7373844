// Stand-in for a library config type, passed to app.requirement.ConfigCallback.
package B1;

public class Config {
}
