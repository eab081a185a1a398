// Stand-in for AndroidX WebKit's WebViewCompat under the name the app's merged callbacks use: only its
// web message listener, which the callbacks implement.
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public final class WebMessageSupport {

    public interface MessageListener {
        /**
         * Declares JSONException, unlike AndroidX's onPostMessage, which throws no checked
         * exception.
         */
        void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy) throws JSONException;
    }
}
