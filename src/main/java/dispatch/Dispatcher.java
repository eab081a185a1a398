package dispatch;

/**
 * An app-wide object that ItemRepositoryFactory hands to ItemRepository (its config field);
 * nothing in the app calls a member of it. EasyPlexApp binds one instance.
 */
public final class Dispatcher {
}
