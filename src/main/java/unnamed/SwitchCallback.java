/*
 * Routes three listener interfaces (activity results, window insets and text-selection changes)
 * through one object whose tag picks the handler and how target is cast. Activity results go to
 * static helpers on chat search and collection screens, or for tag 6 start a background job with
 * the fragment and the returned Uri. Inset tag 7 checks the intro text once the keyboard is
 * closed, and other inset tags pad the crop-video screen. Selection changes go to one of three
 * message view holders.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatRichTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchFileActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.search.ChatSearchMemberActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.CollectionBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.textSelectionHelper.SelectableOnChangeListener;
import com.teltezo.aircraft.databinding.ActivityCropVideoBinding;
import com.teltezo.aircraft.databinding.FragmentCompleteIntroBinding;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;

// The tag chosen by the constructor selects which behaviour each callback runs on target.
public final class SwitchCallback implements Callback3, OnApplyWindowInsetsListener, SelectableOnChangeListener {
    /**
     * Tags used below: 1, 2, 5 and 6 for activity results; 7 for insets, where any other tag takes
     * the crop-video branch; 0 and 3 for selection changes, where any other tag takes the
     * fun-style text holder.
     */
    public final byte tag;
    /**
     * Held as Object and cast per tag, so its type must match the tag chosen by the creator.
     */
    public final Object target;

    public SwitchCallback(Object target, byte tag) {
        super();
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object value) {
        byte kind = this.tag;
        Object owner = this.target;
        // Tags 1, 2 and 5 hand the ActivityResult straight to a static method of the matching
        // screen; unlisted tags are ignored.
        switch (kind) {
            case 1: {
                ChatSearchFileActivity.J((ChatSearchFileActivity) owner, (ActivityResult) value);
                return;
            }
            case 2: {
                ChatSearchMemberActivity.H((ChatSearchMemberActivity) owner, (ActivityResult) value);
                return;
            }
            case 5: {
                CollectionBaseActivity.G((CollectionBaseActivity) owner, (ActivityResult) value);
                return;
            }
            case 6: {
                CompleteAvatarFragment fragment = (CompleteAvatarFragment) owner;
                Uri uri = (Uri) value;
                // A null Uri ends the callback without starting any work.
                if (uri == null) {
                    return;
                }

                CompleteInfoViewModel model = fragment.getViewModel();
                ViewModelErrorHandler handler = new ViewModelErrorHandler(model, (byte) 0);
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                lifecycleOwner.getClass();
                // The scope belongs to the fragment's view lifecycle, so the job is cancelled when
                // that view lifecycle is destroyed.
                LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                CoroutineContext dispatcher = Dispatchers.getIO();
                ErrorReportingCallback callback = new ErrorReportingCallback(handler, (byte) 11);
                dispatcher.getClass();
                // The IO dispatcher is combined with a callback that wraps the view model's error
                // handler, and the action coroutine receives the fragment and the uri.
                CoroutineContext context = ActivityTracker.plus(dispatcher, callback);
                ActionCoroutine action = new ActionCoroutine(null, fragment, uri, (byte) 21);
                CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, action);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        byte kind = this.tag;
        Object owner = this.target;
        switch (kind) {
            case 7: {
                FragmentCompleteIntroBinding binding = (FragmentCompleteIntroBinding) owner;
                view.getClass();
                // The intro is checked only when the ime inset (type 8) has no bottom, the keyboard is closed.
                Insets imeInsets = insets.getInsets(8);
                if (imeInsets.bottom == 0) {
                    String intro = StringFormatter.trimmedText(binding.etIntro);
                    View tvInfoLess = binding.tvInfoLess;
                    tvInfoLess.getClass();
                    // 8 is View.GONE and 0 is View.VISIBLE, so the notice shows only for non-blank
                    // trimmed text of 1 to 20 characters. Example: "hi there" (8 characters) shows
                    // it, while a 25-character intro or spaces only hide it.
                    tvInfoLess.setVisibility((StringUtils4.isBlank(intro) || intro.length() > 20 || intro.length() <= 0 ? 8 : 0));
                    binding.etIntro.clearFocus();
                }

                // Insets are returned unconsumed.
                return insets;
            }
            default: {
                // Every tag except 7 lands here and requires target to be a CropVideoActivity.
                CropVideoActivity activity = (CropVideoActivity) owner;
                int requestCode = CropVideoActivity.REQUEST_CODE;
                view.getClass();
                WindowInsetsCompat impl = insets;
                // In WindowInsetsCompat.Type, type 1 is status bars and type 2 is navigation bars.
                Insets statusInsets = impl.getInsets(1);
                statusInsets.getClass();
                Insets navigationInsets = impl.getInsets(2);
                navigationInsets.getClass();
                View root = ((ActivityCropVideoBinding) activity.getBinding()).getRoot();
                root.getClass();
                // Top padding comes from the type 1 inset's top, and bottom padding from the type 2
                // inset's bottom. Left and right padding are kept.
                root.setPadding(root.getPaddingLeft(), statusInsets.top, root.getPaddingRight(), navigationInsets.bottom);
                // Padding replaces the earlier top and bottom values instead of adding to them, so
                // repeated inset passes do not stack.
                return insets;
            }
        }
    }

    @Override
    public void onChange(View view, int position, ChatMessageBean bean, CharSequence text, boolean selected) {
        byte kind = this.tag;
        Object owner = this.target;
        switch (kind) {
            case 0: {
                // Both the rich-text holder and the normal text holder receive all five selection
                // arguments through their own static q method.
                ChatRichTextMessageViewHolder.q((ChatRichTextMessageViewHolder) owner, view, position, bean, text, selected);
                return;
            }
            case 3: {
                ChatTextMessageViewHolder.q((ChatTextMessageViewHolder) owner, view, position, bean, text, selected);
                return;
            }
            default: {
                // Any tag other than 0 and 3 requires the fun-style ChatTextMessageViewHolder and
                // calls its o method.
                com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatTextMessageViewHolder.o((com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatTextMessageViewHolder) owner, view, position, bean, text, selected);
                return;
            }
        }
    }

}
