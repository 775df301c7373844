// Stand-in for the consent SDK's consent information: no consent is required here.
package consent;

public final class ConsentState {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentRequester requester = new ConsentRequester();

    // Ads may be requested once the consent request has been made, since none is required.
    public boolean isAllowed() {
        synchronized (lock) {
            return requested;
        }
    }
}
