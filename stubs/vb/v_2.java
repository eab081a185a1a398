// Stand-in for Glide's Resource (shrunk name v_2): a loaded image resource.
package vb;

/**
 * Only get() is here, unlike Glide's Resource, which also has getResourceClass, getSize and
 * recycle.
 */
public interface v_2<T> {
    T get();
}
