/*
 * Every branch except case 3 returns the result of a static helper from the nimlib IM SDK or its
 * yunxin kits without changing it, so each of those orderings is defined by the helper it calls.
 */
package unnamed;

import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.v2.u.a_2;
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo;
import com.netease.yunxin.kit.contactkit.ui.model.ContactTeamBean;
import com.netease.yunxin.kit.contactkit.ui.search.SearchViewModel;
import com.netease.yunxin.kit.contactkit.ui.team.TeamListViewModel;

import java.util.Comparator;

/**
 * One Comparator shared by many element types. comparatorType picks both the ordering and the
 * class both arguments are cast to, so mixing in another type throws ClassCastException. Any value
 * not listed, including negative bytes, uses the default branch. The media3 and guava orderings
 * R8 merged in wait in SortComparatorLibrary.
 */
public final class SortComparator implements Comparator {
    // Selects which ordering compare() applies.
    public final byte comparatorType;

    /**
     * The byte is final, so one instance keeps one ordering for its whole life, and each element
     * type needs its own instance.
     */
    public SortComparator(byte comparatorType) {
        super();
        this.comparatorType = comparatorType;
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        switch (this.comparatorType) {
            // Cases 12, 14, 18 and 19 take the same SDK element type but call four different
            // helpers, so the same objects can be sorted four ways.
            case 12: {
                return com.netease.nimlib.a.a_2.c((com.netease.nimlib.a.c.b)t, (com.netease.nimlib.a.c.b)t2);
            }
            case 11: {
                // Cases 11, 13, 15 and 16 likewise choose among four team orderings.
                return a_2.e((V2NIMTeam)t, (V2NIMTeam)t2);
            }
            case 10: {
                return com.netease.nimlib.v2.conversation.cache.a.b((V2NIMConversation)t, (V2NIMConversation)t2);
            }
            case 7: {
                return TeamListViewModel.a((ContactTeamBean)t, (ContactTeamBean)t2);
            }
            // Long.compare returns only the sign with no subtraction: times 1000 and 2000 give -1.
            // Equal create times give 0, so a stable sort such as List.sort keeps their earlier
            // order.
            case 3: {
                // The chat's messages, oldest first (AbstractChatFragment's gift recommendation)
                return Long.compare(((V2NIMMessage)t).getCreateTime(), ((V2NIMMessage)t2).getCreateTime());
            }
            case 0: {
                return SearchViewModel.a((TeamSearchInfo)t, (TeamSearchInfo)t2);
            }
            case 13: {
                return a_2.h((V2NIMTeam)t, (V2NIMTeam)t2);
            }
            case 14: {
                return com.netease.nimlib.a.a_2.d((com.netease.nimlib.a.c.b)t, (com.netease.nimlib.a.c.b)t2);
            }
            case 15: {
                return a_2.g((V2NIMTeam)t, (V2NIMTeam)t2);
            }
            case 16: {
                return a_2.f((V2NIMTeam)t, (V2NIMTeam)t2);
            }
            case 17: {
                return com.netease.nimlib.v2.conversation.cache.b.b((V2NIMLocalConversation)t, (V2NIMLocalConversation)t2);
            }
            case 18: {
                return com.netease.nimlib.session.d.c((com.netease.nimlib.a.c.b)t, (com.netease.nimlib.a.c.b)t2);
            }
            case 19: {
                return com.netease.nimlib.session.d.d((com.netease.nimlib.a.c.b)t, (com.netease.nimlib.a.c.b)t2);
            }
            case 20: {
                return com.netease.nimlib.biz.c.j.d.d((MsgDeleteSelfOption)t, (MsgDeleteSelfOption)t2);
            }
            case 21: {
                return com.netease.nimlib.session.b.d.p((IMMessageImpl)t, (IMMessageImpl)t2);
            }
            case 22: {
                return com.netease.nimlib.avsignalling.a.e.d((V2NIMSignallingEvent)t, (V2NIMSignallingEvent)t2);
            }
            case 23: {
                return com.netease.nimlib.biz.c.j.f.d((SessionMsgDeleteOption)t, (SessionMsgDeleteOption)t2);
            }
            case 24: {
                // Case 24 and the default branch both order push packet objects, each with its own
                // helper.
                return com.netease.nimlib.biz.e.g.o.c((com.netease.nimlib.push.packet.b.c)t, (com.netease.nimlib.push.packet.b.c)t2);
            }
            default: {
                return com.netease.nimlib.biz.e.g.r.c((com.netease.nimlib.push.packet.b.c)t, (com.netease.nimlib.push.packet.b.c)t2);
            }
        }
    }
}
