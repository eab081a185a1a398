// Stand-in for AndroidX WebKit's JavaScriptReplyProxy under the name the app's merged callbacks use.
package webmessage;

/**
 * No postMessage here, unlike JavaScriptReplyProxy, whose postMessage sends a reply back to the
 * page.
 */
public class ReplyProxy {
}
