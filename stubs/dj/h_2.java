// Stand-in for a Stripe Android SDK internal under its shrunk name (the payment form's controller that ComposeFormDataCollectionFragment hands its state to): only the type the app's merged observer casts to; nothing here drives it.
package dj;

public class h_2 {
}
