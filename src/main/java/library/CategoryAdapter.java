package library;

/** The latest titles of the library (ObserverDispatcher 10, ObserverRouter 5). */
public final class CategoryAdapter extends TitleListAdapter {
}
