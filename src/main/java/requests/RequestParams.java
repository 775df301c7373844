/*
 * Immutable value carrier. Fields are copied in constructor order without checks, so null or empty
 * values pass through.
 */
package requests;

// A config-server request: the server's address and protocol, and the two request numbers.
public final class RequestParams {
    public final String host;
    public final String port;
    public final String protocol;
    public final int a;
    public final int b;

    public RequestParams(String host, String port, String protocol, int a, int b) {
        this.host = host;
        this.port = port;
        this.protocol = protocol;
        this.a = a;
        this.b = b;
    }
}
