package links;

/** A hosted link whose direct stream is being looked up (the page request's receiver). */
public interface LinkCallback {
}
