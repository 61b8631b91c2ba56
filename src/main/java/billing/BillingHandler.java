/*
 * Callback contract that ProductSource calls; it passes the billing response code as errorCode and
 * null as the throwable.
 */
package billing;

/**
 * Receives what ProductSource learns from the billing client: the connection, a completed purchase
 * and errors.
 */
public interface BillingHandler {

    void onBillingInitialized();

    void onProductPurchased(String productId);

    void onBillingError(int errorCode, Throwable error);
}
