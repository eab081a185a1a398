// Stand-in for Dagger-Android's DispatchingAndroidInjector (an AAR, and Dagger's generated
// members injectors with it): b() fills each @Inject field of the target, through its class
// and superclasses, with the binding that the application's graph holds for the field's type.
package dagger.android;

import java.lang.reflect.Field;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DispatchingAndroidInjector {
    private final Map<Class<?>, Provider<?>> bindings;

    public DispatchingAndroidInjector(Map<Class<?>, Provider<?>> bindings) {
        this.bindings = bindings;
    }

    public void b(Object instance) {
        for (Class<?> type = instance.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                // A binding is found by the field's raw class alone, so qualifiers and generic
                // arguments play no part, whereas Dagger keeps such bindings apart.
                Provider<?> provider = bindings.get(field.getType());
                if (provider == null) {
                    throw new IllegalArgumentException("No binding for " + field.getType().getName()
                            + " to inject " + type.getName() + "." + field.getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(instance, provider.get());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
