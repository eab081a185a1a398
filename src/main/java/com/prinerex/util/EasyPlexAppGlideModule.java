package com.prinerex.util;

import app.glide.AbstractGlideModule;

/**
 * The app's own Glide module. It keeps Glide's defaults, so it adds no configuration of its own;
 * AbstractGlideModule.isExternalModule() tells it apart from library modules.
 */
public final class EasyPlexAppGlideModule extends AbstractGlideModule {
}
