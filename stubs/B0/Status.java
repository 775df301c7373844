// Stand-in for a library status type, passed to app.requirement.StatusCallback.
package B0;

public class Status {
}
