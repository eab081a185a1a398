// Stand-in for a PayPal checkout callback under its shrunk name (the continue button's click
// callback); the app only passes it on.
package pj;

public interface a_2 {
}
