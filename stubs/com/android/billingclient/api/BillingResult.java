package com.android.billingclient.api;

/**
 * Stand-in for the billing library's result of a store request.
 */
public final class BillingResult {
	/**
	 * These codes sit on BillingClient.BillingResponseCode in the billing library, not on
	 * BillingResult.
	 */
	public static final int OK = 0;
	public static final int USER_CANCELED = 1;
	public static final int ITEM_UNAVAILABLE = 4;
	private final int responseCode;

	public BillingResult(int responseCode) {
		this.responseCode = responseCode;
	}

	public int getResponseCode() {
		return responseCode;
	}
}
