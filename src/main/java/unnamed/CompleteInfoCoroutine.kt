package unnamed

import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registration steps of [CompleteInfoViewModel]. Launched (the age step, when the session knows
 * no inviter), it asks the server for the user and locks the invite field once one is named.
 * [fetch] (the gender step, SuspendBlock 17) sends the chosen fields and gives the next step.
 */
class CompleteInfoCoroutine(
    completion: Continuation<*>?,
    private val model: CompleteInfoViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val user = withContext(Dispatchers.IO) { LikeRepository.api().getSelfUser(0) }
        val inviter = user.inviteUser
        model.inviteEditable.value = inviter == null || inviter == 0L
    }

    companion object {
        /**
         * Sends what the step changed against the session's user, refreshes the stored user, and
         * returns step 2 with the total kept.
         */
        @JvmStatic
        suspend fun fetch(vm: CompleteInfoViewModel): ProgressStep {
            val edited = vm.getUserEntity()
            if (edited != null) {
                vm.saveArgs(UserSession.currentUser(), edited)
                UserManager.refreshUser(0, UserManager.instance, true)
            }
            val total = (vm.stepState.value as ProgressStep?)?.total ?: 2
            return ProgressStep(2, total)
        }
    }
}
