/*
 * An in-memory billing client whose catalog, paid answer and last order id the tests set and read.
 */
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Stand-in for the store's billing library and service: a catalog that its caller fills, product
 * queries answered from it, and purchases that are answered unpaid unless setPaid(true) was called.
 */
public final class BillingClient {
	private static final BillingClient instance = new BillingClient();
	private final Map<String, ProductDetails> catalog = new LinkedHashMap<>();
	private boolean paid;
	private String launchedOrderId;

	public static BillingClient getInstance() {
		return instance;
	}

	public synchronized void addProduct(String productId, String name, String price) {
		catalog.put(productId, new ProductDetails(productId, name, price));
	}

	/** Empties the catalog and answers purchases unpaid again. */
	public synchronized void clear() {
		catalog.clear();
		paid = false;
		launchedOrderId = null;
	}

	/** Whether the next purchases are paid; only a test sets this. */
	public synchronized void setPaid(boolean paid) {
		this.paid = paid;
	}

	/** The order id of the last purchase launched. */
	public synchronized String getLaunchedOrderId() {
		return launchedOrderId;
	}

	/** Answers with the catalog's products among productIds. */
	public void queryProductDetails(List<String> productIds, BiConsumer<BillingResult, QueryProductDetailsResult> listener) {
		List<ProductDetails> found = new ArrayList<>();
		synchronized (this) {
			for (String productId : productIds) {
				ProductDetails product = catalog.get(productId);
				if (product != null) {
					found.add(product);
				}
			}
		}
		listener.accept(new BillingResult(BillingResult.OK), new QueryProductDetailsResult(found));
	}

	/** Buys productId for orderId: paid answers OK with the purchase, unpaid answers USER_CANCELED. */
	public void launchBillingFlow(Activity activity, String productId, String orderId, BiConsumer<BillingResult, List<Purchase>> listener) {
		boolean known;
		boolean paidNow;
		synchronized (this) {
			launchedOrderId = orderId;
			known = catalog.containsKey(productId);
			paidNow = paid;
		}
		if (!known) {
			listener.accept(new BillingResult(BillingResult.ITEM_UNAVAILABLE), null);
		} else if (paidNow) {
			List<Purchase> purchases = new ArrayList<>();
			purchases.add(new Purchase(orderId));
			listener.accept(new BillingResult(BillingResult.OK), purchases);
		} else {
			listener.accept(new BillingResult(BillingResult.USER_CANCELED), null);
		}
	}
}
