// Stand-in for a Jetpack Compose runtime internal (a recompose scope), under the name the code's outlined
// helpers use: only named by them.
package runtime;

public class ScopeHolder {
}
