/*
 * Tests UriHandler's suspend calls over MeasurementSource against a shadowed platform
 * MeasurementManager. The shadow logs each registration's arguments into the static calls list and
 * answers through the caller's executor, either with a result or with the static failure. The
 * first test checks that dispatchEvent registers a source with its input event, that dispatchUri
 * registers a trigger, and that loadSource returns the API status; the second checks that a
 * platform error leaves the suspend call as that same exception.
 */
package app.uri.handler;

import static org.junit.Assert.*;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;

// Robolectric has no Ad Services service: the platform MeasurementManager calls are answered here.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UriHandlerTest.AnsweringMeasurementManager.class)
public class UriHandlerTest {
    /**
     * Static so the shadow, which the test runner creates, shares it with the test; the test that
     * reads it clears it first.
     */
    static final List<Object> calls = new ArrayList<>();
    /**
     * null makes every call answer with a result; otherwise every call fails with this exception,
     * the status query included.
     */
    static Exception failure;

    @Implements(MeasurementManager.class)
    public static class AnsweringMeasurementManager {
        @Implementation
        protected void registerSource(Uri uri, InputEvent event, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
            calls.addAll(Arrays.asList("source", uri, event));
            // Arguments are logged at once, before any answer, so calls shows the order in which
            // the handler reached the platform.
            executor.execute(() -> answer(receiver, new Object()));
        }

        @Implementation
        protected void registerTrigger(Uri uri, Executor executor, OutcomeReceiver<Object, Exception> receiver) {
            calls.addAll(Arrays.asList("trigger", uri));
            executor.execute(() -> answer(receiver, new Object()));
        }

        @Implementation
        protected void getMeasurementApiStatus(Executor executor, OutcomeReceiver<Integer, Exception> receiver) {
            // Answers MEASUREMENT_API_STATE_ENABLED, which loadSource must return unchanged.
            executor.execute(() -> answer(receiver, MeasurementManager.MEASUREMENT_API_STATE_ENABLED));
        }

        static <T> void answer(OutcomeReceiver<T, Exception> receiver, T result) {
            if (failure != null) receiver.onError(failure);
            else receiver.onResult(result);
        }
    }

    @Test
    public void sourceAndTriggerReachThePlatformAndStatusComesBack() throws Exception {
        failure = null;
        calls.clear();
        Uri source = Uri.parse("https://example.test/source");
        Uri trigger = Uri.parse("https://example.test/trigger");
        // Any event will do here, as the test checks only that this event reaches registerSource.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        UriHandler handler = new UriHandler(new MeasurementSource(RuntimeEnvironment.getApplication()));
        // Each runBlocking call finishes before the next one starts, so the source must be logged
        // before the trigger.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DispatchEventContinuationKt.dispatchEvent(handler, source, event, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> DispatchUriContinuationKt.dispatchUri(handler, trigger, c));
        assertEquals(Arrays.asList("source", source, event, "trigger", trigger), calls);
        // The cast makes both sides compare as objects, so the boxed status is checked with
        // equals.
        assertEquals((Object) MeasurementManager.MEASUREMENT_API_STATE_ENABLED,
                BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> LoadSourceContinuationKt.loadSource(handler, c)));
    }

    @Test
    public void platformErrorReachesTheCaller() {
        failure = new IllegalStateException("measurement off");
        UriHandler handler = new UriHandler(new MeasurementSource(RuntimeEnvironment.getApplication()));
        // The platform exception must come out unwrapped, not inside another exception, and with
        // its message intact.
        Exception e = assertThrows(IllegalStateException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> DispatchUriContinuationKt.dispatchUri(handler, Uri.parse("https://example.test/trigger"), c)));
        assertEquals("measurement off", e.getMessage());
    }
}
