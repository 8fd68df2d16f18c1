/*
 * Adds the server's order id to the common code and message.
 */
package unnamed;

/**
 * The server's answer to createOrder.
 */
public class OrderResponse extends BaseResponse {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
