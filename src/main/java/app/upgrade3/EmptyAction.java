/*
 * A shared, stateless no-argument Kotlin function that does nothing and returns Unit; the
 * presenter starts with it as its unlock action.
 */
package app.upgrade3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction INSTANCE = new EmptyAction();

  EmptyAction() {
    super(0);
  }

  public final void noop() {
  }

  @Override
  public Object invoke() {
    noop();
    return Unit.INSTANCE;
  }
}
