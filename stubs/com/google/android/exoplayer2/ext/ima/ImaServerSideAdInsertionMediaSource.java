// Stand-in for ExoPlayer's IMA server-side ad insertion source (a type the code casts to).
package com.google.android.exoplayer2.ext.ima;

public final class ImaServerSideAdInsertionMediaSource {

    private ImaServerSideAdInsertionMediaSource() {
    }
}
