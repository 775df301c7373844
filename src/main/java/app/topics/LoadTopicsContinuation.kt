/*
 * Passes the request to the client's topicsManager and returns its result.
 */
package app.topics

import app.topics2.TopicsRequest

suspend fun TopicsClient.loadTopics(request: TopicsRequest) = topicsManager.getTopics(request)
