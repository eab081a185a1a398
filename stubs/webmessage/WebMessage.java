// Stand-in for AndroidX WebKit's WebMessageCompat under the name the app's merged callbacks use: a message
// posted by a web page.
package webmessage;

/**
 * No getData or getPorts, unlike WebMessageCompat, so a message here carries nothing to read.
 */
public class WebMessage {
}
