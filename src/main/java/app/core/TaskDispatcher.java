/*
 * Bundles many unrelated deferred jobs into one Runnable. The constructor stores an integer
 * selector and an untyped payload, and run() casts the payload to the type that selector expects
 * before doing the job. The jobs include relaunching an Activity on older Android levels,
 * switching Firestore to a new credential, periodic index backfill and garbage collection, emoji
 * font loading, process lifecycle dispatch and small UI updates. Cases 7 and 8 enqueue a fresh
 * dispatcher with their own selector and payload, which gives a repeating timer. A selector paired
 * with the wrong payload type fails with ClassCastException at the cast.
 */
package app.core;

import app.activity.ActionHolder;
import app.activity.DeferredRunner;
import app.analytics.MeasurementTask;
import app.analytics.ReportScheduler;
import app.analytics.ServiceConnectionTask;
import app.analytics.ServiceHost;
import app.async.AsyncQueue;
import app.async.Logger;
import app.async.TimerId;
import app.auth.User;
import app.check.InitCallback;
import app.client.FirestoreClient;
import app.client.OnlineState;
import app.client.SyncEngine;
import app.collection.KeySet;
import app.common.IndexedTask;
import app.common.PostedTask;
import app.common.SharedTask;
import app.common.StreamCallback;
import app.drag.DragHelper;
import app.emoji.FontRequestWorker;
import app.executor.SerialExecutor;
import app.font.FontInfo;
import app.fontconfig.FontProvider;
import app.gc.GcScheduler;
import app.holder.ResultHolder;
import app.jobs.IndexedCall;
import app.lang.NullChecks;
import app.launch.StoreLauncher;
import app.local.DocumentCache;
import app.local.GarbageCollectionResult;
import app.local.GarbageCollector;
import app.local.IndexBackfiller;
import app.local.IndexManager;
import app.local.MutationQueue;
import app.local.OverlayCache;
import app.local.RowCallback;
import app.local.SqlMutationQueue;
import app.local.SqlitePersistence;
import app.local.Subscriber;
import app.local.SubscriberTask;
import app.model.DocumentKey;
import app.mutation.Mutation;
import app.mutation.MutationBatch;
import app.navigation.NavigationItem;
import app.navigation.NavigationListener;
import app.remote.AbstractStream;
import app.remote.OnlineStateTracker;
import app.remote.RemoteStore;
import app.remote.StreamState;
import app.remote.StreamTask;
import app.schedule.BackfillScheduler;
import app.session.SessionState;
import app.sheet.SettleRunnable;
import app.shared.EmojiMetadata;
import app.shared.IntentTask;
import appdata.AppState;
import app.store.ConnectionHelper;
import app.tasks.CompletionHandler;
import strings.StringDecoder;
import app.textfield.ClearTextEndIcon;
import app.textfield.DropdownEndIcon;
import app.typeface.TypefaceFactory;
import app.util.PairTask;
import app.util.PreferenceQueue;
import app.wireguard.config.ConfigParseException;
import app.wireguard.config.WireGuardConfig;
import app.work.WorkScheduler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.measurement.Worker;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import ixsavel.valutx.LaunchVpn;
import ixsavel.valutx.uis.BPA;
import ixsavel.valutx.uis.HoA;

