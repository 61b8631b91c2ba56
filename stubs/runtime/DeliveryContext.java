// Stand-in for a library delivery context (not served; only the ActionRunnable fragment touches it).
package runtime;

public class DeliveryContext {
}
