/*
 * Tests the suspend toggle function that switches which FlowNode is active on the device held in
 * SpeedMonitor.back. A RecordingBack logs every update as node plus direction and can be set to
 * refuse bringing one node up. Each test calls toggle through runBlocking, then checks the
 * returned direction, the device's active node and the log. Together the tests fix the rules:
 * TOGGLE flips a node, an explicit direction that matches its state sends no update, a switch
 * takes the old node down before the new one comes up, and a refused switch restores the old node
 * and rethrows.
 */
package app.speedcheck.flow;

import static direction.Direction.DOWN;
import static direction.Direction.TOGGLE;
import static direction.Direction.UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.speedcheck.android.Back;
import config.BackConfig;
import direction.Direction;
import flow.FlowNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import speed.SpeedMonitor;

public class ToggleTest {
    // The device, recording each update; it refuses to bring `failing` up.
    final class RecordingBack extends Back {
        final List<String> calls = new ArrayList<>();
        FlowNode failing;

        @Override
        public synchronized void update(FlowNode node, BackConfig config, Direction direction) {
            // The call is logged before any refusal is thrown, so a refused update still shows in
            // calls.
            calls.add((node == a ? "a " : "b ") + direction);
            if (node == failing && direction == UP) {
                throw new IllegalStateException("refused");
            }
            super.update(node, config, direction);
        }
    }

    RecordingBack back;
    FlowNode a;
    FlowNode b;

    @Before
    public void setUp() {
        back = new RecordingBack();
        // The static device outlives a test, so each test installs a fresh recorder and starts
        // with an empty log and no active node.
        SpeedMonitor.back = back;
        a = new FlowNode(new BackConfig(null));
        b = new FlowNode(new BackConfig(null));
    }

    private static Direction toggle(FlowNode node, Direction direction) throws InterruptedException {
        // runBlocking drives the suspend function to completion on the calling thread, passing c
        // as its continuation, and returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> BackToggleContinuationKt.toggle(node, direction, c));
    }

    @Test
    public void toggleFlipsAndAnExplicitDirectionStays() throws Exception {
        assertEquals(UP, toggle(a, TOGGLE));
        assertEquals(UP, toggle(a, UP));
        assertEquals(DOWN, toggle(b, DOWN));
        assertSame(a, back.activeNode);
        // a is up, so TOGGLE takes it down and clears the active node; the log holds only two
        // entries because the repeated UP for a and the DOWN for b, which was already down, sent
        // no update.
        assertEquals(DOWN, toggle(a, TOGGLE));
        assertNull(back.activeNode);
        assertEquals(Arrays.asList("a UP", "a DOWN"), back.calls);
    }

    @Test
    public void oldNodeGoesDownBeforeTheNewOneComesUp() throws Exception {
        toggle(a, UP);
        assertEquals(UP, toggle(b, TOGGLE));
        assertSame(b, back.activeNode);
        // b comes up only after a has been taken down, which the order of the log shows.
        assertEquals(Arrays.asList("a UP", "a DOWN", "b UP"), back.calls);
    }

    @Test
    public void failurePutsThePreviousNodeBackAndRethrows() throws Exception {
        toggle(a, UP);
        BackConfig config = back.activeConfig;
        back.failing = b;
        // b's UP is refused after a has already gone down; a is then brought up again with the
        // config it had, which is why the log ends in a second "a UP".
        assertThrows(IllegalStateException.class, () -> toggle(b, UP));
        assertSame(a, back.activeNode);
        assertSame(config, back.activeConfig);
        assertEquals(Arrays.asList("a UP", "a DOWN", "b UP", "a UP"), back.calls);
    }
}
