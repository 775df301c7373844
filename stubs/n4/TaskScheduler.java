// Stand-in for the kotlinx-coroutines DefaultScheduler; TopicsClient only reads the instance.
package n4;

public final class TaskScheduler {
}
