package unnamed

/**
 * The in-app camera photos a chat has already sent: each server message id is recorded once its
 * "taken live with Lumo" tip went out.
 */
class PhotoSendState {
    val sentMessageIds: MutableSet<String> = mutableSetOf()
}
