/*
 * Holds one callback object for the comment row's actions, and its invoke behaviour is picked by
 * the kind byte given at construction. Kinds 0 and 1 pass the text view, the comment and the
 * stored index to the adapter's comment-click callback, if the adapter has one. Kind 2 opens the
 * comment context menu and hands it a new kind-0 instance, so one menu entry reaches that same
 * click path. Any other kind does nothing. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.media.MediaCodec;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.views.expandlayout.EllipsizeTextView;
import com.teltezo.aircraft.ui.features.comment.CommentChildAdapter;

import java.nio.ByteBuffer;

/**
 * One callback type for the comment row's actions, selected by kind: owner is the adapter,
 * content the text view and meta the comment. The media write (kind 3, media3 transformer) waits
 * in CommentLambdaLibrary.
 */
public final class CommentLambda implements Action2  {
    /**
     * Chooses the branch in invoke. Only 0, 1 and 2 do any work, and every other value falls to
     * the empty default branch.
     */
    public final byte kind;
    /**
     * Typed as Object and cast back in invoke. The only constructor always stores the adapter
     * here, the text view in content and the comment in meta, so the casts in each case hold.
     */
    public final Object owner;
    public final Object content;
    public final Object meta;
    /**
     * Passed as the position to the click callback, and to each action built for the context menu.
     */
    public final int index;

    public CommentLambda(byte kind, int index, JourneyResponse.Comment comment, EllipsizeTextView ellipsizeTextView, CommentChildAdapter commentChildAdapter) {
        this.kind = kind;
        this.owner = commentChildAdapter;
        this.content = ellipsizeTextView;
        this.meta = comment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int keyFrameFlag = 0;
        int position = this.index;
        Unit result = Unit.INSTANCE;
        Object meta = this.meta;
        Object content = this.content;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                CommentChildAdapter adapter = (CommentChildAdapter) owner;
                EllipsizeTextView view = (EllipsizeTextView) content;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) meta;
                // The callback can be null when no click listener is set on the adapter. The click
                // is then dropped silently and Unit is still returned.
                CommentClickCallback callback = adapter.getOnCommentClick();
                if (callback != null) {
                    callback.invoke(view, comment, position);
                }
                return result;
            }
            // Behaves exactly like case 0, so both kinds end up in the same click callback.
            case 1: {
                CommentChildAdapter adapter = (CommentChildAdapter) owner;
                EllipsizeTextView view = (EllipsizeTextView) content;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) meta;
                CommentClickCallback callback = adapter.getOnCommentClick();
                if (callback != null) {
                    callback.invoke(view, comment, position);
                }
                return result;
            }
            case 2: {
                CommentChildAdapter adapter = (CommentChildAdapter) owner;
                EllipsizeTextView view = (EllipsizeTextView) content;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) meta;
                int defaultFlag = CommentChildAdapter.DEFAULT_FLAG;
                Context context = adapter.getContext();
                // The helper's result is cast to Boolean and unboxed. A null result would throw
                // NullPointerException here before any menu is shown.
                boolean stateValue = (Boolean) adapter.getListenerHelper().invoke();
                int itemPosition = this.index;
                // The first action is a kind-0 CommentLambda with the same index, comment, view
                // and adapter. Choosing it from the menu therefore runs the same path as a direct
                // comment click. The last argument is passed as null.
                CommentContextMenu.showCommentMenu(context, view, stateValue, comment,
                        new CommentLambda((byte) 0, itemPosition, comment, view, adapter),
                        new CommentPositionAction(adapter, comment, itemPosition, (byte) 0),
                        new CommentClickAction(adapter, comment, (byte) 0), null);
                return result;
            }
            // Kinds above 2 land here, and invoke becomes a no-op that only returns Unit.
            default: {
                return result;
            }
        }
    }
}
