// Stand-in for the AndroidX privacy-sandbox request conversion: builds the platform topics request.
package adservices;

import android.adservices.topics.GetTopicsRequest;

public final class RequestBuilders {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    // The app asks for its own topics and lets the call count as an observation.
    public static GetTopicsRequest.Builder configureTopicsRequest(GetTopicsRequest.Builder builder) {
        return builder.setShouldRecordObservation(true);
    }
}
