/*
 * Fetches invite records and copies each record's userTags into its user, with missing lists
 * becoming empty.
 */
package unnamed

import com.teltezo.aircraft.common.http.response.InviteLogResponse

internal class InviteLogMappingCoroutine {
    suspend fun run(): List<InviteLogResponse> {
        val response = LikeRepository.api().listInviteInfo()
        // 把邀请记录里的标签写入对应用户
        return (response.list ?: emptyList()).map { item ->
            item.copy(user = item.user?.copy(tags = item.userTags ?: emptyList()))
        }
    }
}
