package unnamed

import com.teltezo.aircraft.common.http.request.SimpleFieldBody

class FieldBodyRequestSuspendLambda(
   val id: Long,
   completion: CoroutineContinuation?,
   val isWx: Boolean
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
   var label: Byte = 0

   override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
      return FieldBodyRequestSuspendLambda(id, completion, isWx)
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (this.create(p1 as CoroutineScopeHandle?, p2 as CoroutineContinuation?) as FieldBodyRequestSuspendLambda)
         .invokeSuspend(Unit)
   }

   override fun invokeSuspend(result: Any?): Any? {
      var outcome = result
      when (label.toInt()) {
         0 -> {
            ResultChecks.throwOnFailure(outcome)
            val suspended = CoroutineSuspendState.COROUTINE_SUSPENDED
            if (isWx) {
               val api: ApiService = LikeRepository.api()
               val body = SimpleFieldBody(id)
               label = 1
               outcome = api.refuseWxEncounter(body, this)
               if (outcome === suspended) {
                  return suspended
               }
               return outcome as ApiResponse?
            }
            val api: ApiService = LikeRepository.api()
            val body = SimpleFieldBody(id)
            label = 2
            outcome = api.refuseAcceptEncounter(body, this)
            if (outcome === suspended) {
               return suspended
            }
         }
         1 -> {
            ResultChecks.throwOnFailure(outcome)
            return outcome as ApiResponse?
         }
         2 -> ResultChecks.throwOnFailure(outcome)
         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      return outcome as ApiResponse?
   }
}
