/*
 * Coroutine continuation for ResultHandler.handle. invokeSuspend saves the resumed result, sets
 * the sign bit of label to flag a resume, and calls handle(this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public ValueHolder2 continuationState;
   public Object result;
   public int label;
   public final ResultHandler owner;

   public ResultContinuation(ResultHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle(this);
   }
}
