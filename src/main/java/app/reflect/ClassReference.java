/*
 * Wraps a Java Class as a KClass whose equality and hash code both follow that Class, so two
 * wrappers of one class are interchangeable as map keys.
 */
package app.reflect;

import utils.AppUtils;

public final class ClassReference implements KClass {
  public final Class jClass;

  public ClassReference(Class jClass) {
    AppUtils.checkNotNullParameter(jClass, "jClass");
    this.jClass = jClass;
  }

  @Override
  public final Class getJClass() {
    return jClass;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof ClassReference && AppUtils.areEqual(jClass, ((ClassReference) other).jClass);
  }

  @Override
  public final int hashCode() {
    return jClass.hashCode();
  }

  @Override
  public final String toString() {
    return jClass.toString() + " (Kotlin reflection is not available)";
  }
}
