/*
 * A coroutine context element that acts as a one-entry context keyed by the stored key. Lookup and
 * removal compare the requested key with that key, fold applies the operation once to this
 * element, and plus is delegated to CoroutineContextUtils.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContextElement {
   public final CoroutineContext key;

   public AbstractContextElement(CoroutineContext key) {
      this.key = key;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContextUtils.plus(this, context);
   }

   @Override
   public CoroutineContextElement get(CoroutineContext key) {
      return StringUtils.areEqual(this.getKey(), key) ? this : null;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext key) {
      return StringUtils.areEqual(this.getKey(), key) ? EmptyCoroutineContext.INSTANCE : this;
   }

   @Override
   public final CoroutineContext getKey() {
      return this.key;
   }
}
