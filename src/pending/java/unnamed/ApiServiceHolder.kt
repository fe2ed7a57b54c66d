package unnamed

/**
 * The app's API service, on the session client that LikeRepository builds on first use.
 */
object ApiServiceHolder {
    @JvmStatic
    val api: ApiService
        get() = LikeRepository.api()
}
