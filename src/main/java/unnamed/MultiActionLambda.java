/*
 * Runs one of several unrelated two-argument reactions, chosen by the type byte. Owner and payload
 * are fixed at construction, while p1 and p2 arrive on each call. The reactions are: fill an
 * invite code and avatar into the age step; move or toggle a selection in a gift grid; toggle
 * interest tags under a cap; hand off to the photo picker; show download progress in an update
 * dialog; gate gift sending on youth mode. Each case casts owner, payload and arguments to the
 * types it expects, so a mismatched combination throws ClassCastException.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Dialog;

import androidx.collection.ArraySet;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.common.ui.photo.PhotoPicker;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogDirectBallSelectGiftBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogUpdateBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.dialog.DirectBallSelectGiftDialog;
import com.teltezo.aircraft.common.views.dialog.DirectBallSelectGiftDialog$DirectBallGiftGridAdapter;
import com.teltezo.aircraft.databinding.ActivityInterestItemBinding;
import com.teltezo.aircraft.databinding.FragmentCompleteAgeBinding;
import com.teltezo.aircraft.databinding.FragmentConversationEmptyBinding;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAgeFragment;
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import java.io.File;
import java.util.Map;
import kotlin.Unit;
import kotlin.math.MathKt;

/* Two-argument callback shared by several screens; type selects the behaviour. */
public final class MultiActionLambda
implements Function2 {
    /**
     * Selects the case in invoke and never changes.
     */
    public final byte type;
    /**
     * Its type depends on type, for example a binding in case 0, a dialog in case 1 and an adapter
     * in case 2.
     */
    public final Object owner;
    public final Object payload;

    public MultiActionLambda(Object owner, Object payload, byte type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Cases 3 and 4 return the picker's result and every other case returns
        // Unit.INSTANCE. Any type above 7 falls through to the like-page case.
        switch (this.type) {
            case 0: {
                FragmentCompleteAgeBinding binding = (FragmentCompleteAgeBinding) this.owner;
                CompleteAgeFragment fragment = (CompleteAgeFragment) this.payload;
                // p1 is the invite code text and p2 the user whose avatar is shown.
                String code = (String) p1;
                UserEntity entity = (UserEntity) p2;
                binding.etInvite.setText(code);
                ShapeableImageView ivAvatar = binding.ivAvatar;
                ImageLoader.load(ivAvatar, UserEntityHelper.getAvatarUrl(entity));
                // The code is parsed only inside the update lambda, so "123" stores 123L as the
                // invite user, while a non-numeric code such as "abc" stores null.
                fragment.getViewModel().updateUserEntity(edited -> { ((UserEntity) edited).setInviteUser(StringsKt.toLongOrNull(code)); return unit; });
                return unit;
            }
            case 1: {
                DirectBallSelectGiftDialog dialog = (DirectBallSelectGiftDialog) this.owner;
                ViewDialogDirectBallSelectGiftBinding binding = (ViewDialogDirectBallSelectGiftBinding) this.payload;
                int position = (Integer) p1;
                ProductResponse response = (ProductResponse) p2;
                // Tapping a different cell only moves the selection and redraws the preview.
                // Tapping the cell that is already selected toggles its product in productsById.
                // Example: with selectedIndex 2, a tap on 5 selects 5, a second tap on 5 adds that
                // product and a third removes it.
                if (dialog.selectedIndex != position) {
                    dialog.selectedIndex = position;
                    DirectBallSelectGiftDialog.bindPreview(binding, response);
                    DirectBallSelectGiftDialog$DirectBallGiftGridAdapter adapter = dialog.adapter;
                    // The whole range is redrawn because both the previously selected cell and the
                    // new one change.
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                } else {
                    Map map = dialog.productsById;
                    if (map.containsKey(response.getId())) {
                        map.remove(response.getId());
                    } else {
                        map.put(response.getId(), response);
                    }
                    DirectBallSelectGiftDialog$DirectBallGiftGridAdapter adapter = dialog.adapter;
                    adapter.notifyItemChanged(position);
                }
                return unit;
            }
            case 2: {
                InterestAdapter adapter = (InterestAdapter) this.owner;
                BaseQuickBindingHolder holder = (BaseQuickBindingHolder) this.payload;
                String tag = (String) p1;
                ArraySet selected = adapter.selectedItems;
                // A present tag is removed. An absent tag is added only while fewer than maxItems
                // are selected. Otherwise onTagChange fires and nothing changes. Example: with
                // maxItems 3 and three tags chosen, a fourth tap leaves the set as it is.
                if (selected.contains(tag)) {
                    selected.remove(tag);
                } else if (selected.size() < adapter.maxItems) {
                    selected.add(tag);
                } else {
                    adapter.onTagChange.invoke();
                }
                com.teltezo.aircraft.common.views.tag.interest.InterestAdapter tagAdapter = ((ActivityInterestItemBinding) holder.getBinding()).interestTag.adapter;
                tagAdapter.notifyItemRangeChanged(0, tagAdapter.getItemCount());
                // Runs even when the cap blocked the tap, and passes a fresh list copied from the
                // set.
                adapter.onTagClick.invoke(CollectionsKt.toList(selected));
                return unit;
            }
            case 3:
                // Unlike the other cases, both picker cases return the picker's value rather than
                // Unit.
                return PhotoPicker.a((Uri) this.owner, (File) this.payload, (Activity) p1, (Integer) p2);
            case 4:
                return PhotoPicker.f((Context) this.owner, (File) this.payload, (Activity) p1, (Integer) p2);
            case 6: {
                UpdateDialog dialog = (UpdateDialog) this.owner;
                ViewDialogUpdateBinding binding = (ViewDialogUpdateBinding) this.payload;
                long downloaded = (Long) p1;
                long total = (Long) p2;
                // Progress reports that arrive while the dialog is hidden are dropped.
                boolean showing = dialog.isShowing();
                short max = dialog.maxProgress;
                if (showing) {
                    double ratio;
                    // A zero total is mapped to a ratio of 0, because in double arithmetic 0/0
                    // gives NaN and x/0 gives Infinity.
                    if (total == 0L) {
                        ratio = 0.0;
                    } else {
                        ratio = (double) downloaded / total;
                    }
                    AppCompatTextView tvProgress = binding.tvProgress;
                    // Example: 512 of 2048 bytes gives a ratio of 0.25, so the text shows 25.0.
                    // With maxProgress 1000, the bar gets roundToInt(250.0) = 250.
                    TextFormatter.setFormattedText(new Object[]{100.0 * ratio}, 1, "\u4e0b\u8f7d\u4e2d\uff08%.1f%%\uff09", tvProgress);
                    View llDownload = binding.llDownload;
                    llDownload.setVisibility(View.VISIBLE);
                    binding.pbProgress.setProgress(MathKt.roundToInt(max * ratio));
                    binding.pbProgress.setMax(max);
                }
                return unit;
            }
            case 7: {
                GiftSendPresenter sender = (GiftSendPresenter) this.owner;
                GiftParam callback = (GiftParam) this.payload;
                Dialog giftContext = (Dialog) p1;
                ProductResponse response = (ProductResponse) p2;
                // In youth mode the gift is never sent. The user only sees a notice dialog with an
                // OK button in the theme's primary colour.
                boolean youthMode = UserManager.getInstance().isTeenager();
                BaseActivity activity = sender.getActivity();
                if (youthMode) {
                    DialogUtils.showDialog(activity,
                            "\u9752\u5c11\u5e74\u6a21\u5f0f\u4e0b\uff0c\u65e0\u6cd5\u9001\u51fa\u793c\u7269\u3002\u95ee\u8fc7\u4f60\u7236\u6bcd\u4e86\u5417",
                            "\u6e29\u99a8\u63d0\u793a", null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_ok),
                            activity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null,
                            67108092);
                } else {
                    // A new fee callback is built on every call and invoked at once with the
                    // dialog and the product.
                    new FeeDialogCallback(sender, callback).invoke(giftContext, response);
                }
                return unit;
            }
            // Type 5 and every type not listed here, including negative bytes, do nothing and
            // return Unit.
            default: {
                return unit;
            }
        }
    }
}
