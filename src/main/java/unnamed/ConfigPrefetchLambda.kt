/*
 * Refreshes the current user, then returns the user-config API result.
 */
package unnamed

suspend fun configPrefetchLambda(): Any? {
    val configManager = UserManager.instance
    UserManager.refreshUser(6, configManager, false)
    return LikeRepository.api().getUserConfig()
}
