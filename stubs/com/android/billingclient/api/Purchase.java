package com.android.billingclient.api;

/**
 * Stand-in for the billing library's completed purchase.
 */
public final class Purchase {
	private final String orderId;

	/**
	 * The library's Purchase is built from the purchase JSON and a signature, not from an order
	 * id.
	 */
	public Purchase(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}
}
