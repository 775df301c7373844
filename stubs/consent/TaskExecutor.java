// Stand-in for the consent SDK's executor: runs the request on the calling thread.
package consent;

public final class TaskExecutor {
    public void execute(Runnable task) {
        task.run();
    }
}
