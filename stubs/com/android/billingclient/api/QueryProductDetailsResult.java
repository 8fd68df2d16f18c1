package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for the billing library's answer to a product query: the products found.
 */
public final class QueryProductDetailsResult {
	private final List<ProductDetails> productDetailsList;

	QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
		this.productDetailsList = productDetailsList;
	}

	public List<ProductDetails> getProductDetailsList() {
		return productDetailsList;
	}
}
