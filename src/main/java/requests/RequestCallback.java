package requests;

/** The callback of one of the app's requests; FavoriteAddObserver is one. */
public interface RequestCallback {
}
