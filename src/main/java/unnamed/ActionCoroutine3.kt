/*
 * Runs one of five background jobs: a card data refresh, a journey comment delete, a comment send,
 * a gift-task countdown and a journey like toggle, chosen by the variant each constructor sets.
 * The constructors store their inputs in the shared holder, subject, targetId and owner fields,
 * whose meaning differs per variant. create copies those fields into a fresh instance bound to a
 * new completion and stores the incoming value in scope, and invoke starts that copy.
 * invokeSuspend then runs the chosen variant as a resumable sequence: it records the next step in
 * state before each suspending call and returns COROUTINE_SUSPENDED if that call suspends. On
 * resumption it skips every step already passed, and failures are caught and rethrown as-is, in
 * variants 0 and 2 only after a loading flag is reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.databinding.ViewDialogGiftTaskBinding
import com.teltezo.aircraft.common.http.request.JourneyCommentBody
import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.UserReviveIconBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.ui.features.comment.CommentViewModel
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailViewModel
import com.teltezo.aircraft.ui.home_tab.profile.carddata.CardDataViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Suspend lambda shared by several screens; [variant] selects the job it runs.
 */
class ActionCoroutine3 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 is the card data refresh, 1 the comment delete, 2 the comment send, 3 the gift-task ticker
     * and 4 the like toggle; it is fixed at construction and copied by create, so a copy runs the
     * same job.
     */
    val variant: Byte
    /**
     * Per variant this is the progress LiveData for 0, 2 and 4, the dialog binding for 3, and in 1
     * the journey LiveData parked across its last suspension; a null progress means no loading
     * events are posted.
     */
    var holder: Any? = null
    /**
     * Per variant this is the comment for 1, the draft for 2, the dialog for 3 and the journey for
     * 4; variant 0 reuses it to keep cardData across its second suspension.
     */
    var subject: Any? = null
    /**
     * The card target in 0, the journey id in 2 and the value passed to the timer update in 3;
     * variants 1 and 4 overwrite it with the parent comment id or the journey owner's user id
     * before suspending.
     */
    var targetId: Long = 0
    /**
     * The view model for 0, 1, 2 and 4; variant 3 instead keeps its CoroutineScope here while
     * suspended, because scope is cleared before each suspension.
     */
    var owner: Any? = null

    // Resume point of the state machine
    var state: Byte = 0
    /**
     * Set by create to the receiver value; only variant 3 reads it, and only on its first run.
     */
    var scope: Any? = null
    var savedCounter: Int = 0
    var savedMarker: Int = 0

    /**
     * super(2, completion) declares arity two, matching Function2; each constructor fills only the
     * fields its variant reads and leaves the others at their defaults.
     */
    constructor(holder: MutableLiveDataCompat<Any?>?, completion: Continuation<Any?>?, targetId: Long, owner: CardDataViewModel) : super(2, completion) {
        variant = 0
        this.holder = holder
        this.targetId = targetId
        this.owner = owner
    }

    constructor(completion: Continuation<Any?>?, subject: JourneyResponse.Comment, owner: CommentViewModel) : super(2, completion) {
        variant = 1
        this.subject = subject
        this.owner = owner
    }

    constructor(holder: MutableLiveDataCompat<Any?>?, completion: Continuation<Any?>?, subject: CommentDraft?, targetId: Long, owner: CommentViewModel) : super(2, completion) {
        variant = 2
        this.holder = holder
        this.subject = subject
        this.targetId = targetId
        this.owner = owner
    }

    constructor(completion: Continuation<Any?>?, subject: GiftTaskDialog, holder: ViewDialogGiftTaskBinding, targetId: Long) : super(2, completion) {
        variant = 3
        this.subject = subject
        this.holder = holder
        this.targetId = targetId
    }

    constructor(holder: MutableLiveDataCompat<Any?>?, completion: Continuation<Any?>?, subject: JourneyResponse, owner: JourneyDetailViewModel) : super(2, completion) {
        variant = 4
        this.holder = holder
        this.subject = subject
        this.owner = owner
    }

    /**
     * Builds a new instance with the same variant and inputs but the given completion, starting
     * with state 0, so one template can be started repeatedly; value becomes scope, which variant
     * 3 uses as its CoroutineScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        val coroutine = when (variant.toInt()) {
            0 -> ActionCoroutine3(holder as MutableLiveDataCompat<Any?>?, completion, targetId, owner as CardDataViewModel)
            1 -> ActionCoroutine3(completion, subject as JourneyResponse.Comment, owner as CommentViewModel)
            2 -> ActionCoroutine3(holder as MutableLiveDataCompat<Any?>?, completion, subject as CommentDraft?, targetId, owner as CommentViewModel)
            3 -> ActionCoroutine3(completion, subject as GiftTaskDialog, holder as ViewDialogGiftTaskBinding, targetId)
            else -> ActionCoroutine3(holder as MutableLiveDataCompat<Any?>?, completion, subject as JourneyResponse, owner as JourneyDetailViewModel)
        }
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Starts the copy, not this instance, with Unit as the first resume value, so the variant
        // runs from its first step.
        return (create(value, completion as Continuation<*>) as ActionCoroutine3).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // On first entry this is Unit; after a suspension it is what the suspended call produced,
        // and every path passes it through CoroutineHelpers.checkResumeResult before using it.
        val result = resumed.value
        val suspended = COROUTINE_SUSPENDED
        // The step to resume at, read once; each variant compares it with <= so that, for example,
        // resuming variant 0 at 2 skips the current == 0 block and the current <= 1 block and goes
        // straight to the else branch.
        val current = state.toInt()
        when (variant.toInt()) {
            0 -> {
                val progress = holder as MutableLiveDataCompat<Any?>?
                val viewModel = owner as CardDataViewModel
                // Variant 0 suspends at three points, so only 1 to 3 are valid resume states
                // besides the first entry at 0.
                if (current !in 0..3) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (current == 0) {
                    CoroutineHelpers.checkResumeResult(result)
                    if (progress != null) {
                        // Posted only on the first entry, so a resumed run does not show the
                        // loading indicator twice.
                        CancelUtils.post(progress, ShowLoadingEvent)
                    }
                }
                var failure: Throwable? = null
                try {
                    var value: Any? = result
                    if (current == 0) {
                        val api = LikeRepository.api()
                        val body = UserReviveIconBody(targetId)
                        scope = null
                        savedCounter = 0
                        savedMarker = 0
                        // state is set before the call, so a suspending call resumes into the
                        // current <= 2 block with the Response as value.
                        state = 1
                        value = suspend { api.reviveIcon(body) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                    }
                    if (current <= 2) {
                        val cardData: MutableLiveDataCompat<Any?>
                        if (current <= 1) {
                            val response = value as Response<*>
                            // A non-success reply aborts the chain with HttpException, skipping
                            // the card and user fetches; the cleanup below still clears loaded.
                            if (!response.raw().isSuccessful) {
                                throw HttpException(response)
                            }
                            cardData = viewModel.cardData
                            scope = null
                            // cardData is stashed in subject because locals do not survive the
                            // suspension; resuming at state 2 reads it back in the else branch.
                            subject = cardData
                            state = 2
                            value = suspend { LikeRepository.api().getUserCardData() }.startCoroutineUninterceptedOrReturn(this)
                            if (value === suspended) {
                                return suspended
                            }
                        } else {
                            cardData = subject as MutableLiveDataCompat<Any?>
                        }
                        // Reached with value as the card data, either straight from the call or
                        // after resuming at state 2.
                        cardData.setValue(value)
                        scope = null
                        state = 3
                        value = suspend { LikeRepository.api().getSelfUser(0) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // Trace: the run suspends after reviveIcon at state 1, resumes into the
                    // response check, suspends on card data at state 2, resumes to set cardData,
                    // suspends on getSelfUser at state 3, and resumes here with the UserEntity.
                    UserManager.instance.updateUser(value as UserEntity)
                } catch (e: Throwable) {
                    failure = e
                }
                // loaded is cleared whether the requests failed or not. Any failure is then
                // rethrown, so CancelLoadingEvent is posted only after a full success.
                val outcome: Any = try {
                    viewModel.loaded = false
                    if (failure != null) {
                        throw failure
                    }
                    Unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
                // createFailure wraps the error as a Result.Failure; unwrapping and throwing it
                // makes the coroutine fail with the original exception.
                val error = (outcome as? Result.Failure)?.exception
                if (error != null) {
                    throw error
                }
                if (progress != null) {
                    CancelUtils.post(progress, CancelLoadingEvent)
                }
                return Unit
            }
            1 -> {
                val comment = subject as JourneyResponse.Comment
                val viewModel = owner as CommentViewModel
                // Variant 1 suspends at up to five points, so 1 to 5 are its valid resume states.
                if (current !in 0..5) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (current == 0) {
                    CoroutineHelpers.checkResumeResult(result)
                }
                val outcome: Any = try {
                    var value: Any? = result
                    if (current == 0) {
                        val api = LikeRepository.api()
                        val body = SimpleFieldBody(comment.id)
                        scope = null
                        savedCounter = 0
                        savedMarker = 0
                        state = 1
                        // The delete reply itself is not read; only its completion matters before
                        // the change events are emitted.
                        if (suspend { api.deleteJourneyComment(body) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                    }
                    if (current <= 1) {
                        val oriCommentId = comment.oriCommentId
                        // A reply is reported against its parent comment
                        val event = if (oriCommentId > 0L) {
                            // States 2 and 3 differ only in which event was built; both resume
                            // into the current <= 3 block.
                            state = 2
                            // Example: a reply with oriCommentId 42 emits a DELETE event whose
                            // main item is a comment built from id 42 and whose second item is the
                            // deleted reply.
                            CommentChangeEvent(viewModel.journeyId, CommentAction.DELETE, JourneyResponse.Comment(oriCommentId), comment)
                        } else {
                            state = 3
                            CommentChangeEvent(viewModel.journeyId, CommentAction.DELETE, comment, null)
                        }
                        scope = null
                        // oriCommentId is stored in targetId before suspending; a value of 0 or
                        // less marks a top-level comment.
                        targetId = oriCommentId
                        if (suspend { SwipeEventRepository.instance.emitSwipeAction(event) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    if (current <= 3) {
                        scope = null
                        state = 4
                        // The journey id is emitted only after the change event completes, and the
                        // journey is reloaded only after this emit.
                        if (suspend { SwipeEventRepository.instance.emitLongId(viewModel.journeyId) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    val journey: androidx.lifecycle.MutableLiveData<JourneyResponse>
                    if (current <= 4) {
                        journey = viewModel.journey
                        scope = null
                        // journey is parked in holder so that resuming at state 5 posts the
                        // fetched value to the same holder.
                        holder = journey
                        state = 5
                        value = suspend { LikeRepository.api().getJourneyDetail(viewModel.journeyId) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        journey = holder as androidx.lifecycle.MutableLiveData<JourneyResponse>
                    }
                    // Resuming at state 5 lands here, with value being the journey (the first
                    // commit's one-argument call: the journey's detail, not a media's burn view).
                    CancelUtils.post(journey, value)
                    // Posts a fixed message string to the view model's message LiveData after the
                    // reload; any earlier failure skips it.
                    CancelUtils.post(viewModel.message, "\u5df2\u5220\u9664\u8bc4\u8bba")
                    Unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
                val error = (outcome as? Result.Failure)?.exception
                if (error != null) {
                    throw error
                }
                return Unit
            }
            2 -> {
                val progress = holder as MutableLiveDataCompat<Any?>?
                val viewModel = owner as CommentViewModel
                // loading is captured before any suspension and reset in the cleanup block, so
                // that reset targets the view model's loading LiveData as read on this pass.
                val loading = viewModel.loading
                if (current !in 0..3) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (current == 0) {
                    CoroutineHelpers.checkResumeResult(result)
                    if (progress != null) {
                        CancelUtils.post(progress, ShowLoadingEvent)
                    }
                }
                var failure: Throwable? = null
                try {
                    var value: Any? = result
                    if (current == 0) {
                        val draft = subject as CommentDraft?
                        val journeyId = targetId
                        scope = null
                        savedCounter = 0
                        savedMarker = 0
                        state = 1
                        // The body is built on Dispatchers.IO; requireNotNull throws on a null
                        // draft, which lands in the catch and still resets loading.
                        value = suspend { withContext(Dispatchers.IO) { buildCommentBody(requireNotNull(draft), null, journeyId) } }.startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                    }
                    if (current <= 1) {
                        // Resuming at state 1 brings the built body in as value.
                        val body = value as JourneyCommentBody
                        scope = null
                        state = 2
                        value = suspend { LikeRepository.api().addJourneyComment(body) }.startCoroutineUninterceptedOrReturn(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    if (current <= 2) {
                        val comment = value as JourneyResponse.Comment
                        viewModel.commentSent.setValue(Unit)
                        Analytics.track("journey-comment-send", emptyMap<String, Any>())
                        // A null sort order counts as "asc": null or "asc" sets hasNext, and only
                        // "desc" sets hasMore.
                        val order = viewModel.sortOrder.value as String?
                        if ((order ?: "asc") == "desc") {
                            viewModel.hasMore = true
                        } else {
                            viewModel.hasNext = true
                        }
                        // targetId is the journey id here, and the new comment is the event's main
                        // item with no second item.
                        val event = CommentChangeEvent(targetId, CommentAction.ADD, comment, null)
                        scope = null
                        state = 3
                        if (suspend { SwipeEventRepository.instance.emitSwipeAction(event) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                }
                val outcome: Any = try {
                    // loading is reset on both success and failure. CancelLoadingEvent is posted only
                    // when no failure was rethrown.
                    loading.setValue(false)
                    if (failure != null) {
                        throw failure
                    }
                    Unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
                val error = (outcome as? Result.Failure)?.exception
                if (error != null) {
                    throw error
                }
                if (progress != null) {
                    CancelUtils.post(progress, CancelLoadingEvent)
                }
                return Unit
            }
            3 -> {
                // On the first run the scope comes from create; on resume it is restored from
                // owner below.
                var coroutineScope = scope as CoroutineScope?
                if (current !in 0..2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (current == 0) {
                    CoroutineHelpers.checkResumeResult(result)
                }
                val outcome: Any = try {
                    if (current != 0) {
                        // scope is nulled before each suspension, so owner carries the
                        // CoroutineScope across it.
                        coroutineScope = owner as CoroutineScope?
                        CoroutineHelpers.checkResumeResult(result)
                    }
                    // 0: update the dialog on the main thread, 1: wait a second
                    var step = if (current == 1) 1 else 0
                    // The loop ends only when the scope is no longer active, checked before each
                    // dialog update; each pass runs one update and then a one-second delay.
                    while (true) {
                        if (step == 0) {
                            if (!coroutineScope!!.isActive) {
                                break
                            }
                            // The update gets the dialog, its binding, targetId, null and 1, and
                            // runs on Dispatchers.Main through CoroutineHelpers.withContext.
                            val update = GiftTaskTimerUpdate(subject as GiftTaskDialog, holder as ViewDialogGiftTaskBinding, targetId, null, 1)
                            scope = null
                            owner = coroutineScope
                            savedCounter = 0
                            savedMarker = 0
                            state = 1
                            // Resuming at state 1 re-enters the loop at step 1, so the delay
                            // follows the update; resuming at state 2 re-enters at step 0 and
                            // checks isActive again.
                            if (CoroutineHelpers.withContext(Dispatchers.Main, update, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        } else {
                            // 1000 milliseconds is turned into a Duration and back, so delayMillis
                            // receives 1000.
                            val delayTime = 1000.toDuration(DurationUnit.MILLISECONDS)
                            scope = null
                            owner = coroutineScope
                            state = 2
                            if (CoroutineHelpers.delayMillis(delayTime.inWholeMilliseconds, this) === suspended) {
                                return suspended
                            }
                            step = 0
                        }
                    }
                    Unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
                val error = (outcome as? Result.Failure)?.exception
                if (error != null) {
                    throw error
                }
                return Unit
            }
            else -> {
                val progress = holder as MutableLiveDataCompat<Any?>?
                val response = subject as JourneyResponse
                // States 1 to 4 are the four like branches and 5 is the journey id emission.
                if (current !in 0..5) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (current == 0) {
                    CoroutineHelpers.checkResumeResult(result)
                    if (progress != null) {
                        CancelUtils.post(progress, ShowLoadingEvent)
                    }
                }
                val outcome: Any = try {
                    if (current == 0) {
                        // requireNotNull throws before any request if the journey has no user.
                        // That error is rethrown and no CancelLoadingEvent is posted.
                        val userId = requireNotNull(response.user).id
                        scope = null
                        savedCounter = 0
                        savedMarker = 0
                        targetId = userId
                        // Unlike when already liked, otherwise like
                        val call = when (response.likeType) {
                            "liked" -> {
                                // The two unlike branches differ only in state, and all four
                                // branches resume into the same current <= 4 block, so the reply
                                // value is not read.
                                state = 1
                                suspend { LikeRepository.unlike(SimpleFieldBody(userId)) }.startCoroutineUninterceptedOrReturn(this)
                            }
                            "each" -> {
                                state = 2
                                suspend { LikeRepository.unlike(SimpleFieldBody(userId)) }.startCoroutineUninterceptedOrReturn(this)
                            }
                            "beLiked" -> {
                                state = 3
                                // response.id!! throws on a null journey id; the LikeBody carries
                                // the user id, "dynamic" and the journey id as text.
                                suspend { LikeRepository.getUser(LikeBody(userId, "dynamic", response.id!!.toString())) }.startCoroutineUninterceptedOrReturn(this)
                            }
                            else -> {
                                state = 4
                                suspend { LikeRepository.getUser(LikeBody(userId, "dynamic", response.id!!.toString())) }.startCoroutineUninterceptedOrReturn(this)
                            }
                        }
                        if (call === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineHelpers.checkResumeResult(result)
                    }
                    if (current <= 4) {
                        // The view model is read only here, on the emit step.
                        val journeyId = (owner as JourneyDetailViewModel).journeyId
                        scope = null
                        state = 5
                        // Emits the journey id after the like call; the loading event is cancelled
                        // only once this completes without error.
                        if (suspend { SwipeEventRepository.instance.emitLongId(journeyId) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    Unit
                } catch (e: Throwable) {
                    createFailure(e)
                }
                val error = (outcome as? Result.Failure)?.exception
                if (error != null) {
                    throw error
                }
                // Any failure above is rethrown first, so no CancelLoadingEvent is posted when a
                // like call or the emit fails.
                if (progress != null) {
                    CancelUtils.post(progress, CancelLoadingEvent)
                }
                return Unit
            }
        }
    }
}
