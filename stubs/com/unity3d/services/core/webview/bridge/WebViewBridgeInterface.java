// Stand-in for the Unity Ads web view bridge (com.unity3d.services.core.webview.bridge.WebViewBridgeInterface): no ad web view runs, so messages are dropped.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewBridgeInterface {

    /** A callback message from the ad web view (the message and reply proxy are the web-message types). */
    public void onHandleCallback(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }

    /** An invocation message from the ad web view. */
    public void onHandleInvocation(WebView view, Object message, Uri sourceOrigin, boolean isMainFrame, Object replyProxy) {
    }
}
