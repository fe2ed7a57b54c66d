/*
 * Runs one of eleven background jobs picked by an integer case, with any index outside 0 to 9
 * falling to the last branch. Each branch casts the untyped view model and extra argument to the
 * types it needs, so a caller must pair each case number with matching arguments or a
 * ClassCastException follows. Most branches post a show marker and then a cancel marker to the
 * optional loading live data around their work. Between the two markers they call LikeRepository's
 * API, often on Dispatchers.IO, and write the results into the view model's live data.
 */
package unnamed

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltezo.aircraft.common.base.BaseListViewModel
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.MediaUrl
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.LikeBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.request.SortAlbumBody
import com.teltezo.aircraft.common.http.response.JourneyResponse
import com.teltezo.aircraft.common.http.response.MbtiResponse
import com.teltezo.aircraft.common.http.response.VestChatResponse
import com.teltezo.aircraft.ui.features.chat.ChatViewModel
import com.teltezo.aircraft.ui.features.comment.CommentFragment
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerViewModel
import com.teltezo.aircraft.ui.features.gallery.GalleryViewModel
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel
import com.teltezo.aircraft.ui.features.upgrade.UpgradeViewModel
import com.teltezo.aircraft.ui.features.user.UserViewModel
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Runs one of several view-model background jobs, selected by [caseIndex].
 */
