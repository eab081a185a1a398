// Stand-in for Jetpack Compose's AbstractComposeView (shrunk name c3_2): only handed on by the code's
// outlined helpers; nothing is composed here.
package androidx.compose.ui.platform;

public class c3_2 {
}
