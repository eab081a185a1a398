/*
 * Creates a module from its class name by reflection: it resolves the class, calls the no-argument
 * constructor and checks that the object implements GlideModuleRegistrant. Every failure becomes
 * an unchecked exception, so a caller gets either a usable instance or a throw.
 */
package app.glide;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@Deprecated
@SuppressWarnings({"deprecation", "JavadocReference"})
public final class GlideModuleLoader {

  public static GlideModuleRegistrant loadModule(String glideModuleClassName) {
    Class<?> clazz = null;
    Object instance = null;
    try {
      clazz = Class.forName(glideModuleClassName);
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    try {
      // getDeclaredConstructor also finds a non-public constructor, but calling an inaccessible
      // one raises IllegalAccessException, which is reported below.
      Constructor<?> constructor = clazz.getDeclaredConstructor();
      instance = constructor.newInstance();
    } catch (InstantiationException e) {
      throwInstantiationError(clazz, e);
    } catch (IllegalAccessException e) {
      throwInstantiationError(clazz, e);
    } catch (NoSuchMethodException e) {
      throwInstantiationError(clazz, e);
    } catch (InvocationTargetException e) {
      throwInstantiationError(clazz, e);
    }
    // This line is reached only after construction succeeded, because throwInstantiationError
    // always throws, so instance is non-null and this rejects only classes of the wrong type.
    if (!(instance instanceof GlideModuleRegistrant)) {
      throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
    }
    return (GlideModuleRegistrant) instance;
  }

  public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
  }
}
