/*
 * Orders pairs of objects for sorting, with one class covering many unrelated element types. The
 * byte given to the constructor is kept in switching_field, and on every compare call it picks
 * which branch casts the two arguments and how they are ranked. Most branches hand the cast pair
 * to a static helper on a chat, contact or conversation class. A few rank integers, byte arrays
 * and track buffers inline.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatMsgCache;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.common.MessageOperateUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageSearchUtils;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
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

/**
 * One comparator class serves many orderings, chosen by switching_field; any unmatched selector
 * falls through to ordering CameraOption by key. The library orderings (media3's formats and tracks,
 * and others whose classes no file holds) stand in SwitchComparatorLibrary.
 */
public final class SwitchComparator implements Comparator {
   /**
    * Set once at construction and never changed, so an instance always applies the same ordering
    * and each ordering needs its own instance.
    */
   public final byte switching_field;


    @Override
    public final int compare(Object object1, Object object2) {
        // Each branch casts both arguments to the type it expects, so passing objects of another
        // type throws ClassCastException.
        switch (switching_field) {
            case 0: {
                return AitManager.a((AitBlock)object1, (AitBlock)object2);
            }
            case 1: {
                // More set bits sort first: comparing 7 (three bits) with 8 (one bit) gives 1 - 3
                // = -2, so 7 goes ahead of 8.
                return Integer.bitCount((Integer)object2) - Integer.bitCount((Integer)object1);
            }
            case 5: {
                return ChatMsgCache.a((ChatMessageBean)object1, (ChatMessageBean)object2);
            }
            case 6: {
                return ChatSearchImageAdapter.c((Integer)object1, (Integer)object2);
            }
            case 7: {
                return ChatUtils.b((IMMessageInfo)object1, (IMMessageInfo)object2);
            }
            case 8: {
                return ChatUtils.a((TeamMemberWithUserInfo)object1, (TeamMemberWithUserInfo)object2);
            }
            case 9: {
                return ContactSelectorViewModel.a((SelectableBean)object1, (SelectableBean)object2);
            }
            case 10: {
                return ConversationUtils.a((ConversationBean)object1, (ConversationBean)object2);
            }
            case 11: {
                Integer n = (Integer)object1;
                Integer n2 = (Integer)object2;
                // -1 ranks below every other value, so sorting [3, -1, 1] gives [-1, 1, 3], and
                // two -1 entries compare equal.
                if (n == -1) {
                    if (n2 == -1) {
                        return 0;
                    }
                    return -1;
                }
                if (n2 == -1) {
                    return 1;
                }
                return n - n2;
            }
            case 18: {
                byte[] byArray = (byte[])object1;
                byte[] byArray2 = (byte[])object2;
                // Length decides first: a shorter array sorts before any longer one, whatever its
                // contents.
                if (byArray.length != byArray2.length) {
                    return byArray.length - byArray2.length;
                }
                int n = 0;
                while (n < byArray.length) {
                    byte by = byArray[n];
                    byte by2 = byArray2[n];
                    // The first differing position decides, and bytes compare as signed values.
                    // For example, {1, 2} against {1, 5} returns 2 - 5 = -3, and a byte above 127
                    // ranks below 0.
                    if (by != by2) {
                        return by - by2;
                    }
                    ++n;
                }
                return 0;
            }
            case 20: {
                return IndexBarDataHelperImpl.a((IndexPinyinBean)object1, (IndexPinyinBean)object2);
            }
            case 21: {
                return com.netease.yunxin.kit.common.ui.widgets.indexbar.helper.IndexBarDataHelperImpl.a((com.netease.yunxin.kit.common.ui.widgets.indexbar.bean.IndexPinyinBean)object1, (com.netease.yunxin.kit.common.ui.widgets.indexbar.bean.IndexPinyinBean)object2);
            }
            case 23: {
                return MessageGroup.a((V2NIMMessage)object1, (V2NIMMessage)object2);
            }
            case 24: {
                return MessageHelper.b((IMMessageInfo)object1, (IMMessageInfo)object2);
            }
            case 25: {
                return MessageOperateUtils.a((int[])object1, (int[])object2);
            }
            case 26: {
                return MessageSearchUtils.a((V2NIMMessage)object1, (V2NIMMessage)object2);
            }
            case 28: {
                return MsgDBHelperB.e((IMMessageImpl)object1, (IMMessageImpl)object2);
            }
            case 27: {
                TrackBuffer trackBuffer = (TrackBuffer)object1;
                TrackBuffer trackBuffer2 = (TrackBuffer)object2;
                // getClass() throws NullPointerException for a null buffer. Otherwise every pair
                // compares equal, so a stable sort leaves the buffers in their incoming order.
                trackBuffer.getClass();
                trackBuffer2.getClass();
                return Integer.compare(1, 1);
            }
        }
        CameraOption cameraOption = (CameraOption)object1;
        CameraOption cameraOption2 = (CameraOption)object2;
        // Ordering follows the key's own compareTo, so a null key on the first option throws
        // NullPointerException.
        return cameraOption.key.compareTo(cameraOption2.key);
    }

    /**
     * The selector byte is stored as given, and it is not checked against the cases in compare.
     */
    public SwitchComparator(byte by) {
        this.switching_field = by;
    }
}
