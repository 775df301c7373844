/*
 * Creates a topics client only when the Ad Services extension version is 4 or at least 5. It wraps
 * the platform TopicsManager in TopicsManagerImpl with flag 0 or 1. getTopics starts
 * LoadTopicsContinuation asynchronously in a scope on the main dispatcher and returns the work as
 * a ListenableFuture.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import h4.ScopeBuilders;

import l4.MainDispatcherHolder;

import n2.CommonUtils;

import o0.AdServicesVersion;

import app.topics2.TopicsManagerImpl;
import app.topics2.TopicsProvider;
import app.topics2.TopicsRequest;

import com.google.common.util.concurrent.ListenableFuture;

public final class TopicsClient {

    public final TopicsProvider topicsManager;


    public TopicsClient(TopicsProvider topicsManager) {
        this.topicsManager = topicsManager;
    }


    public static final TopicsClient fromContext(Context context) {
        TopicsProvider topicsClient = null;
        int sdkInt = Build.VERSION.SDK_INT;
        // The implementation depends on the Ad Services extension version.
        AdServicesVersion provider = AdServicesVersion.INSTANCE;
        // Below API level R the version counts as 0, so on those devices the method returns null.
        int version = sdkInt >= Build.VERSION_CODES.R ? provider.version() : 0;
        if (version >= 5) {
            Object service = context.getSystemService(TopicsManager.class);
            topicsClient = new TopicsManagerImpl((TopicsManager) service, 1);
        } else {
            // The version is read a second time. Only exactly 4 gets the flag-0 wrapper, so
            // versions 1 to 3 give null. Version 6, for example, took the branch above with flag
            // 1.
            if ((sdkInt >= Build.VERSION_CODES.R ? provider.version() : 0) == 4) {
                Object service = context.getSystemService(TopicsManager.class);
                topicsClient = new TopicsManagerImpl((TopicsManager) service, 0);
            }
        }
        // Callers must handle null, which means topics are unavailable on this device.
        return topicsClient != null ? new TopicsClient(topicsClient) : null;
    }


    public ListenableFuture getTopics(TopicsRequest request) {
        return CommonUtils.asFuture(ScopeBuilders.startAsync(ScopeBuilders.scopeOf(MainDispatcherHolder.dispatcher), new LoadTopicsContinuation(this, request, null)));
    }

}
