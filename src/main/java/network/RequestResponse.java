package network;

/** The response of one of the app's HTTP requests. */
public final class RequestResponse {
    private RequestResponse() {
    }

    /** Gets the body of a request that succeeded. */
    public interface Listener {
        void onResponse(Object response);
    }
}
