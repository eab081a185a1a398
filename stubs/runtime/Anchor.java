// Stand-in for a Jetpack Compose runtime internal (the slot table's Anchor), under the name the code's outlined
// helpers use: only named by them.
package runtime;

public class Anchor {
}
