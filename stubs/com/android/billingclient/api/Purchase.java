// Stand-in for Play Billing's Purchase (not served): the product bought.
package com.android.billingclient.api;

public final class Purchase {

    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
