/*
 * Base module whose configure does nothing; isExternalModule is true unless the runtime class is
 * EasyPlexAppGlideModule or a subclass of it.
 */
package app.glide;

import android.content.Context;

import com.prinerex.util.EasyPlexAppGlideModule;
import com.bumptech.glide.GlideBuilder;

public abstract class AbstractGlideModule extends BaseGlideComponent implements GlideModuleConfigurator {

  public boolean isExternalModule() {
    return !EasyPlexAppGlideModule.class.isAssignableFrom(getClass());
  }

  @Override
  public void configure(Context context, GlideBuilder builder) {
  }
}
