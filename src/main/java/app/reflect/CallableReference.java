/*
 * Holds the receiver, owner class, name and signature of a callable, and builds a KClass for its
 * owner: null when ownerClass is null, a ClassReference for top-level callables, otherwise a
 * DeclaringClassReference.
 */
package app.reflect;

import java.io.Serializable;

import kotlin.reflect.KCallable;

public abstract class CallableReference implements KCallable, Serializable {
  /**
   * Transient, so it is dropped on serialization.
   */
  public transient KCallable reflected;

  public final Object receiver;

  public final Class ownerClass;
  public final String name;
  public final String signature;
  public final boolean isTopLevel;

  public CallableReference(Object receiver, Class ownerClass, String name, String signature,
      boolean isTopLevel) {
    this.receiver = receiver;
    this.ownerClass = ownerClass;
    this.name = name;
    this.signature = signature;
    this.isTopLevel = isTopLevel;
  }

  public final KClass getOwner() {
    if (ownerClass == null) return null;

    if (isTopLevel) {
      return new ClassReference(ownerClass);
    }
    return new DeclaringClassReference(ownerClass);
  }
}
