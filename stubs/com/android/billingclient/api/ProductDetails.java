package com.android.billingclient.api;

/**
 * Stand-in for the billing library's product details: its id, its name and its price.
 */
public final class ProductDetails {
	private final String productId;
	private final String name;
	private final OneTimePurchaseOfferDetails offer;

	ProductDetails(String productId, String name, String price) {
		this.productId = productId;
		this.name = name;
		// There is always a one-time offer here, while the billing library gives null for
		// subscriptions.
		this.offer = new OneTimePurchaseOfferDetails(price);
	}

	public String getProductId() {
		return productId;
	}

	public String getName() {
		return name;
	}

	public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
		return offer;
	}

	/** A one-time purchase offer and its formatted price. */
	public static final class OneTimePurchaseOfferDetails {
		private final String formattedPrice;

		OneTimePurchaseOfferDetails(String formattedPrice) {
			this.formattedPrice = formattedPrice;
		}

		public String getFormattedPrice() {
			return formattedPrice;
		}
	}
}