class ViewModelActionCoroutine(
    private val caseIndex: Int,
    private val viewModel: Any,
    private val extra: Any? = null,
    // Loading-state live data; for case 1 the chat request handed to the send task
    private val state: Any? = null
) : suspend (CoroutineScope) -> Unit {

    // The view models' launch form: (loading state, completion, view model, case).
    constructor(state: Any?, completion: Continuation<*>?, viewModel: Any, caseIndex: Byte) :
        this(caseIndex.toInt(), viewModel, null, state)

    /**
     * The scope argument is ignored; run suspends in whatever context the launching coroutine
     * supplies.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    // Posts a loading marker when a loading-state live data was given
    private fun postLoading(value: Any) {
        // A null state skips posting, but a non-null state of another type throws here. Case 1
        // passes a ChatRequest as state, which is why that branch never calls this method.
        val loading = state as MutableLiveDataCompat<*>?
        if (loading != null) {
            CancelUtils.post(loading, value)
        }
    }

    suspend fun run() {
        if (caseIndex == 0) {
            val vm = viewModel as BaseListViewModel<Any?>
            val mutableState = vm.stateData

            postLoading(ShowLoadingEvent)

            // A positive cursor means a later page is being fetched, so LOADING is shown; a cursor
            // of zero or less marks a fresh load and shows NONE instead.
            if (vm.cursor > 0L) {
                mutableState.value = LoadingState.LOADING
            } else {
                mutableState.value = NotLoadingNone.NONE
            }

            // The page fetch runs on the IO dispatcher through PagedLoadCoroutine with case 0, and
            // its result is cast to a list, so a non-list result throws.
            val fetchResult = withContext(Dispatchers.IO) { PagedLoadCoroutine(vm, 0).invoke() as List<Any?> }

            // The first page replaces the list. Later pages are appended to a copy of the current
            // value, so a new list instance is posted; for example, a current [a, b] plus a
            // fetched [c] posts [a, b, c].
            if (vm.isFirstPage()) {
                vm.postList(fetchResult)
            } else {
                val currentPlainList =
                    ArrayList<Any?>(vm.listData.value ?: emptyList<Any?>())
                currentPlainList.addAll(fetchResult)
                vm.postList(currentPlainList)
            }

            delay(50)

            // An empty first page ends in NONE. Otherwise the end flag is true only when
            // nextCursor is -1; for example, nextCursor 20 gives NotLoadingNone(false).
            val finalState = if (vm.isFirstPage() && fetchResult.isEmpty()) {
                NotLoadingNone.NONE
            } else {
                val reachedEnd = vm.nextCursor == -1L
                NotLoadingNone(reachedEnd)
            }

            mutableState.value = finalState

            postLoading(CancelLoadingEvent)

        } else if (caseIndex == 1) {

            val vm = viewModel as ChatViewModel
            val conversationId = extra as String

            // A send happens only when the chat is neither busy nor closed. ChatRequestTask is
            // passed as the block of withContext, so it runs on IO after prepare has run on the
            // caller's context.
            if (!(vm.isBusy() || vm.isClosed())) {
                vm.prepare()

                withContext(
                    Dispatchers.IO,
                    ChatRequestTask(state as ChatRequest, null, vm, conversationId)
                )
            }

        } else if (caseIndex == 2) {

            val vm = viewModel as ChatViewModel
            val onEnd = extra as Function0<Unit>

            postLoading(ShowLoadingEvent)

            // ChatSessionCoroutine case 6 runs on IO, and its result is cast to VestChatResponse.
            // The callback passed as extra runs after the response is applied and before the
            // loading marker is cancelled.
            val response = withContext(Dispatchers.IO) { ChatSessionCoroutine(6, vm)(this) } as VestChatResponse

            vm.applyChatResponse(response)

            onEnd()

            postLoading(CancelLoadingEvent)

        } else if (caseIndex == 3) {

            val comment = viewModel as JourneyResponse.Comment
            val fragment = extra as CommentFragment

            postLoading(ShowLoadingEvent)

            // Only comments that allow replies open the dialog. The loop suspends in 100 ms steps,
            // with no timeout, until both the journey and the comment list are non-null.
            if (comment.canReply) {
                while (
                    fragment.viewModel.journey.value == null ||
                    fragment.viewModel.comments.value == null
                ) {
                    delay(100)
                }

                val journey = fragment.viewModel.journey.value
                    ?: throw IllegalArgumentException("Required value was null.")

                // A journey without a user throws IllegalArgumentException, which ends this job
                // before the dialog or the cancel marker.
                val journalUser =
                    journey.user ?: throw IllegalArgumentException("Required value was null.")

                // The first callback replies with the entered text and the third deletes the
                // comment; the other two do nothing.
                showEditReplyDialog(
                    fragment.requireContext(),
                    journey,
                    comment,
                    { text -> fragment.replyComment(comment, text) },
                    { },
                    { fragment.deleteComment(comment) },
                    { }
                )

                delay(200)

                // The comment is found by id. When it is found, its row is scrolled to the top of
                // the list with zero offset; a missing comment leaves the scroll position
                // unchanged.
                val commentIndex =
                    fragment.viewModel
                        .indexOfFirst { (it as JourneyResponse.Comment).id == comment.id }

                if (commentIndex != -1) {
                    (fragment.contentBinding.rvItems.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(commentIndex, 0)
                }
            }

            postLoading(CancelLoadingEvent)

        } else if (caseIndex == 4) {

            // The new emoji order is sent only for a non-empty list, and every element must be a
            // Long. The emoji list is then reloaded either way and posted to the albums, as an
            // empty list when the response has none.
            val originalList = viewModel as ArrayList<*>

            if (originalList.isNotEmpty()) {
                LikeRepository.api().sortEmoji(
                    SortAlbumBody(originalList.map { it as Long })
                )
            }

            val vm = extra as ExpressionManagerViewModel
            val response = LikeRepository.api()
                .listEmojis()

            CancelUtils.post(
                vm.albums,
                response.list ?: emptyList<Any?>()
            )

        } else if (caseIndex == 5) {

            val vm = viewModel as GalleryViewModel

            postLoading(ShowLoadingEvent)

            // Ids of 0 or less are dropped, and the set removes duplicates. For example, ids [3,
            // 0, 3] with userId 5 give {3, 5}.
            val urlIds = vm.mediaUrls.filterIsInstance<MediaUrl>()
                .map { it.targetUid }
                .filter { it > 0L }
                .toMutableSet()

            if (vm.userId > 0L) {
                urlIds.add(vm.userId)
            }

            if (urlIds.isNotEmpty()) {
                // One getUserDetail call is made per id, in order, on IO. This builds a map from
                // each id to its detail, which replaces userMap.
                val imageList = withContext(Dispatchers.IO) { urlIds.associateWith { LikeRepository.api().getUserDetail(it) } }
                vm.userMap.value = imageList
            }

            // The journey detail is fetched only for a positive journeyId; otherwise journey keeps
            // its previous value.
            if (vm.journeyId > 0L) {
                val videoList = withContext(Dispatchers.IO) { LikeRepository.api().getJourneyDetail(vm.journeyId) }
                vm.journey.value = videoList
            }

            // The media list is published after both lookups, so the user map and journey are
            // already set when displayedMedia changes.
            vm.displayedMedia.value = vm.mediaUrls

            postLoading(CancelLoadingEvent)

        } else if (caseIndex == 6) {

            val vm = viewModel as JourneyAddViewModel
            val savedInstanceState = extra as Bundle?

            postLoading(ShowLoadingEvent)

            // Data loads before the saved Bundle is applied. The Bundle may be null and is passed
            // through unchanged.
            vm.loadData(false)

            vm.restoreState(savedInstanceState)

            postLoading(CancelLoadingEvent)

        } else if (caseIndex == 7) {

            val vm = viewModel as MbtiViewModel
            val answerMap = vm.answerMap
            val response = vm.mbtiResponse

            postLoading(ShowLoadingEvent)

            // Quizzes are requested under the "mbti" type and sorted by their sort field in
            // ascending order; a null list gives no questions.
            val listResponse = withContext(Dispatchers.IO) { LikeRepository.api().listQuizzes("mbti") }
            vm.questions =
                (listResponse.list ?: emptyList())
                    .sortedBy { it.sort }

            // CoroutineScopeTask case 21 runs on IO, and its result becomes the live MBTI
            // response.
            response.value = withContext(Dispatchers.IO, CoroutineScopeTask(vm, 21))

            answerMap.clear()
            // The answer map is fully replaced by the user's last answers. It ends up empty when
            // the response or its map is null.
            answerMap.putAll((response.value as MbtiResponse?)?.getCurUserLastAnswersMap() ?: emptyMap<Int, Int>())

            vm.selectQuestion(1)

            postLoading(CancelLoadingEvent)

        } else if (caseIndex == 8) {

            // The album order is sent only when the list is non-empty. The album passed as extra
            // is then tagged, and the user is refreshed without forcing.
            val list = viewModel as ArrayList<*>

            postLoading(ShowLoadingEvent)

            if (list.isNotEmpty()) {
                LikeRepository.api().sortAlbum(
                    SortAlbumBody(list.map { it as Long })
                )
            }

            LikeRepository.api().tagSelfAlbum(
                SimpleFieldBody((extra as UserEntity.Album).id)
            )

            UserManager.refreshUser(
                6,
                UserManager.instance,
                false
            )

            postLoading(CancelLoadingEvent)

        } else if (caseIndex == 9) {

            val vm = viewModel as UpgradeViewModel

            postLoading(ShowLoadingEvent)

            val user = LikeRepository.api()
                .getSelfUser(0)

            val priceResponse =
                LikeRepository.api().listProducts(
                    "vip_once"
                )

            val nowTime = System.currentTimeMillis()

            // A missing expiry counts as 0, so it is never later than now. For example, a null
            // expiry yields a null current plan even when currentVipLevel is set.
            val vipExpiredTime =
                priceResponse.currentVipExpiredTime ?: 0L

            val currentPlanId =
                priceResponse.currentVipLevel

            val vipLevel = MembershipLevel.fromVipLevel(currentPlanId)

            val currentPlan =
                if (vipExpiredTime > nowTime) {
                    vipLevel
                } else null

            CancelUtils.post(
                vm.closeEvent,
                Membership(
                    priceResponse,
                    currentPlan,
                    vipExpiredTime,
                    user.costAwardCoin > 0,
                    user.vipProductType
                )
            )

            postLoading(CancelLoadingEvent)

        } else {

            val vm = viewModel as UserViewModel

            postLoading(ShowLoadingEvent)

            // "liked" and "each" both cancel the like. Every other value, including "beLiked",
            // null and unknown strings, adds a like with the view model's source and extra data.
            val likeState = vm.currentUser.likedType

            val userId = vm.userId

            if (likeState == "liked") {
                LikeRepository.api().cancelLike(
                    SimpleFieldBody(userId)
                )
            } else if (likeState == "each") {
                LikeRepository.api().cancelLike(
                    SimpleFieldBody(userId)
                )
            } else if (likeState == "beLiked") {
                LikeRepository.api().addLike(
                    LikeBody(
                        userId,
                        vm.source,
                        vm.extraData
                    )
                )
            } else {
                LikeRepository.api().addLike(
                    LikeBody(
                        userId,
                        vm.source,
                        vm.extraData
                    )
                )
            }

            val clickedUser = vm.getUserLiveData()

            // The user is re-fetched with the second argument true after the like change, and a
            // copy made through copyWithAlbums is posted. A result that is not a UserEntity throws
            // before posting.
            val refreshedUser = LikeRepository.fetchUser(
                vm.userId,
                true
            )

            CancelUtils.post(
                clickedUser,
                UserEntityHelper.copyWithAlbums(refreshedUser as UserEntity)
            )

            postLoading(CancelLoadingEvent)
        }
    }
}
