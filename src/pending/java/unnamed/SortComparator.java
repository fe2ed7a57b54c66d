package unnamed;

import android.media.MediaCodec;

import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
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
 * not listed, including negative bytes, uses the default branch.
 */
public final class SortComparator implements Comparator {
    // Selects which ordering compare() applies.
    public final byte comparatorType;

    /**
     * The selector is not stored. This overload always selects ordering 6.
     */
    public SortComparator(final CodecSelector selector) {
        super();
        this.comparatorType = 6;
    }

    public SortComparator(byte comparatorType) {
        super();
        this.comparatorType = comparatorType;
    }

    @Override
    public final int compare(final Object t, final Object t2) {
        switch (this.comparatorType) {
            case 12: {
                return com.netease.nimlib.a.a_2.c((com.netease.nimlib.a.c.b)t, (com.netease.nimlib.a.c.b)t2);
            }
            case 11: {
                return a_2.e((V2NIMTeam)t, (V2NIMTeam)t2);
            }
            case 10: {
                return com.netease.nimlib.v2.conversation.cache.a.b((V2NIMConversation)t, (V2NIMConversation)t2);
            }
            case 9: {
                return Long.compare(((TimedItem)t).timestamp, ((TimedItem)t2).timestamp);
            }
            case 8: {
                return Integer.compare(((IndexedItem)t).entry.position, ((IndexedItem)t2).entry.position);
            }
            case 7: {
                return TeamListViewModel.a((ContactTeamBean)t, (ContactTeamBean)t2);
            }
            case 6: {
                // MediaCodec-backed entries sort last, PlayerSession ones first.
                final Class type = ((CodecEntry)t).spec.type;
                // Ranks are 0 for PlayerSession or PlayerSessionLegacy, 1 for any other type and 2
                // for MediaCodec. Equal ranks compare equal, so a stable sort keeps their input
                // order within a rank.
                final int rank = type == MediaCodec.class ? 2 : type != PlayerSession.class && type != PlayerSessionLegacy.class ? 1 : 0;
                final Class type2 = ((CodecEntry)t2).spec.type;
                int rank2 = 0;
                if (type2 == MediaCodec.class) {
                    rank2 = 2;
                }
                else if (type2 != PlayerSession.class && type2 != PlayerSessionLegacy.class) {
                    rank2 = 1;
                }
                return rank - rank2;
            }
            case 5: {
                final SortKey sortKey = (SortKey)t;
                final SortKey sortKey2 = (SortKey)t2;
                // Fully descending order. Higher score comes first, and key and then subKey break
                // ties in reverse natural order.
                int result = Integer.compare(sortKey2.score, sortKey.score);
                if (result == 0) {
                    result = sortKey2.key.compareTo(sortKey.key);
                    if (result == 0) {
                        result = sortKey2.subKey.compareTo(sortKey.subKey);
                    }
                }
                return result;
            }
            case 4: {
                final SortKey sortKey3 = (SortKey)t;
                final SortKey sortKey4 = (SortKey)t2;
                // Priority is descending, but ties fall back to key and then subKey ascending. For
                // example, priorities 5 and 3 put the 5 first, and two 5s are ordered by key.
                int result = Integer.compare(sortKey4.priority, sortKey3.priority);
                if (result == 0) {
                    result = sortKey3.key.compareTo(sortKey4.key);
                    if (result == 0) {
                        result = sortKey3.subKey.compareTo(sortKey4.subKey);
                    }
                }
                return result;
            }
            case 3: {
                final Segment2 segment2 = (Segment2)t;
                final Segment2 segment3 = (Segment2)t2;
                final long startTime = segment2.startTime;
                final long startTime2 = segment3.startTime;
                // startTime is compared first; endTime and then order are consulted only on ties.
                return CompareResult.root.compare(startTime, startTime2).compare(segment2.endTime, segment3.endTime).compareBy(segment2.order, segment3.order).result();
            }
            case 2: {
                // Float.compare puts -0.0 before 0.0 and NaN after every other value. It treats
                // two NaNs as equal, unlike the < operator.
                return Float.compare(((WeightedSample)t).weight, ((WeightedSample)t2).weight);
            }
            case 1: {
                // Same element type as case 2, but ordered by index ascending instead of weight.
                return ((WeightedSample)t).index - ((WeightedSample)t2).index;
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
                return com.netease.nimlib.biz.e.g.o.c((com.netease.nimlib.push.packet.b.c)t, (com.netease.nimlib.push.packet.b.c)t2);
            }
            default: {
                return com.netease.nimlib.biz.e.g.r.c((com.netease.nimlib.push.packet.b.c)t, (com.netease.nimlib.push.packet.b.c)t2);
            }
        }
    }
}
