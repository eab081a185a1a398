/*
 * Deprecated contract with one no-argument register callback and nothing else.
 */
package app.glide;

@Deprecated
public interface ComponentRegistrar {

  void register();
}
