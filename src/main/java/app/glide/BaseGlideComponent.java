/*
 * Base component whose register is a no-op that subclasses may override.
 */
package app.glide;

public abstract class BaseGlideComponent implements ComponentRegistrar {
  public void register() { }
}
