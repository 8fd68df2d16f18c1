package unnamed;

/**
 * Stand-in for the sign-in service's client options; that service is not rebuilt here.
 */
public interface ClientOptions {
}
