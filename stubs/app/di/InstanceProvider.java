// Stand-in for Dagger's Provider: hands out an instance of T.
package app.di;

public interface InstanceProvider<T> {
    T get();
}
