// Stand-in for the consent SDK's request client.
package consent;

public final class ConsentRequester {
    public final TaskExecutor executor = new TaskExecutor();
}
