package unnamed

import com.teltezo.aircraft.common.http.request.UserConfigBody

internal suspend fun userConfigSuspend(
    configType: Byte,
    isTurnOn: Boolean,
    liveData: MutableLiveDataCompat<Any?>?
) {
    // Posted before either request starts.
    liveData?.postValue(ShowLoadingEvent)
    when (configType) {
        // Type 0 sets the twelfth field of UserConfigBody; every other type sets the thirteenth.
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
            }.getOrThrow()
        }

        else -> {
            runCatching {
                LikeRepository.api()
                    .setUserConfig(
                        UserConfigBody(
                            null, null, null, null, null, null, null, null, null,
                            null, null, null,
                            isTurnOn
                        )
                    )
            }.getOrThrow()
        }
    }

    // If the request throws, getOrThrow rethrows it, so this cancel event is never posted.
    liveData?.postValue(CancelLoadingEvent)
}
