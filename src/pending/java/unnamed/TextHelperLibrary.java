package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Library helpers R8 merged into TextHelper, lines unchanged: a span combination list builder
 * (PageFactory's library case) and a segment pair appender. No app code calls them.
 * They stay: they build SegmentGroup, Segment and SegmentStyle, which no file or served library
 * declares.
 */
final class TextHelperLibrary {

    /**
     * Stores the finished group and returns a new empty one, so the caller keeps filling the
     * returned group, not the stored one.
     */
    public static SegmentGroup addItem(ArrayList arrayList, SegmentGroup group) {
        arrayList.add(group);
        return new SegmentGroup();
    }

    /**
     * The given segment is added before the one built from style, metrics and content.
     */
    public static void addRequestPair(SegmentGroup group, Segment segment, SegmentStyle style, SegmentMetrics metrics, SegmentContent content) {
        group.add(segment);
        group.add(SegmentFactory.create(style, metrics, content));
    }
}
