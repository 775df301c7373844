// Stand-in for the AndroidX privacy-sandbox GetTopicsRequest: the app's request (it sets nothing).
package app.topics2;

public final class TopicsRequest {
}
