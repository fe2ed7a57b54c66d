/*
 * Ranks pairs of media formats, video format candidates, counted and scored items, named entries
 * and timed entries, chosen by the selector byte passed to the constructor. Several branches
 * compare whole lists through one representative element: the first one, or the largest under
 * natural ordering or under selector 16 or 17. Selector 13 builds SwitchComparator instances with
 * selectors 16 and 17 to pick those representatives and to compare them. A selector with no case
 * returns 0, so every pair looks equal.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.common.MessageOperateUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageSearchUtils;
import com.netease.yunxin.kit.chatkit.ui.model.MessageGroup;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitBlock;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.ChatSearchImageAdapter;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitManager;
import com.netease.yunxin.kit.contactkit.ui.indexbar.bean.IndexPinyinBean;
import com.netease.yunxin.kit.contactkit.ui.indexbar.helper.IndexBarDataHelperImpl;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.ContactSelectorViewModel;
import com.netease.yunxin.kit.conversationkit.ui.common.ConversationUtils;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

// The library orderings of SwitchComparator (media3's format and track selection, video format
// candidates and other copied library code): they copy those libraries'
// private code and no app job launches them. They stand here unchanged, beside the class that keeps the
// app's orderings.
// They stay: they call VideoFormatCandidate, TimedEntry, ScoredItem, NamedRank and media3 Format's
// obfuscated k, which no public API declares.
public final class SwitchComparatorLibrary implements Comparator {
   /**
    * Read on every compare call to pick the branch, and final, so an instance's ordering never
    * changes.
    */
   public final byte switching_field;

    public SwitchComparatorLibrary(byte by) {
        this.switching_field = by;
    }

    @Override
    public final int compare(Object object1, Object object2) {
        switch (this.switching_field) {
            case 2: {
                // The arguments are swapped, so larger k values sort first.
                return Integer.compare(((androidx.media3.common.Format)object2).k, ((androidx.media3.common.Format)object1).k);
            }
            case 3: {
                NamedRank namedRank1 = (NamedRank)object1;
                NamedRank namedRank2 = (NamedRank)object2;
                // Lower rank sorts first, and equal ranks fall back to name order. For example,
                // rank 1 "b" against rank 1 "a" returns a positive value, so "a" goes first.
                int n = Integer.compare(namedRank1.rank, namedRank2.rank);
                return n == 0 ? namedRank1.name.compareTo(namedRank2.name) : n;
            }
            case 4: {
                // Swapped arguments put higher counts first.
                return Integer.compare(((CountedItem)object2).count, ((CountedItem)object1).count);
            }
            case 12: {
                // Only each list's first element counts, in ascending order of score; an empty
                // list makes get(0) throw IndexOutOfBoundsException.
                ScoredItem scoredItem = (ScoredItem)((List)object1).get(0);
                ScoredItem scoredItem2 = (ScoredItem)((List)object2).get(0);
                return Integer.compare(scoredItem.score, scoredItem2.score);
            }
            case 13: {
                List list = (List)object1;
                List list2 = (List)object2;
                // The chain receives three comparisons in order. First comes each list's best
                // candidate under selector 16, then the list sizes, then each list's best
                // candidate under selector 17, compared with that same ordering. Collections.max
                // throws NoSuchElementException for an empty list.
                return CompareChains.begin(VideoFormatCandidate.compareCandidates((VideoFormatCandidate)Collections.max(list, new SwitchComparator((byte)16)), (VideoFormatCandidate)Collections.max(list2, new SwitchComparator((byte)16)))).compareInts(list.size(), list2.size()).compareWith((VideoFormatCandidate)Collections.max(list, new SwitchComparator((byte)17)), (VideoFormatCandidate)Collections.max(list2, new SwitchComparator((byte)17)), new SwitchComparator((byte)17)).result();
            }
            case 14: {
                // Collections.max without a comparator uses the elements' natural ordering, so
                // OrderedKey items must be mutually comparable, and empty lists throw.
                return ((OrderedKey)Collections.max((List)object1)).compareWith((OrderedKey)Collections.max((List)object2));
            }
            case 15: {
                // Only the first element of each list is compared, so an empty list throws.
                return ((IndexedKey)((List)object1).get(0)).compareWith((IndexedKey)((List)object2).get(0));
            }
            case 16: {
                return VideoFormatCandidate.compareCandidates((VideoFormatCandidate)object1, (VideoFormatCandidate)object2);
            }
            case 17: {
                VideoFormatCandidate videoFormatCandidate = (VideoFormatCandidate)object1;
                VideoFormatCandidate videoFormatCandidate2 = (VideoFormatCandidate)object2;
                boolean bl = videoFormatCandidate.withinMaxLimits;
                int n = videoFormatCandidate.bitrate;
                // Only the first candidate's flags choose the direction. When it is within max
                // limits and its format is supported, pixel count and bitrate use the default
                // order; otherwise they use its reverse.
                ComparatorChain comparatorChain = bl && videoFormatCandidate.isFormatSupported ? SortOrderConfig.DEFAULT_ORDER : SortOrderConfig.DEFAULT_ORDER.reversed();
                // Throws NullPointerException when the first candidate has no selector parameters.
                videoFormatCandidate.selectorParams.getClass();
                CompareResult compareResult = CompareResult.INSTANCE.compareBooleans(videoFormatCandidate.isDolbyVision, videoFormatCandidate2.isDolbyVision).compareWith(videoFormatCandidate.pixelCount, videoFormatCandidate2.pixelCount, comparatorChain);
                // Codec type index joins the chain only when the first candidate is both secure
                // and trick play; cleartext and bitrate are compared after it.
                return (videoFormatCandidate.isSecure && videoFormatCandidate.isTrickPlay ? compareResult.compareInts(videoFormatCandidate.codecTypeIndex, videoFormatCandidate2.codecTypeIndex) : compareResult).compareBooleans(videoFormatCandidate.isCleartext, videoFormatCandidate2.isCleartext).compareWith(n, videoFormatCandidate2.bitrate, comparatorChain).result();
            }
            case 19: {
                return ((NamedEntry)object1).name.compareTo(((NamedEntry)object2).name);
            }
            case 22: {
                TimedEntry timedEntry = (TimedEntry)object1;
                TimedEntry timedEntry2 = (TimedEntry)object2;
                long l = timedEntry.timestamp;
                long l2 = timedEntry2.timestamp;
                // A zero difference means equal timestamps, and then the entries' own compareTo
                // decides. Otherwise earlier timestamps sort first, so 5 against 9 gives -1.
                if (l - l2 == 0L) {
                    return timedEntry.compareTo(timedEntry2);
                }
                return l < l2 ? -1 : 1;
            }
        }
        // Unmatched selectors treat every pair as equal instead of throwing.
        return 0;
    }
}
