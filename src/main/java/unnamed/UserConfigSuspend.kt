/*
 * Switches one user setting. It posts a loading event, sends isTurnOn in one UserConfigBody
 * position chosen by configType, and then posts a cancel-loading event.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.UserConfigBody

internal suspend fun userConfigSuspend(
    configType: Byte,
    isTurnOn: Boolean,
    liveData: MutableLiveDataCompat<Any?>?
) {
    // A null liveData makes every post a no-op, but the request is still sent.
    liveData?.postValue(ShowLoadingEvent)
    when (configType) {
        // Type 0 puts isTurnOn in the twelfth argument, with the other eleven left null.
        0.toByte() -> {
            runCatching {
                LikeRepository.api()
                    .setUserConfig(
                        UserConfigBody(
                            null, null, null, null, null, null, null, null, null,
                            null, null,
                            isTurnOn
                        )
                    )
            }.onFailure { liveData?.postValue(CancelLoadingEvent) }.getOrThrow()
        }

        else -> {
            // Any other byte puts isTurnOn in the thirteenth argument instead.
            runCatching {
                LikeRepository.api()
                    .setUserConfig(
                        UserConfigBody(
                            null, null, null, null, null, null, null, null, null,
                            null, null, null,
                            isTurnOn
                        )
                    )
            }.onFailure { liveData?.postValue(CancelLoadingEvent) }.getOrThrow()
        }
    }

    // If the request throws, the cancel event is posted before getOrThrow rethrows it.
    liveData?.postValue(CancelLoadingEvent)
}
