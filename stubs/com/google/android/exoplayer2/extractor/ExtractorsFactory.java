// Stand-in for ExoPlayer's ExtractorsFactory (e: the extractors for a URI and its headers).
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] e(Uri uri, Map map);
}
