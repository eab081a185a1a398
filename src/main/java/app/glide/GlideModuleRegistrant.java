package app.glide;

/**
 * The type loadModule requires, combining registration and configuration in one object.
 */
@Deprecated
@SuppressWarnings({"deprecation", "JavadocReference"})
public interface GlideModuleRegistrant extends ComponentRegistrar, GlideModuleConfigurator {}
