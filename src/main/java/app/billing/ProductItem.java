/*
 * Immutable value created for each store product; the price is kept as text, never as a number.
 */
package app.billing;

/**
 * One product of the store dialog: its id and its price text as the store gave it.
 */
public final class ProductItem {

    public final String productId;
    public final String price;

    public ProductItem(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }
}
