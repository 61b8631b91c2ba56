/*
 * Exposes a single int, which Lambda returns from its constructor argument.
 */
package app.reflect;

public interface Arity {
  int getArity();
}
