/*
 * Tests TopicsClient's future-based getTopics over the platform TopicsManager, whose answer comes
 * from a shadow steered by the static failure field. load builds the client over a
 * TopicsManagerImpl, checks the future is still pending, idles the main looper so the answer is
 * delivered, and returns the future. One test checks that each platform Topic is mapped field by
 * field into a TopicItem; the other checks that a platform error becomes the future's failure
 * cause.
 */
package app.topics;

import static org.junit.Assert.*;

import android.adservices.topics.*;
import android.content.Context;
import android.os.OutcomeReceiver;
import app.topics2.*;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLooper;
import com.google.common.util.concurrent.ListenableFuture;

// Robolectric has no Ad Services service: the platform TopicsManager call is answered here.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TopicsClientTest.AnsweringTopicsManager.class)
public class TopicsClientTest {
    /**
     * Read when the shadow answers: null means answer with two topics, otherwise fail with this
     * exception; each test sets it first because a static keeps its value between tests.
     */
    static Exception failure;

    @Implements(TopicsManager.class)
    public static class AnsweringTopicsManager {
        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected void getTopics(GetTopicsRequest request, Executor executor, OutcomeReceiver<GetTopicsResponse, Exception> receiver) {
            // The answer goes through the caller's executor, so it arrives only when that executor
            // runs, which in load is when the main looper is idled.
            executor.execute(() -> {
                if (failure != null) receiver.onError(failure);
                else receiver.onResult(new GetTopicsResponse.Builder(Arrays.asList(new Topic(2L, 3L, 7), new Topic(2L, 3L, 9))).build());
            });
        }
    }

    static ListenableFuture load() {
        TopicsManager manager = new TopicsManager(RuntimeEnvironment.getApplication());
        ListenableFuture future = new TopicsClient(new TopicsManagerImpl(manager, 1)).getTopics(new TopicsRequest());
        assertFalse(future.isDone()); // it runs on the main looper
        ShadowLooper.idleMainLooper();
        return future;
    }

    @Test
    public void futureCompletesWithTheMappedTopics() throws Exception {
        failure = null;
        TopicsResult result = (TopicsResult) load().get();
        TopicItem first = result.topics.get(0);
        // Topic takes the taxonomy version, then the model version, then the topic id, so the
        // first topic must map to id 7 with versions 2 and 3.
        assertEquals(Arrays.asList(7, 2L, 3L), Arrays.asList(first.topicId, first.taxonomyVersion, first.modelVersion));
        assertEquals(9, result.topics.get(1).topicId);
    }

    @Test
    public void failedCallFailsTheFuture() {
        failure = new IllegalStateException("no topics");
        ExecutionException e = assertThrows(ExecutionException.class, () -> load().get());
        assertEquals("no topics", e.getCause().getMessage());
    }
}
