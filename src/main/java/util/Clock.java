package util;

/**
 * An app-wide object that ItemRepositoryFactory hands to ItemRepository (its clock field); nothing
 * in the app calls a member of it. EasyPlexApp binds one instance.
 */
public final class Clock {
}
