/*
 * Tests TaskDispatcher cases that act on Android framework objects: each test builds the payload a
 * case code expects, runs a fresh dispatcher on it and checks the effect on activities, views,
 * lifecycle events, preferences or the log. Work that a case posts to the main looper is only seen
 * after ShadowLooper idles it. The log records markers in order, so comparing its string form
 * checks both which work ran and its sequence; JUnit builds a new test object per method, so each
 * test starts with an empty log.
 */
package app.core;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.activity.*;
import app.analytics.*;
import app.check.InitCallback;
import app.common.SharedTask;
import app.emoji.FontRequestWorker;
import app.executor.SerialExecutor;
import app.font.FontInfo;
import app.fontconfig.FontProvider;
import app.navigation.*;
import app.session.SessionState;
import app.shared.IntentTask;
import app.util.PreferenceQueue;
import app.work.WorkScheduler;
import com.google.android.gms.internal.measurement.Worker;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherPlatformTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ArrayList<Object> log = new ArrayList<>();

    /**
     * A new dispatcher per call means no state from one run can carry into the next.
     */
    private static void run(int task, Object payload) {
        new TaskDispatcher(task, payload).run();
    }

    @Test
    public void case0_recreatesUnlessFinishing() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Activity first = c.get();
        run(0, first);
        // Idling runs anything case 0 posted, so the controller then holds the recreated instance.
        ShadowLooper.idleMainLooper();
        assertNotSame(first, c.get());
        Activity second = c.get();
        // finish() puts the activity in the finishing state, which case 0 answers by leaving the
        // activity as it is.
        second.finish();
        run(0, second);
        ShadowLooper.idleMainLooper();
        assertSame(second, c.get());
    }

    @Test
    public void case1_sendsOnlyWhileRunningAndClearsTask() {
        SessionState session = new SessionState();
        ReportScheduler scheduler = new ReportScheduler();
        scheduler.pendingReport = new Worker(0);
        scheduler.pendingReport.target = session;
        scheduler.pendingReport.job = (Runnable) () -> log.add("sent");
        // With the session stopping, case 1 must drop scheduledTask yet skip the report; the
        // single "sent" in the final log shows the first run sent nothing.
        session.stopping = true;
        scheduler.scheduledTask = new Object();
        run(1, scheduler);
        assertNull(scheduler.scheduledTask);
        session.stopping = false;
        run(1, scheduler);
        assertEquals("[sent]", log.toString());
    }

    @Test
    public void cases2_3_17_18_19_runTheirWork() {
        run(2, new MeasurementTask(() -> log.add(2)));
        ServiceHost host = new ServiceHost(new Handler(Looper.getMainLooper()));
        host.service = this;
        run(3, new ServiceConnectionTask(host));
        // The service is still set right after case 3 runs and is gone only after idling, because
        // the clearing goes through the host's main-looper handler.
        assertNotNull(host.service);
        ShadowLooper.idleMainLooper();
        assertNull(host.service);
        ActionHolder holder = new ActionHolder();
        holder.pendingAction = () -> log.add(17);
        run(17, holder);
        // Case 17 runs the pending action and then sets the field to null.
        assertNull(holder.pendingAction);
        DeferredRunner runner = new DeferredRunner();
        runner.pending.add(() -> log.add(18));
        run(18, runner);
        // The second run logs nothing, so case 18 removes each runnable it runs from pending, and
        // 18 appears only once.
        run(18, runner);
        NavigationItem item = new NavigationItem(1);
        // The listener logs true only when it receives the very item the SharedTask carried
        // together with a true flag.
        run(19, new SharedTask((NavigationListener) (i, v, b) -> log.add(i == item && b), item, null));
        assertEquals("[2, 17, 18, true]", log.toString());
    }

    @Test
    public void cases10_default_refreshTheirWidget() {
        CarouselLayoutManager carousel = new CarouselLayoutManager();
        carousel.recyclerView = laidOut(new View(ctx));
        run(10, carousel);
        // laidOut cleared the layout request first, so true here shows that case 10 called
        // requestLayout on the carousel's RecyclerView.
        assertTrue(carousel.recyclerView.isLayoutRequested());
        TextInputLayout layout = new TextInputLayout(ctx);
        layout.inputFrame = laidOut(new View(ctx));
        // 99 matches no case, so this exercises the default branch, which requests layout on the
        // input frame.
        run(99, layout);
        assertTrue(layout.inputFrame.isLayoutRequested());
    }

    /**
     * Laying a view out clears its layout-requested flag, and the assert confirms that starting
     * state.
     */
    private static View laidOut(View v) {
        v.layout(0, 0, 10, 10);
        assertFalse(v.isLayoutRequested());
        return v;
    }

    @Test
    public void case13_rethrows() {
        OutOfMemoryError oom = new OutOfMemoryError();
        // An Error payload comes back as an OutOfMemoryError whose cause is the payload; a checked
        // Exception comes back wrapped in a RuntimeException.
        assertSame(oom, assertThrows(OutOfMemoryError.class, () -> run(13, oom)).getCause());
        Exception e = new Exception();
        assertSame(e, assertThrows(RuntimeException.class, () -> run(13, e)).getCause());
    }

    @Test
    public void case15_showsSoftInput() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(a);
        a.setContentView(field);
        run(15, field);
        // Case 15 makes the shadow InputMethodManager record the soft keyboard as shown.
        assertTrue(Shadows.shadowOf(a.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void case16_pausesThenStopsOnlyWhenNoneStarted() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        owner.mPauseSent = false;
        owner.mResumedCounter = 1;
        // With one activity still resumed, this run sends no event, as the history after the next
        // run shows.
        run(16, owner);
        owner.mResumedCounter = 0;
        owner.mStartedCounter = 1;
        // With none resumed but one started, the run sends ON_PAUSE only and no ON_STOP.
        run(16, owner);
        assertEquals("[ON_PAUSE]", owner.mRegistry.handled.toString());
        owner.mStartedCounter = 0;
        owner.mStopSent = false;
        // With none started, this run sends ON_PAUSE again, then ON_STOP, and sets mStopSent.
        run(16, owner);
        assertEquals("[ON_PAUSE, ON_PAUSE, ON_STOP]", owner.mRegistry.handled.toString());
        assertTrue(owner.mStopSent);
    }

    @Test
    public void case21_loadsFontOrReportsFailure() throws Exception {
        // One 'meta' table of 4 bytes at offset 28.
        ByteBuffer font = ByteBuffer.allocate(32).putInt(0x00010000).putShort((short) 1).putShort((short) 16)
                .putInt(0).putInt(0x6d657461).putInt(0).putInt(28).putInt(4).putInt(42);
        File file = new File(ctx.getCacheDir(), "emoji.ttf");
        Files.write(file.toPath(), font.array());
        InitCallback loaded = new InitCallback();
        FontRequestWorker ok = new FontRequestWorker(ctx, new FontProvider(new FontInfo(Uri.fromFile(file), 0)), loaded);
        run(21, ok);
        // 42 is the int written at offset 28, where the table lies, so the loaded metadata buffer
        // starts at that table.
        assertEquals(42, ((ByteBuffer) loaded.metadata.metadata).getInt(0));
        // The worker drops its callback after delivering, on success and on failure alike.
        assertNull(ok.callback);
        InitCallback failed = new InitCallback();
        // The same file with the other FontInfo value must end in a reported failure and no
        // metadata.
        FontRequestWorker bad = new FontRequestWorker(ctx, new FontProvider(new FontInfo(Uri.fromFile(file), 1)), failed);
        run(21, bad);
        assertNull(failed.metadata);
        assertNotNull(failed.failure);
        assertNull(bad.callback);
    }

    @Test
    public void cases22_23_25_queueIntentWork() {
        SharedPreferences prefs = ctx.getSharedPreferences("queue", Context.MODE_PRIVATE);
        PreferenceQueue queue = new PreferenceQueue(prefs, "k", ",");
        queue.items.add("a");
        queue.items.add("b");
        run(22, queue);
        // Each item is written followed by the separator, so ["a", "b"] with "," stores "a,b,"
        // with a trailing comma.
        assertEquals("a,b,", prefs.getString("k", null));
        IntentTask task = new IntentTask(new Intent("x"));
        run(23, task);
        assertTrue(task.completion.isDone());
        // The executor is Runnable::run, which executes work on the calling thread, so 25 is
        // logged before run returns, with no looper idling.
        run(25, new WorkScheduler(new SerialExecutor(Runnable::run), () -> log.add(25)));
        assertEquals("[25]", log.toString());
    }
}
