package unnamed;

/**
 * Stand-in for the sign-in service's launch intent request; that service is not rebuilt here.
 */
public class LaunchIntentRequest {
}
