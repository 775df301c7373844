// Stand-in for the AndroidX privacy-sandbox GetTopicsResponse.
package app.topics2;

import java.util.List;

public final class TopicsResult {
    public final List<TopicItem> topics;

    public TopicsResult(List<TopicItem> topics) {
        this.topics = topics;
    }
}
