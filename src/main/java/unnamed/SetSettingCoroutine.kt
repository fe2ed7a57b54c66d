/*
 * Forwards the flag to UserRepository.login and returns that call's result.
 */
package unnamed

suspend fun setSetting(enabled: Boolean): Any {
    return UserRepository.login(enabled)
}
