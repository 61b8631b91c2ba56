/*
 * Base for lambda objects that stores a fixed arity and renders itself through LambdaRenderer,
 * checking the text with checkNotNullExpressionValue before returning it.
 */
package app.reflect;

import java.io.Serializable;

import utils.AppUtils;

abstract public class Lambda implements Arity, Serializable {
  public final int arity;

  public Lambda(int arity) {
    this.arity = arity;
  }

  @Override
  public final int getArity() {
    return arity;
  }

  @Override
  public final String toString() {
    String rendered = LambdaRenderer.renderLambdaToString(this);
    AppUtils.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
    return rendered;
  }
}
