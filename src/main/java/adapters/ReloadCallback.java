/*
 * Lets an adapter ask its screen to fetch the list again, with no argument and no result.
 */
package adapters;

/**
 * What a list screen gives its adapter to load the list again once a row was removed
 * (androidx.activity.j_2 kinds 7 and 8, androidx.activity.b_2 kind 9 call it).
 */
public interface ReloadCallback {
    void call();
}
