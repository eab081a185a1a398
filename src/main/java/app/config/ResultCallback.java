/*
 * Two callbacks: one with a ready ApiRequest, one with an ApiResponse.
 */
package app.config;

public interface ResultCallback {
    void onRequestReady(ApiRequest request);

    void onRequestCompleted(ApiResponse response);
}
