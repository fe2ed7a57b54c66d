/*
 * Holds a push title and content; invoking the object sends them to savePushSetting with a null
 * third field and returns the call's result.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.PushSaveParam

/**
 * 提交推送保存请求并返回结果
 */
class PushSaveCoroutine(
    private val pushTitle: String,
    private val pushContent: String
) {

    suspend operator fun invoke() =
        LikeRepository.api().savePushSetting(
            PushSaveParam(
                pushTitle,
                pushContent,
                null
            )
        )
}
