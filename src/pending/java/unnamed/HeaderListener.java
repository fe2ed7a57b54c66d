package unnamed;

/**
 * What BallReceivingHeaderAdapter is built with and keeps in its listener field. Nothing builds
 * the adapter and the adapter calls nothing on it, so it declares no member.
 */
public interface HeaderListener {
}
