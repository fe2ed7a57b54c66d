/*
 * Runs one refusal request for the given id as a resumable coroutine. invoke makes a fresh copy
 * through create and starts it. invokeSuspend wraps id in a SimpleFieldBody and calls
 * refuseWxEncounter when isWx is set, or refuseAcceptEncounter otherwise. label records which call
 * is pending, so when the call suspends and later resumes this object, invokeSuspend goes straight
 * to checking and returning the Response.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import retrofit2.Response

class FieldBodyRequestSuspendLambda(
   val id: Long,
   completion: Continuation<*>?,
   val isWx: Boolean
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
   /**
    * 0 before the body starts, 1 while refuseWxEncounter is pending and 2 while
    * refuseAcceptEncounter is pending; any other value makes invokeSuspend throw.
    */
   var label: Byte = 0

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return FieldBodyRequestSuspendLambda(id, completion, isWx)
   }

   /**
    * p1 is ignored and p2 must be the caller's continuation; each call runs on a new instance, so
    * label starts at 0.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (this.create(p1, p2 as Continuation<*>) as FieldBodyRequestSuspendLambda)
         .invokeSuspend(Result.success(Unit))
   }

   override fun invokeSuspend(resumed: Result<Any?>): Any? {
      val result = resumed.value
      var outcome = result
      when (label.toInt()) {
         0 -> {
            CoroutineHelpers.checkResumeResult(outcome)
            val suspended = COROUTINE_SUSPENDED
            if (isWx) {
               val api: ApiService = LikeRepository.api()
               val body = SimpleFieldBody(id)
               // Set before the call starts, so a later resume lands in branch 1 and does not send
               // the request again.
               label = 1
               outcome = suspend { api.refuseWxEncounter(body) }.startCoroutineUninterceptedOrReturn(this)
               if (outcome === suspended) {
                  return suspended
               }
               return outcome as Response<*>?
            }
            val api: ApiService = LikeRepository.api()
            val body = SimpleFieldBody(id)
            label = 2
            outcome = suspend { api.refuseAcceptEncounter(body) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === suspended) {
               return suspended
            }
         }
         1 -> {
            CoroutineHelpers.checkResumeResult(outcome)
            return outcome as Response<*>?
         }
         // Falls through to the shared return below, which also serves the label 0 path when
         // refuseAcceptEncounter finishes without suspending.
         2 -> CoroutineHelpers.checkResumeResult(outcome)
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      return outcome as Response<*>?
   }
}
