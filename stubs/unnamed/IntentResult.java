package unnamed;

/**
 * Stand-in for the sign-in service's parsed intent result; that service is not rebuilt here.
 */
public class IntentResult {
}
