// Stand-in for the Stripe 3DS2 challenge result that ChallengeFragment observes (library internals), under the name the code uses.
package payments;

public class ChallengeResponse {
}
