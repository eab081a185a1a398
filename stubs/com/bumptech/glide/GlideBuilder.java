// Stand-in for Glide's GlideBuilder: what an app's Glide module may configure.
package com.bumptech.glide;

public final class GlideBuilder {
}
