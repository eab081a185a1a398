// Stand-in for the Sentry Android SDK's scope callback (shrunk name): code run with the current scope.
package io.sentry;

public interface m1_2 {
    void a(l1_2 scope);
}
