/*
 * Adapts loadTopics to Kotlin's Function2, so a coroutine builder can run it with a scope and a
 * continuation.
 */
package app.topics;

import app.topics2.TopicsRequest;
import app.topics2.TopicsResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// The coroutine block that TopicsClient.getTopics starts: loads the topics for the request.
public final class LoadTopicsContinuation implements Function2<CoroutineScope, Continuation<? super TopicsResult>, Object> {
    public final TopicsClient client;
    public final TopicsRequest request;

    // completion is null: the builder that starts the block supplies the continuation.
    public LoadTopicsContinuation(TopicsClient client, TopicsRequest request, Continuation<?> completion) {
        // Only client and request are kept; the completion argument is dropped.
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super TopicsResult> continuation) {
        // scope is unused. Under Kotlin's suspend convention, the returned value is either the
        // TopicsResult or the suspension marker when loadTopics has to wait.
        return LoadTopicsContinuationKt.loadTopics(client, request, continuation);
    }
}
