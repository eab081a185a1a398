/*
 * Pairs a value with a SUCCESS, ERROR or LOADING status. success and error build the first two,
 * and only the constructor can make LOADING.
 */
package app.network;

public final class Resource<T> {
    public final T data;
    public final Status status;

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    /**
     * data is cast to T unchecked, so a wrong type fails only where it is later used as T.
     */
    public Resource(Status status, Object data) {
        this.status = status;
        this.data = (T) data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data);
    }

    public static Resource error(Object data) {
        return new Resource(Status.ERROR, data);
    }
}
