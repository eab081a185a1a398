/*
 * Defines the numeric download states and simple tests on them. The tests compare numeric ranges
 * only, so the order of the values carries meaning.
 */
package utils;

/**
 * The states of a download in the engine (app.download.DownloadRepository), numbered as HTTP-like
 * codes: 1xx while it waits or runs, 200 when its file is complete, 4xx and above when it failed.
 */
public final class StatusCodes {

    /**
     * Waiting and running states all sit below 200, so isFinished stays false for them; any new
     * state of this kind must stay in that range.
     */
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    /** Stopped and about to be removed: shown nowhere. */
    public static final int STATUS_STOPPED = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_BAD_REQUEST = 400;
    /** The file is complete but its checksum is not the one the user gave. */
    public static final int STATUS_CHECKSUM_ERROR = 490;
    public static final int STATUS_UNKNOWN_ERROR = 491;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_UNHANDLED_HTTP_CODE = 494;
    /** The server could not be reached, or the transfer broke off. */
    public static final int STATUS_HTTP_DATA_ERROR = 495;
    public static final int STATUS_INSUFFICIENT_SPACE_ERROR = 498;

    private StatusCodes() {
    }

    /** Done for good: complete or failed (nothing more runs unless the user restarts it). */
    public static boolean isFinished(int status) {
        // Failures count too, because they lie above 200: 490 gives true here and also in isError.
        return status >= STATUS_SUCCESS;
    }

    public static boolean isError(int status) {
        // Any code of 400 or more counts, including HTTP codes not listed here, such as 404.
        return status >= STATUS_BAD_REQUEST;
    }

    public static boolean isPaused(int status) {
        return status == STATUS_PAUSED;
    }

    /** Waiting to run again by itself (a retry or a network). */
    public static boolean isWaiting(int status) {
        // Paused (193) does not count as waiting; only isPaused reports it.
        return status == STATUS_WAITING_TO_RETRY || status == STATUS_WAITING_FOR_NETWORK;
    }
}
