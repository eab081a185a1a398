// Stand-in for AndroidX's AppCompatActivity (an AAR): the app's activities extend it; it adds
// nothing over FragmentActivity here.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
