/*
 * Coroutine continuation for UserRepository.login. The public fields keep login's locals and
 * resume point across suspension. invokeSuspend stores the result, sets the sign bit of stateBits
 * to mark a resume, and re-enters login(false, this).
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
   public UserEntity userEntity;
   public Object state;
   public boolean finished;
   public int index;
   public int label;
   public long startTime;
   public Object result;
   public int stateBits;
   public final UserRepository owner;

   public UserContinuation(UserRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.login(false, this);
   }
}
