package com.android.billingclient.api;

/**
 * Stand-in for the billing library's product details: e() the id, b() the name, c() the price.
 */
public final class u {
	private final String id;
	private final String name;
	private final a price;

	u(String id, String name, String price) {
		this.id = id;
		this.name = name;
		this.price = new a(price);
	}

	public String e() {
		return id;
	}

	public String b() {
		return name;
	}

	public a c() {
		return price;
	}

	/** A price; b() is its formatted text. */
	public static final class a {
		private final String formatted;

		a(String formatted) {
			this.formatted = formatted;
		}

		public String b() {
			return formatted;
		}
	}
}
