/*
 * Fetches advertising topics through Android's TopicsManager by building a platform request and
 * suspending until the callback delivers a response. Each returned topic's id, taxonomy version
 * and model version is copied into a TopicItem, and the list is wrapped in a TopicsResult.
 * Subclasses may override either method.
 */
package app.topics2

import adservices.RequestBuilders
import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationCallback

abstract class TopicsProvider(val mTopicsManager: TopicsManager) {

    open suspend fun getTopics(request: TopicsRequest): TopicsResult {

        val topicsRequest = buildRequest(request)

        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            mTopicsManager.getTopics(
                topicsRequest,
                Executor { it.run() },
                ContinuationCallback(cont)
            )
        }

        val topics = response.topics.mapTo(ArrayList()) {
            TopicItem(
                it.topicId,
                it.taxonomyVersion,
                it.modelVersion
            )
        }

        return TopicsResult(topics)
    }

    /**
     * The base version never reads request and builds entirely from RequestBuilders settings.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return RequestBuilders.configureTopicsRequest(RequestBuilders.newTopicsRequestBuilder())
            .build()
    }
}
