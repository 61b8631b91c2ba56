/*
 * Mutable holder for one object; toString prints "null" when element is unset.
 */
package app.reflect;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
  public Object element;

  @Override
  public final String toString() {
    return String.valueOf(element);
  }
}
