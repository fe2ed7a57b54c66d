package unnamed;

/** What happened to a journey comment in a CommentEvent: it was added or deleted. */
public enum CommentAction {
    ADD,
    DELETE
}
