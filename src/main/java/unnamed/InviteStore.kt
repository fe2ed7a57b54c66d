package unnamed

import java.util.Collections

/**
 * Ids of the users the current user has already invited to certify their avatar in this process,
 * so the verify dialog shows "已邀请" instead of the invite link again.
 */
object InviteStore {
    @JvmField
    val invitedIds: MutableSet<Long> = Collections.synchronizedSet(HashSet())
}
