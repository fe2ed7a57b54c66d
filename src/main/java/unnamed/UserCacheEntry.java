package unnamed;

/**
 * Name and avatar of a call peer as the call set-up handed them over; the call kit shows them.
 */
public final class UserCacheEntry {
    public final String nickname;
    public final String avatar;

    public UserCacheEntry(String nickname, String avatar) {
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
