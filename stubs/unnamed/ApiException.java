package unnamed;

/**
 * Stand-in for the sign-in service's error type; that service is not rebuilt here.
 */
public class ApiException extends Exception {
}
