/*
 * Deprecated contract for adjusting a GlideBuilder given an Android Context.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface GlideModuleConfigurator {
  void configure(Context context, GlideBuilder builder);
}
