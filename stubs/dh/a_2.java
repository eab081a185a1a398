// Stand-in for Dagger-Android's HasAndroidInjector under its shrunk name: a() hands out the
// injector that fills an activity's or fragment's @Inject fields.
package dh;

import dagger.android.DispatchingAndroidInjector;

public interface a_2 {
    DispatchingAndroidInjector a();
}
