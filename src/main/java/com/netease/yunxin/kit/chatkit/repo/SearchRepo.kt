/*
 * Matches a search string against conversations, friends and teams, which either come from the
 * caller or are fetched through ContactRepo and TeamRepo, using one shared SearchEngine. Each
 * public method launches a coroutine on a background dispatcher and walks the candidates. For each
 * match it records the hit info and which field matched, then hands the list to the callback from
 * a coroutine on the main dispatcher. The two fetch helpers turn callback APIs into suspending
 * calls and resume with an empty list on error. A failed fetch therefore ends in onSuccess with no
 * results, and no method here ever calls onError.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMBaseConversation
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.ConversationSearchInfo
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo
import com.netease.yunxin.kit.chatkit.model.HitType
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo
import com.netease.yunxin.kit.chatkit.model.TeamSearchResult
import com.netease.yunxin.kit.chatkit.utils.SearchEngine
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend
import com.netease.yunxin.kit.corekit.im2.utils.IMKitUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SearchRepo {

    private const val LIB_TAG = "SearchKit"
    private const val TAG = "SearchRepo"

    /**
     * A single instance serves every search, including searches that run at the same time on
     * different coroutines.
     */
    private val searchEngine = SearchEngine()

    /**
     * Suspends until ContactRepo answers, and resumes exactly once from whichever callback fires.
     * Null data becomes an empty list, and an error is swallowed into an empty list, so
     * searchFriend cannot tell "no contacts" from "fetch failed".
     */
    private suspend fun getSearchContactList(): List<UserWithFriend> = suspendCoroutine {
        ContactRepo.getContactList(false, object : FetchCallback<List<UserWithFriend>> {
            override fun onSuccess(data: List<UserWithFriend>?) {
                it.resume(data ?: emptyList())
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                it.resume(emptyList())
            }
        })
    }

    /**
     * Same suspend-and-resume bridge as the contact fetch, applied to TeamRepo: a null list or an
     * error both resume with an empty list.
     */
    private suspend fun getTeamList(): List<V2NIMTeam> = suspendCoroutine {
        TeamRepo.getTeamList(object : FetchCallback<List<V2NIMTeam>> {

            override fun onError(errorCode: Int, errorMsg: String?) {
                it.resume(emptyList())
            }

            override fun onSuccess(list: List<V2NIMTeam>?) {
                it.resume(list ?: emptyList())
            }

        })
    }


    @JvmStatic
    fun searchConversationByName(
        text: String,
        conversationList: List<V2NIMBaseConversation>,
        callback: FetchCallback<List<ConversationSearchInfo>>?
    ) {
        ALog.d(LIB_TAG, TAG, "searchConversation:$text")
        // A fresh scope is created per call and the Job from launch is discarded, so the caller
        // has no handle to cancel a running search.
        CoroutineScope(Dispatchers.Default).launch {
            val result = mutableListOf<ConversationSearchInfo>()

            conversationList.forEach {
                // Two cases skip a conversation through the elvis: a null name, and a name that
                // searchText finds no hit in (returns null). For example, name "Team A" with text
                // "xyz" gives null and nothing is added.
                val nameHitInfo = it.name?.let { name ->
                    // search in conversation name
                    searchEngine.searchText(name, text)
                } ?: return@forEach
                val item = ConversationSearchInfo(it)
                item.hitInfo = nameHitInfo
                item.hitType = HitType.ConversationName
                result.add(item)
            }
            ALog.d(LIB_TAG, TAG, "searchConversation,result:${result.size}")
            // Delivery is switched to the main dispatcher so the callback can touch UI. The
            // callback may be null, in which case the result is dropped. An empty list is still
            // delivered.
            CoroutineScope(Dispatchers.Main).launch {
                callback?.onSuccess(result)
            }
        }
    }

    @JvmStatic
    fun searchFriend(text: String, callback: FetchCallback<List<FriendSearchInfo>>) {
        ALog.d(LIB_TAG, TAG, "searchFriend:$text")
        // IO is used because getSearchContactList suspends on a repository fetch before any
        // matching happens.
        CoroutineScope(Dispatchers.IO).launch {
            val friends = getSearchContactList()
            val result = mutableListOf<FriendSearchInfo>()
            // Fields are tried in the order alias, userInfo name, account, and each return@forEach
            // stops at the first hit. Each friend is therefore added at most once, tagged with the
            // highest-priority field that matched. For example, alias "Bob" and name "Bobby"
            // searched with "Bob" give one item with HitType.Alias.
            friends.forEach {
                // search in alias
                it.alias?.let { alias ->
                    val aliasHitInfo = searchEngine.searchText(alias, text)
                    if (aliasHitInfo != null) {
                        val item = FriendSearchInfo(it)
                        item.hitInfo = aliasHitInfo
                        item.hitType = HitType.Alias
                        result.add(item)
                        return@forEach
                    }
                }
                // search in userName
                it.userInfo?.name?.let { userName ->
                    val userNameHitInfo = searchEngine.searchText(userName, text)
                    if (userNameHitInfo != null) {
                        val item = FriendSearchInfo(it)
                        item.hitInfo = userNameHitInfo
                        item.hitType = HitType.UserName
                        result.add(item)
                        return@forEach
                    }
                }
                // search in account
                val accountHitInfo = searchEngine.searchText(it.account, text)
                if (accountHitInfo != null) {
                    val item = FriendSearchInfo(it)
                    item.hitInfo = accountHitInfo
                    item.hitType = HitType.Account
                    result.add(item)
                }
            }
            ALog.d(LIB_TAG, TAG, "searchFriend,result:${result.size}")
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(result)
            }
        }

    }

    @JvmStatic
    fun searchFriendByName(
        text: String,
        friendList: List<UserWithFriend>,
        callback: FetchCallback<List<FriendSearchInfo>>
    ) {
        ALog.d(LIB_TAG, TAG, "searchFriend:$text")
        CoroutineScope(Dispatchers.Default).launch {
            val result = mutableListOf<FriendSearchInfo>()
            // Only the caller-supplied friend list is searched, and only its name is matched, so
            // every hit is tagged UserName. No fetch is done, which is why Default rather than IO
            // is used.
            friendList.forEach {
                // search in name
                val userNameHitInfo = searchEngine.searchText(it.name, text)
                if (userNameHitInfo != null) {
                    val item = FriendSearchInfo(it)
                    item.hitInfo = userNameHitInfo
                    item.hitType = HitType.UserName
                    result.add(item)
                    return@forEach
                }
            }
            ALog.d(LIB_TAG, TAG, "searchFriend,result:${result.size}")
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(result)
            }
        }

    }

    @JvmStatic
    fun searchTeam(text: String, callback: FetchCallback<TeamSearchResult>) {
        ALog.d(LIB_TAG, TAG, "searchTeam:$text")
        CoroutineScope(Dispatchers.IO).launch {
            val teams = getTeamList()
            val resultGroup = mutableListOf<TeamSearchInfo>()
            val resultTeam = mutableListOf<TeamSearchInfo>()
            teams.forEach {
                val nameHitInfo = searchEngine.searchText(it.name, text)
                if (nameHitInfo != null) {
                    val item = TeamSearchInfo(it)
                    item.hitInfo = nameHitInfo
                    item.hitType = HitType.TeamName
                    // Each matching team lands in exactly one list: groupList when
                    // IMKitUtils.isTeamGroup says so, otherwise teamList. Both lists are delivered
                    // together, either of them possibly empty.
                    if (IMKitUtils.isTeamGroup(it)) {
                        resultGroup.add(item)
                    } else {
                        resultTeam.add(item)
                    }
                }
            }
            val result = TeamSearchResult(teamList = resultTeam, groupList = resultGroup)
            ALog.d(
                LIB_TAG,
                TAG,
                "searchTeam,result:${result.teamList.size},${result.groupList.size}"
            )
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(result)
            }
        }

    }

    @JvmStatic
    fun searchTeamByName(
        text: String,
        myTeamList: List<V2NIMTeam>,
        callback: FetchCallback<List<TeamSearchInfo>>?
    ) {
        ALog.d(LIB_TAG, TAG, "searchTeam:$text")
        CoroutineScope(Dispatchers.Default).launch {
            val resultTeam = mutableListOf<TeamSearchInfo>()
            // Unlike searchTeam, the caller's list is searched without a fetch and without
            // splitting by isTeamGroup. All hits go into one list, and a null callback drops the
            // result.
            myTeamList.forEach {
                val nameHitInfo = searchEngine.searchText(it.name, text)
                if (nameHitInfo != null) {
                    val item = TeamSearchInfo(it)
                    item.hitInfo = nameHitInfo
                    item.hitType = HitType.TeamName
                    resultTeam.add(item)
                }
            }
            ALog.d(
                LIB_TAG,
                TAG,
                "searchTeam,result:${resultTeam.size}"
            )
            CoroutineScope(Dispatchers.Main).launch {
                callback?.onSuccess(resultTeam)
            }
        }

    }
}
