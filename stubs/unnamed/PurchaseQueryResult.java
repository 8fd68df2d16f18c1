package unnamed;

/**
 * Stand-in for the sign-in service's purchase query result; that service is not rebuilt here.
 */
public class PurchaseQueryResult {
}
