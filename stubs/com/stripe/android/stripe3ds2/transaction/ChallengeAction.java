// Stand-in for the Stripe Android SDK's ChallengeAction (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeAction {
}
