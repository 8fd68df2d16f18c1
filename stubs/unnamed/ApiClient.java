package unnamed;

/**
 * Stand-in for the sign-in service's client type; that service is not rebuilt here.
 */
public interface ApiClient<O extends ClientOptions> {
}
