package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;

import java.util.List;

/**
 * The app's unread badge counts as the home, message and journey tabs read them: chats, notices,
 * system messages and winks for the message tab, the journey tab's total and its second and fourth
 * page tabs, and the users behind the unread winks (the conversation page's wink bar shows their
 * avatars).
 */
public final class UnreadCounts {
    public final int chatCount;
    public final int noticeCount;
    public final int systemCount;
    public final int winkCount;
    public final int journeyCount;
    public final int secondTabCount;
    public final int fourthTabCount;
    public final List<UserEntity> unreadUsers;

    public UnreadCounts(int chatCount, int noticeCount, int systemCount, int winkCount, int journeyCount,
            int secondTabCount, int fourthTabCount, List<UserEntity> unreadUsers) {
        this.chatCount = chatCount;
        this.noticeCount = noticeCount;
        this.systemCount = systemCount;
        this.winkCount = winkCount;
        this.journeyCount = journeyCount;
        this.secondTabCount = secondTabCount;
        this.fourthTabCount = fourthTabCount;
        this.unreadUsers = unreadUsers;
    }
}