// Runs one of several small tasks on the payload, chosen by taskId.
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 27 pick a case; every other value reaches the default
     * branch.
     */
    public final int taskId;
    /**
     * Object the selected job works on; its runtime type must match what the case for taskId casts
     * it to.
     */
    public final Object payload;

    public TaskDispatcher(int task, Object obj) {
        this.taskId = task;
        this.payload = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                Activity activity = (Activity) this.payload;
                if (activity.isFinishing()) {
                    break;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // API 28 and later use the public recreate with no reflection.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    activity.recreate();
                    break;
                }
                // z is true only on API 26 and 27, where the reflected relaunch method is invoked.
                // Other levels below 28 call recreate inside the same callback bracket.
                boolean z = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                Method method = ActivityRecreator.requestRelaunchMethod;
                boolean relaunched = false;
                // The bracketed path runs only if at least one stop method was found and, when z
                // is true, the relaunch method was found too. Otherwise relaunched stays false and
                // a plain recreate follows.
                if ((!z || method != null) && (ActivityRecreator.performStopLegacyMethod != null || ActivityRecreator.performStopMethod != null)) {
                    try {
                        // A null token skips reading the main thread, so obj2 is null and the
                        // plain recreate below is used.
                        Object obj = ActivityRecreator.tokenField.get(activity);
                        Object obj2 = obj == null ? null : ActivityRecreator.mainThreadField.get(activity);
                        if (obj2 != null) {
                            Application application = activity.getApplication();
                            // The callbacks are registered before the relaunch request so they can
                            // observe the activity while it is recreated.
                            RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                            application.registerActivityLifecycleCallbacks(callbacks);
                            Handler handler = ActivityRecreator.mainHandler;
                            // Posted to the main handler with the token, so it runs on a later
                            // turn of the handler, not inline.
                            handler.post(new PostedTask(callbacks, 4, obj));
                            try {
                                if (z) {
                                    // The main-thread object is the receiver, and the token is the
                                    // first argument; the remaining nulls, 0 and false flags fill
                                    // the reflected signature.
                                    method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                handler.post(new PostedTask(application, 5, callbacks));
                            }
                            // Reached only when invoke or recreate returned normally. A throw
                            // skips this line, so relaunched stays false and the fallback below
                            // recreates instead; the finally post still runs.
                            relaunched = true;
                        }
                    } catch (Throwable th) {
                        // Falls back to a plain recreate below.
                    }
                }
                if (!relaunched) {
                    activity.recreate();
                }
                break;
            }
            case 1: {
                ReportScheduler reportScheduler = (ReportScheduler) this.payload;
                // The report is sent only if its session is neither stopped nor stopping. The
                // scheduled-task handle is cleared whether or not anything was sent.
                Worker pending = reportScheduler.pendingReport;
                if (pending != null) {
                    SessionState sessionState = (SessionState) pending.target;
                    if (!sessionState.stopped && !sessionState.stopping) {
                        pending.sendReport();
                    }
                }
                reportScheduler.scheduledTask = null;
                break;
            }
            case 2: {
                ((MeasurementTask) this.payload).perform();
                break;
            }
            case 3: {
                // Hands the work to the host's scheduler as IndexedTask 13 rather than running it
                // on this thread.
                ServiceHost serviceHost = ((ServiceConnectionTask) this.payload).host;
                serviceHost.scheduler.post(new IndexedTask(13, serviceHost));
                break;
            }
            case 4: {
                ((BPA) this.payload).searchView.clearFocus();
                break;
            }
            case 5: {
                HoA mainActivity = (HoA) this.payload;
                mainActivity.getClass();
                // The shared config text is parsed as a WireGuard config. An IO or parse failure
                // leaves config null, and nothing is launched.
                byte[] bytes = AppState.configText.getBytes();
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                WireGuardConfig config = null;
                try {
                    config = WireGuardConfig.parse(byteArrayInputStream);
                } catch (IOException | ConfigParseException ignored) {}
                if (config != null) {
                    StringDecoder.decode(-275144339018711L);
                    StringDecoder.decode(-275041259803607L);
                    Intent intent = new Intent(mainActivity, LaunchVpn.class);
                    // The parsed config reaches LaunchVpn through a static field, which is set
                    // before startActivity is called.
                    LaunchVpn.pendingConfig = config;
                    mainActivity.startActivity(intent);
                }
                break;
            }
            case 6: {
                FirestoreClient client = (FirestoreClient) this.payload;
                // Fails through checkState if the sync engine hasn't been created yet.
                InitCallback.checkState(client.syncEngine != null, "SyncEngine not yet initialized");
                // The new user here is always UNAUTHENTICATED, and the debug log receives null for
                // its placeholder.
                User user = User.UNAUTHENTICATED;
                Logger.debug("FirestoreClient", "Credential changed. Current user: %s", new Object[]{null});
                SyncEngine syncEngine = client.syncEngine;
                // The equality check happens before the overwrite. The local-store work below runs
                // only when the user actually changed.
                boolean sameUser = syncEngine.currentUser.equals(user);
                syncEngine.currentUser = user;
                if (!sameUser) {
                    // Every pending waitForPendingWrites handler fails with CANCELLED, and the map
                    // is then cleared so none of them is completed again.
                    HashMap pendingCallbacks = syncEngine.pendingWriteCallbacks;
                    Iterator entries = pendingCallbacks.entrySet().iterator();
                    while (entries.hasNext()) {
                        Iterator it = ((List) ((Map.Entry) entries.next()).getValue()).iterator();
                        while (it.hasNext()) {
                            ((CompletionHandler) it.next()).setException(new FirebaseFirestoreException("'waitForPendingWrites' task is cancelled due to User change.", FirebaseFirestoreException.Code.CANCELLED));
                        }
                    }
                    pendingCallbacks.clear();
                    Subscriber subscriber = syncEngine.subscriber;
                    // Batches are read from the old user's queue before the switch and from the
                    // new user's queue after the index manager and mutation queue restart. The
                    // union of their keys therefore covers documents changed on either side.
                    List previousBatches = subscriber.mutationQueue.getAllBatches();
                    subscriber.setCurrentUser(user);
                    subscriber.persistence.runTask("Start IndexManager", new SubscriberTask(subscriber, 0));
                    subscriber.persistence.runTask("Start MutationQueue", new SubscriberTask(subscriber, 1));
                    List currentBatches = subscriber.mutationQueue.getAllBatches();
                    // Starts from the empty key set; each insert result is reassigned, so the set
                    // grows across both batch lists.
                    KeySet changedKeys = DocumentKey.EMPTY_SET;
                    Iterator batchLists = Arrays.asList(previousBatches, currentBatches).iterator();
                    while (batchLists.hasNext()) {
                        Iterator batches = ((List) batchLists.next()).iterator();
                        while (batches.hasNext()) {
                            for (Mutation mutation : (ArrayList<Mutation>) ((MutationBatch) batches.next()).mutations) {
                                changedKeys = changedKeys.insert(mutation.key);
                            }
                        }
                    }
                    // Loads the documents for all collected keys and applies them with no remote
                    // event attached.
                    syncEngine.applyChanges(subscriber.documentReader.getDocuments(changedKeys), null);
                }
                RemoteStore remoteStore = syncEngine.remoteStore;
                // Streams restart whenever the network is enabled, even if the user did not
                // change.
                if (remoteStore.networkEnabled) {
                    Logger.debug("RemoteStore", "Restarting streams for new credential.");
                    remoteStore.restartStreams();
                }
                break;
            }
            case 7: {
                BackfillScheduler backfillScheduler = (BackfillScheduler) this.payload;
                IndexBackfiller runner = (IndexBackfiller) backfillScheduler.backfiller;
                runner.getClass();
                // Runs the backfill in one persistence call named Backfill Indexes. The returned
                // count of documents written is logged.
                IndexedCall task = new IndexedCall(5, runner);
                Integer num = (Integer) runner.persistence.callTask("Backfill Indexes", task);
                num.getClass();
                Logger.debug("IndexBackfiller", "Documents written: %s", num);
                long delay = IndexBackfiller.backfillDelay;
                TimerId timerId = TimerId.INDEX_BACKFILL;
                // Enqueues a new dispatcher with selector 7 and the same scheduler after
                // backfillDelay on the INDEX_BACKFILL timer, so backfill repeats.
                TaskDispatcher successRunner = new TaskDispatcher(7, backfillScheduler);
                AsyncQueue queue = (AsyncQueue) backfillScheduler.queue;
                queue.enqueueAfterDelay(timerId, delay, successRunner);
                break;
            }
            case 8: {
                GcScheduler gcScheduler = (GcScheduler) this.payload;
                Subscriber subscriber = (Subscriber) gcScheduler.subscriber;
                PairTask pairTask = new PairTask(subscriber, 3, (GarbageCollector) gcScheduler.collector);
                // Collects garbage in one persistence call that pairs the subscriber with the
                // collector.
                GarbageCollectionResult result = (GarbageCollectionResult) subscriber.persistence.callTask("Collect garbage", pairTask);
                // Marks the scheduler as started, then enqueues selector 8 again after
                // collectionDelay on the GARBAGE_COLLECTION timer.
                gcScheduler.started = true;
                long delay = GarbageCollector.collectionDelay;
                TimerId timerId = TimerId.GARBAGE_COLLECTION;
                TaskDispatcher successRunner2 = new TaskDispatcher(8, gcScheduler);
                AsyncQueue queue = (AsyncQueue) gcScheduler.queue;
                queue.enqueueAfterDelay(timerId, delay, successRunner2);
                break;
            }
            case 9: {
                // A one-element array lets the row callback set a flag that this method reads
                // after the query.
                Boolean[] boolArr = {Boolean.FALSE};
                SqlitePersistence persistence = (SqlitePersistence) ((ResultHolder) this.payload).value;
                persistence.query("SELECT migration_name FROM data_migrations").forEach(new RowCallback(1, boolArr));
                // Only when the flag is set: each distinct user id with queued mutations is
                // gathered, each user's documents are recalculated, and then the BUILD_OVERLAYS
                // migration row is deleted.
                if (boolArr[0].booleanValue()) {
                    HashSet hashSet = new HashSet();
                    Cursor cursor = persistence.query("SELECT DISTINCT uid FROM mutation_queues").open();
                    try {
                        while (cursor.moveToNext()) {
                            hashSet.add(cursor.getString(0));
                        }
                    } catch (Throwable th2) {
                        // On an error, the cursor is closed, any close failure is attached as
                        // suppressed, and the original error is rethrown. On success the cursor is
                        // closed after the loop.
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Throwable th3) {
                                th2.addSuppressed(th3);
                            }
                        }
                        throw th2;
                    }
                    cursor.close();
                    Iterator uids = hashSet.iterator();
                    while (uids.hasNext()) {
                        // User ids come only from mutation_queues, so a user with no queued
                        // mutations is never visited. For each visited user, the keys from all of
                        // that user's batches go to recalculate, along with that user's overlay
                        // cache and index manager.
                        User user = new User((String) uids.next());
                        MutationQueue mutationQueue = persistence.mutationQueueFor(user, persistence.indexManagerFor(user));
                        HashSet keys = new HashSet();
                        for (MutationBatch batch : (ArrayList<MutationBatch>) ((SqlMutationQueue) mutationQueue).getAllBatches()) {
                            keys.addAll(batch.getKeys());
                        }
                        OverlayCache overlayCache = persistence.overlayCacheFor(user);
                        IndexManager indexManager = persistence.indexManagerFor(user);
                        DocumentCache documentCache = persistence.documentCache;
                        new SharedTask(documentCache, mutationQueue, overlayCache, indexManager).recalculate(documentCache.getAll(keys));
                    }
                    persistence.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                }
                break;
            }
            case 10: {
                ((CarouselLayoutManager) this.payload).refreshKeylineState();
                break;
            }
            case 11: {
                AbstractStream stream = (AbstractStream) ((StreamCallback) this.payload).stream;
                Logger.debug(stream.getClass().getSimpleName(), "(%x) Stream is open", Integer.valueOf(System.identityHashCode(stream)));
                // Marks the stream Open and resets its backoff.
                stream.state = StreamState.Open;
                stream.backoff.reset();
                // An idle timer is armed only when none is set, so repeated opens don't stack
                // timers. When it fires, StreamTask 1 runs after idleTimeout.
                if (stream.idleTimer == null) {
                    StreamTask streamTask = new StreamTask(stream, 1);
                    long timeout = AbstractStream.idleTimeout;
                    stream.idleTimer = stream.queue.enqueueAfterDelay(stream.idleTimerId, timeout, streamTask);
                }
                break;
            }
            case 12: {
                OnlineStateTracker tracker = (OnlineStateTracker) this.payload;
                // This is the timer's own callback, so the handle is cleared first. The state must
                // still be UNKNOWN here; the tracker then moves to OFFLINE.
                tracker.timeout = null;
                InitCallback.checkState(tracker.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                tracker.logMessage("Backend didn't respond within 10 seconds\n");
                tracker.setState(OnlineState.OFFLINE);
                break;
            }
            case 13: {
                Throwable cause = (Throwable) this.payload;
                // This case always throws. An OutOfMemoryError is rethrown as a new
                // OutOfMemoryError carrying a hint, with the original as its cause; any other
                // throwable is wrapped in a RuntimeException.
                if (cause instanceof OutOfMemoryError) {
                    OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (25.1.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    outOfMemoryError.initCause(cause);
                    throw outOfMemoryError;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (25.1.1).", cause);
            }
            case 14: {
                SharedTask sharedTask = (SharedTask) this.payload;
                ((AsyncQueue) sharedTask.third).verifyIsCurrentThread();
                // Must run on the queue's own thread. The stored action runs only while a timer
                // handle is present, and that timer is cancelled before the action runs.
                ScheduledFuture scheduledFuture = (ScheduledFuture) sharedTask.second;
                if (scheduledFuture != null) {
                    sharedTask.cancelTimer();
                    Runnable runnable = (Runnable) sharedTask.first;
                    runnable.run();
                }
                break;
            }
            case 15: {
                View view = (View) this.payload;
                // Asks the input method to show the keyboard for this view as an implicit request,
                // not a forced one.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case 16: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
                NullChecks.checkParameter(owner, "this$0");
                LifecycleRegistry registry = owner.mRegistry;
                // ON_PAUSE is sent when no activity is resumed. ON_STOP also needs none started and
                // the pause sent, so a stop never comes before a pause.
                if (owner.mResumedCounter == 0) {
                    // mPauseSent is set before dispatch, so the stop check just below can pass in
                    // this same run.
                    owner.mPauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.mStartedCounter == 0 && owner.mPauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.mStopSent = true;
                }
                break;
            }
            case 17: {
                ActionHolder actionHolder = (ActionHolder) this.payload;
                NullChecks.checkParameter(actionHolder, "this$0");
                Runnable runnable2 = actionHolder.pendingAction;
                // The action runs at most once, because it is cleared afterwards. If run throws,
                // the field keeps the action.
                if (runnable2 != null) {
                    runnable2.run();
                    actionHolder.pendingAction = null;
                }
                break;
            }
            case 18: {
                DeferredRunner.runPending((DeferredRunner) this.payload);
                break;
            }
            case 19: {
                SharedTask sharedTask = (SharedTask) this.payload;
                NavigationListener listener = (NavigationListener) sharedTask.first;
                // With no listener set, nothing happens. Otherwise the stored item and view are
                // passed to the listener with true.
                if (listener != null) {
                    listener.onItemSelected((NavigationItem) sharedTask.second, (NavigationView) sharedTask.third, true);
                }
                break;
            }
            case 20: {
                ((com.google.android.material.timepicker.e_2) this.payload).m();
                break;
            }
            case 21: {
                FontRequestWorker worker = (FontRequestWorker) this.payload;
                Object lock = worker.lock;
                // Loading is skipped if the callback was already cleared. Only this check holds
                // the lock; fetching and building run outside it.
                synchronized (lock) {
                    if (worker.callback == null) {
                        break;
                    }
                }
                try {
                    FontInfo fontInfo = worker.fetchFont();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (worker.lock) {
                        }
                    }
                    // Any non-zero result code, including 2, throws here and is routed to onFailed
                    // below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        // Each trace section is closed in a finally block, so every begin is
                        // matched by an end even when building fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProvider fontProvider = worker.fontProvider;
                        Context context = worker.context;
                        fontProvider.getClass();
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(context, new FontInfo[]{fontInfo}, 0);
                        MappedByteBuffer buffer = ConnectionHelper.mapFile(worker.context, fontInfo.uri);
                        // Metadata needs both the typeface and the memory-mapped font file;
                        // missing either one is treated as a failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, StoreLauncher.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The result is delivered under the lock and only if a callback is still set.
                    // finish runs on both the success path and the failure path.
                    synchronized (worker.lock) {
                        InitCallback initCallback = worker.callback;
                        if (initCallback != null) {
                            initCallback.onLoaded(metadata);
                        }
                    }
                    worker.finish();
                } catch (Throwable th5) {
                    // Any failure, including a bad result code or an unopened file, goes to
                    // onFailed if a callback is still set.
                    synchronized (worker.lock) {
                        InitCallback initCallback2 = worker.callback;
                        if (initCallback2 != null) {
                            initCallback2.onFailed(th5);
                        }
                    }
                    worker.finish();
                }
                break;
            }
            case 22: {
                PreferenceQueue queue = (PreferenceQueue) this.payload;
                // Holds the deque's lock while joining. Each item is followed by the separator, so
                // items a and b with a comma give a,b,. commit then writes synchronously.
                synchronized ((ArrayDeque) queue.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                    String key = (String) queue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.items) {
                        builder.append(item);
                        builder.append((String) queue.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            }
            case 23: {
                IntentTask intentTask = (IntentTask) this.payload;
                // After the warning, the intent's completion finishes with null despite the
                // timeout.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                intentTask.completion.complete(null);
                break;
            }
            case 24: {
                SettleRunnable settleRunnable = (SettleRunnable) this.payload;
                // posted is cleared before anything else in this callback.
                settleRunnable.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // Settling continues while the drag helper is still moving. Otherwise, if the state
                // is 2 (settling), the target state is applied.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.settle(settleRunnable.targetState);
                    break;
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(settleRunnable.targetState);
                    break;
                }
                break;
            }
            case 25: {
                WorkScheduler workScheduler = (WorkScheduler) this.payload;
                workScheduler.getClass();
                // Queues IndexedCall 18 on the serial executor instead of running it on this
                // thread.
                IndexedCall call = new IndexedCall(18, workScheduler);
                ((SerialExecutor) workScheduler.executor).enqueue(call);
                break;
            }
            case 26: {
                ((ClearTextEndIcon) this.payload).animateIcon(true);
                break;
            }
            case 27: {
                DropdownEndIcon endIcon = (DropdownEndIcon) this.payload;
                // Both the icon's checked state and dropdownShown follow whether the popup is
                // showing at this moment.
                boolean popupShowing = endIcon.autoCompleteView.isPopupShowing();
                endIcon.setChecked(popupShowing);
                endIcon.dropdownShown = popupShowing;
                break;
            }
            // Every selector not matched above, including negative values and values over 27,
            // lands here and casts the payload to TextInputLayout.
            default: {
                ((TextInputLayout) this.payload).inputFrame.requestLayout();
                break;
            }
        }
    }
}
