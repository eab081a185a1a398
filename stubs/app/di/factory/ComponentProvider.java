// Stand-in for Dagger's Factory: a provider that builds a new instance of T on each get().
package app.di.factory;

import app.di.InstanceProvider;

public interface ComponentProvider<T> extends InstanceProvider<T> {
}
