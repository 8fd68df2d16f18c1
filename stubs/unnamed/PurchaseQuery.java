package unnamed;

/**
 * Stand-in for the sign-in service's purchase query; that service is not rebuilt here.
 */
public class PurchaseQuery {
}
