package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library's answer to a product query: b() the products found.
 */
public final class w {
	private final List<u> products;

	w(List<u> products) {
		this.products = products;
	}

	public List<u> b() {
		return products;
	}
}
