// Stand-in for the AndroidX privacy-sandbox Topic.
package app.topics2;

public final class TopicItem {
    public final int topicId;
    public final long taxonomyVersion;
    public final long modelVersion;

    public TopicItem(int topicId, long taxonomyVersion, long modelVersion) {
        this.topicId = topicId;
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
    }
}
