// Stand-in for the AndroidX privacy-sandbox OutcomeReceiver-to-continuation bridge.
package outcome;

import android.adservices.topics.GetTopicsResponse;
import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationCallback implements OutcomeReceiver<GetTopicsResponse, Exception> {
    public final CancellableContinuation<? super GetTopicsResponse> cont;

    public ContinuationCallback(CancellableContinuation<? super GetTopicsResponse> cont) {
        this.cont = cont;
    }

    @Override
    public final void onResult(GetTopicsResponse result) {
        // No guard against a second call; the AndroidX receiver resumes only once.
        cont.resumeWith(result);
    }

    @Override
    public final void onError(Exception error) {
        cont.resumeWith(ResultKt.createFailure(error));
    }
}
