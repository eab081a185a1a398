// Stand-in for PayPal checkout's funding-option selection callback (the shrunk function a
// funding option row hands its selection to); the app only passes it on.
package functions;

public interface SelectionHandler {
}
