/*
 * Creates and binds RecyclerView holders for four layouts, chosen by the same type byte in all
 * three switches. createViewHolder inflates the view binding for that type and wraps it in the
 * matching holder. bindViewHolder then casts the holder, the item and the shared `source` adapter
 * to that type's classes. It fills images, badges, texts, colors and backgrounds from the item and
 * from adapter state such as the selected index, selected city or share mode. Each branch writes
 * every view property it touches in all cases, because RecyclerView reuses holders and stale
 * values would otherwise remain.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageGirdBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftItemBinding;
import com.teltezo.aircraft.common.http.response.OfficialIconResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;
import com.teltezo.aircraft.databinding.ActivityDesirePageItemBinding;
import com.teltezo.aircraft.databinding.ItemSystemAvatarBinding;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.libpag.PAGView;
import kotlin.jvm.internal.Intrinsics;

// Binds one of four list item kinds, chosen by the type byte: gifts, cities, desire page gifts and system avatars.
public final class ViewHolderBinder implements ItemDelegate {
    /**
     * Values 0, 1 and 2 select the gift, city and desire page branches. Any other value, including
     * negative bytes, falls to the avatar branch in every switch.
     */
    public final byte type;
    /**
     * Each type casts this to its own adapter class (GiftSelectionAdapter, CityAdapter,
     * DesireAdapter, PageState). A mismatched pair throws ClassCastException on the first bind.
     */
    public final BaseQuickAdapter source;
    /**
     * Nothing here checks that the adapter matches the type. Pairing them correctly is up to the
     * caller.
     */
    public ViewHolderBinder(BaseQuickAdapter adapter, byte type) {
        this.type = type;
        this.source = adapter;
    }
    /**
     * The payloads list is ignored. The casts fail fast with ClassCastException on a wrong holder
     * or item, and the call then runs the same full bind as bindViewHolder, since that is the only
     * overload it can resolve to.
     */
    @Override
    public final void bindViewHolderWithPayloads(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        switch (this.type) {
        case 0: bindViewHolder((GiftViewHolder) holder, position, (CommandBase) item); break;
        case 1: bindViewHolder((CityViewHolder) holder, position, (BaseItem) item); break;
        case 2: bindViewHolder((DesirePageViewHolder) holder, position, (CommandBase) item); break;
        default: bindViewHolder((AvatarViewHolder) holder, position, (SystemAvatarItem) item); break;
        }
    }
    /**
     * Inflates with attachToRoot false, so the parent is used only for layout params and
     * RecyclerView attaches the view itself. The holder class must match what bindViewHolder later
     * casts to for the same type.
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        switch (this.type) {
        case 0: { LayoutInflater li = LayoutInflater.from(context); return new GiftViewHolder(Objects.requireNonNull(ViewDialogBottomGiftItemBinding.inflate(li, parent, false))); }
        case 1: { LayoutInflater li = LayoutInflater.from(context); return new CityViewHolder(Objects.requireNonNull(ViewDialogBottomCityPageGirdBinding.inflate(li, parent, false))); }
        case 2: { LayoutInflater li = LayoutInflater.from(context); return new DesirePageViewHolder(Objects.requireNonNull(ActivityDesirePageItemBinding.inflate(li, parent, false))); }
        default: { LayoutInflater li = LayoutInflater.from(context); return new AvatarViewHolder(Objects.requireNonNull(ItemSystemAvatarBinding.inflate(li, parent, false))); }
        }
    }
    /**
     * Branches are independent. Each one ends with a return, so no case falls through into the
     * next.
     */
    @Override public final void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, Object item) {
        switch (this.type) {
            case 0: {
                GiftViewHolder giftHolder = (GiftViewHolder) holder;
                CommandBase giftItem = (CommandBase) item;
                GiftSelectionAdapter adapter = (GiftSelectionAdapter) this.source;
                DesireItem desireItem;
                // Items that are not DesireItem bind nothing, so a reused holder keeps whatever
                // the previous item showed.
                if (giftItem instanceof DesireItem) {
                    desireItem = (DesireItem) giftItem;
                } else {
                    desireItem = null;
                }
                if (desireItem != null) {
                    boolean isLiked = desireItem.liked;
                    boolean isNew = desireItem.highlighted;
                    ViewDialogBottomGiftItemBinding itemBinding = giftHolder.binding;
                    ProductResponse gift = desireItem.product;
                    AppCompatImageView imageView = itemBinding.ivGift;
                    ImageLoader.load(imageView, gift.getIcon());
                    GiftParam sendGiftParam = adapter.presenter;
                    // On the "ball" page, locked is always false and all three badges are hidden.
                    boolean isBallPage = Intrinsics.areEqual(sendGiftParam.pageType, "ball");
                    // Rule "taskSameArea" counts as locked whenever the config disallows gift
                    // dates, whatever the page type is, except on the ball page.
                    boolean taskSameAreaLocked = !ConfigManager.getConfig().getGiftDateAllow() && Intrinsics.areEqual(gift.getGiftRule(), "taskSameArea");
                    // Outside the ball page, an item is locked when the gift is locked, its rule
                    // is not "taskAskWx" and pageType is "user", or when taskSameAreaLocked holds.
                    // For example, pageType "chat" with a locked gift and rule "x" gives false
                    // unless the taskSameArea case applies.
                    boolean locked = !isBallPage
                            && (((gift.isLocked() && !Intrinsics.areEqual(gift.getGiftRule(), "taskAskWx"))
                            && Intrinsics.areEqual(sendGiftParam.pageType, "user")) || taskSameAreaLocked);
                    if (isBallPage) {
                        View lightBadge = itemBinding.ivBadgeLight;
                        // getClass() has no effect beyond throwing NullPointerException at this
                        // point if the binding field is null. The same pattern repeats before each
                        // visibility change below.
                        lightBadge.getClass();
                        lightBadge.setVisibility(View.GONE);
                        View likeBadge = itemBinding.ivBadgeLike;
                        likeBadge.getClass();
                        likeBadge.setVisibility(View.GONE);
                        View lockBadge = itemBinding.ivBadgeLock;
                        lockBadge.getClass();
                        lockBadge.setVisibility(View.GONE);
                    } else {
                        // Badge priority is new over heart over lock. For example, liked and new
                        // shows only the light badge, while liked, not new and locked shows only
                        // the heart.
                        boolean showHeartBadge = isLiked && !isNew;
                        boolean showLockBadge = locked && !showHeartBadge;
                        View lightBadge = itemBinding.ivBadgeLight;
                        lightBadge.getClass();
                        lightBadge.setVisibility(isNew ? View.VISIBLE : View.GONE);
                        View likeBadge = itemBinding.ivBadgeLike;
                        likeBadge.getClass();
                        likeBadge.setVisibility(showHeartBadge ? View.VISIBLE : View.GONE);
                        View lockBadge = itemBinding.ivBadgeLock;
                        lockBadge.getClass();
                        lockBadge.setVisibility(showLockBadge ? View.VISIBLE : View.GONE);
                        // The heart drawable is set even when the badge is hidden, so it is
                        // correct if a later bind shows it. The else branch clears the tint a
                        // liked item may have left on this reused view.
                        if (isLiked) {
                            AppCompatImageView imageView2 = itemBinding.ivBadgeLike;
                            imageView2.setImageResource(R.drawable.ic_like_heart_fill);
                            AppCompatImageView imageView3 = itemBinding.ivBadgeLike;
                            Context context = adapter.getContext();
                            int i = R.color.color_ffff67c6;
                            imageView3.setImageTintList(ColorStateUtils.toColorStateList(context.getColor(i)));
                        } else {
                            AppCompatImageView imageView4 = itemBinding.ivBadgeLike;
                            imageView4.setImageResource(R.drawable.ic_like_heart);
                            itemBinding.ivBadgeLike.setImageTintList(null);
                        }
                    }
                    // Only visibility depends on the chat interact flag. The tip text below is
                    // still set either way.
                    View smallTip = itemBinding.tvSmallTip;
                    smallTip.getClass();
                    smallTip.setVisibility(gift.isChatInteractGiftGift() ? View.GONE : View.VISIBLE);
                    // For gift id 6002, a VIP sees the formatted remaining count from getGiftCount
                    // and a non-VIP sees a fixed text. Neither case looks at the tag or lock
                    // state.
                    if (gift.getId().longValue() == 6002) {
                        itemBinding.tvSmallTip.setText(UserEntityHelper.isVip(UserSession.currentUser()) ? String.format("今天剩 %s 次", Arrays.copyOf(new Object[]{StringResources.formatPrice(gift.getGiftCount(), true)}, 1)) : "会员特权");
                    } else {
                        String giftTag = gift.getGiftTag();
                        // When there is no tag, or the item is locked, the first matching check in
                        // this chain wins. For example, a locked gift with rule "wink" shows the
                        // wink text rather than the locked text, because "wink" is tested first.
                        if (giftTag == null || giftTag.isEmpty() || locked) {
                            if (Intrinsics.areEqual(gift.getGiftRule(), "taskAskWx")) {
                                itemBinding.tvSmallTip.setText(gift.getDisplayFee());
                            } else if (Intrinsics.areEqual(gift.getGiftRule(), "chatCreate")) {
                                long longValue = gift.getId();
                                TextView textView = itemBinding.tvSmallTip;
                                // Among "chatCreate" gifts, only id 6039 gets a different text. Id
                                // 6006 and every other id share the same one.
                                if (longValue == 6006) {
                                    textView.setText("强行私聊");
                                } else if (longValue == 6039) {
                                    textView.setText("看看多美");
                                } else {
                                    textView.setText("强行私聊");
                                }
                            } else if (gift.getId().longValue() == 6064) {
                                AppCompatTextView appCompatTextView = itemBinding.tvSmallTip;
                                // Builds the tip from a format string with one argument, the
                                // pronoun for the presenter's target user.
                                TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(sendGiftParam.target)}, 1, "让%s知道", appCompatTextView);
                            } else if (Intrinsics.areEqual(gift.getGiftRule(), "wink")) {
                                itemBinding.tvSmallTip.setText("喜欢对方");
                            } else if (gift.getId().longValue() == 6065) {
                                itemBinding.tvSmallTip.setText("打个招呼");
                            } else if (locked) {
                                itemBinding.tvSmallTip.setText("未解锁");
                            } else {
                                itemBinding.tvSmallTip.setText(gift.getDisplayFee());
                            }
                        } else {
                            // Reached only for an unlocked gift with a non-empty tag. Each "Ta" in
                            // the tag is replaced with the target's pronoun, passing false as the
                            // replace call's flag.
                            TextView textView2 = itemBinding.tvSmallTip;
                            String giftTag2 = gift.getGiftTag();
                            String tagText = giftTag2 == null ? "" : giftTag2;
                            textView2.setText(StringUtils4.replace(tagText, "Ta", UserEntityHelper.getPronoun(sendGiftParam.target), false));
                        }
                    }
                    // The highlight color applies only to "vipKey" gifts for non-VIP users. Every
                    // other case resets to the default color, overwriting any color left by a
                    // reused view.
                    if (Intrinsics.areEqual(gift.getGiftRule(), "vipKey") && !UserEntityHelper.isVip(UserSession.currentUser())) {
                        itemBinding.tvSmallTip.setTextColor(adapter.getContext().getColor(R.color.color_ffffbc1e));
                    } else {
                        itemBinding.tvSmallTip.setTextColor(adapter.getContext().getColor(R.color.color_99e6e8f2));
                    }
                    // The selected item returns early from every path inside this block, so the
                    // unselected styling after it runs only for other positions.
                    if (adapter.selectedIndex == position) {
                        View lightBadge = itemBinding.ivBadgeLight;
                        lightBadge.getClass();
                        lightBadge.setVisibility(View.GONE);
                        // Selected gift 6065 keeps its static icon and clears the animation,
                        // unless adapter.emptyProduct also has id 6065. For example, with
                        // emptyProduct id 6065, selecting gift 6065 plays its effect like any
                        // other gift.
                        if (gift.getId().longValue() == 6065 && adapter.emptyProduct.getId().longValue() != 6065) {
                            View iconView = itemBinding.ivGift;
                            iconView.getClass();
                            iconView.setVisibility(View.VISIBLE);
                            View animationView = itemBinding.aniGift;
                            animationView.getClass();
                            animationView.setVisibility(View.INVISIBLE);
                            // Invalidate pending loads, then stop playback
                            PagAnimationView stoppedAnimation = itemBinding.aniGift;
                            stoppedAnimation.loadPag("");
                        } else {
                            View iconView = itemBinding.ivGift;
                            iconView.getClass();
                            // INVISIBLE keeps the icon's space, so swapping it with the
                            // animation does not shift the layout.
                            iconView.setVisibility(View.INVISIBLE);
                            View animationView = itemBinding.aniGift;
                            animationView.getClass();
                            animationView.setVisibility(View.VISIBLE);
                            PagAnimationView pagAnimationView = itemBinding.aniGift;
                            pagAnimationView.getClass();
                            String giftEffect = gift.getGiftEffect();
                            // A null effect becomes an empty path, which loads nothing.
                            pagAnimationView.loadPag(giftEffect == null ? "" : giftEffect);
                        }
                        itemBinding.tvGiftName.setText(gift.getName());
                        itemBinding.tvGiftName.setTextColor(adapter.getContext().getColor(R.color.md_theme_primary));
                        // Sets the base background from locked. The checks below can overwrite it,
                        // and the last write wins. "taskAskWx" depends only on hasWxRequest, and
                        // "taskSameArea" is always the locked shape.
                        itemBinding.clRootItem.setBackgroundResource(locked ? R.drawable.shape_gift_selected_locked : R.drawable.shape_gift_selected);
                        if (Intrinsics.areEqual(gift.getGiftRule(), "taskAskWx")) {
                            if (gift.getHasWxRequest()) {
                                itemBinding.clRootItem.setBackgroundResource(R.drawable.shape_gift_selected_locked);
                            } else {
                                itemBinding.clRootItem.setBackgroundResource(R.drawable.shape_gift_selected);
                            }
                        }
                        if (Intrinsics.areEqual(gift.getGiftRule(), "taskSameArea")) {
                            itemBinding.clRootItem.setBackgroundResource(R.drawable.shape_gift_selected_locked);
                        }
                        // For gift 6002, a VIP whose count is exactly 0.0 gets the locked shape
                        // and a non-VIP gets the VIP shape. For example, a non-VIP on an unlocked
                        // 6002 ends on shape_gift_selected_vip.
                        if (gift.getId().longValue() == 6002) {
                            if (UserEntityHelper.isVip(UserSession.currentUser()) && gift.getGiftCount() == 0.0d) {
                                itemBinding.clRootItem.setBackgroundResource(R.drawable.shape_gift_selected_locked);
                            }
                            if (!UserEntityHelper.isVip(UserSession.currentUser())) {
                                itemBinding.clRootItem.setBackgroundResource(R.drawable.shape_gift_selected_vip);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // Unselected styling. The name color follows isNew, resource 0 clears the
                    // selected background, and the icon comes back while the animation is hidden
                    // and reset.
                    TextView textView3 = itemBinding.tvGiftName;
                    Context context2 = adapter.getContext();
                    textView3.setTextColor(context2.getColor(isNew ? R.color.color_ff7bd5f5 : R.color.color_e6e6e8f2));
                    itemBinding.clRootItem.setBackgroundResource(0);
                    itemBinding.tvGiftName.setText(gift.getName());
                    View iconView = itemBinding.ivGift;
                    iconView.getClass();
                    iconView.setVisibility(View.VISIBLE);
                    View animationView = itemBinding.aniGift;
                    animationView.getClass();
                    animationView.setVisibility(View.INVISIBLE);
                    // Invalidate pending loads, then stop playback
                    PagAnimationView idleAnimation = itemBinding.aniGift;
                    idleAnimation.loadPag("");
                }
                return;
            }
            case 1: {
                CityViewHolder cityHolder = (CityViewHolder) holder;
                BaseItem baseItem = (BaseItem) item;
                CityAdapter cityAdapter = (CityAdapter) this.source;
                ViewDialogBottomCityPageGirdBinding cityBinding = cityHolder.binding;
                TextView textView4 = cityBinding.tvGridItem;
                // The same instanceof lookup runs twice, once for the label and once for the
                // comparison. A non-city item or a null city sets null text, which shows as empty.
                CityItem cityItem;
                if (baseItem instanceof CityItem) {
                    cityItem = (CityItem) baseItem;
                } else {
                    cityItem = null;
                }
                String cityName = null;
                if (cityItem != null) {
                    CityEntity cityEntity = cityItem.city;
                    if (cityEntity != null) {
                        cityName = cityEntity.getCity();
                    }
                }
                textView4.setText(cityName);
                CityItem cityItem2;
                if (baseItem instanceof CityItem) {
                    cityItem2 = (CityItem) baseItem;
                } else {
                    cityItem2 = null;
                }
                String name = null;
                if (cityItem2 != null) {
                    CityEntity cityEntity2 = cityItem2.city;
                    if (cityEntity2 != null) {
                        name = cityEntity2.getCity();
                    }
                }
                String selectedCity = cityAdapter.getSelectedCity();
                // areEqual is null-safe, so a null city name matches a null selected city and is
                // styled as selected. Both branches set text color and background, because holders
                // are reused.
                if (Intrinsics.areEqual(name, selectedCity)) {
                    TextView textView5 = cityBinding.tvGridItem;
                    textView5.setTextColor(cityAdapter.getContext().getColor(R.color.color_ff4adede));
                    AppCompatTextView appCompatTextView2 = cityBinding.tvGridItem;
                    StringFormatter.setTextBackgroundColor(cityAdapter.getContext(), R.color.color_33e6e8f2, appCompatTextView2);
                } else {
                    TextView textView6 = cityBinding.tvGridItem;
                    textView6.setTextColor(cityAdapter.getContext().getColor(R.color.color_e6e6e8f2));
                    AppCompatTextView appCompatTextView3 = cityBinding.tvGridItem;
                    StringFormatter.setTextBackgroundColor(cityAdapter.getContext(), R.color.color_1ae6e8f2, appCompatTextView3);
                }
                return;
            }
            case 2: {
                DesirePageViewHolder desireHolder = (DesirePageViewHolder) holder;
                CommandBase desireEntry = (CommandBase) item;
                DesireAdapter desireAdapter = (DesireAdapter) this.source;
                DesireItem desireItem;
                if (desireEntry instanceof DesireItem) {
                    desireItem = (DesireItem) desireEntry;
                } else {
                    desireItem = null;
                }
                if (desireItem != null) {
                    boolean isLiked = false;
                    ActivityDesirePageItemBinding desireBinding = desireHolder.binding;
                    ProductResponse gift = desireItem.product;
                    // Linear search over adapter.gifts by id. The first match marks the item
                    // liked. For example, gifts with ids 5 and 9 and a gift with id 9 give isLiked
                    // true, and the cost grows with the list on every bind.
                    Iterable iterable = desireAdapter.gifts;
                    boolean shareMode = desireAdapter.shareMode;
                    Iterator it = iterable.iterator();
                    Object likedGift = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((ProductResponse) next).getId().longValue() == gift.getId().longValue()) {
                            likedGift = next;
                            break;
                        }
                    }
                    if (likedGift != null) {
                        isLiked = true;
                    }
                    AppCompatImageView imageView5 = desireBinding.ivGift;
                    ImageLoader.load(imageView5, gift.getIcon());
                    // Resets the send button background on every bind, before the selection logic
                    // decides whether the button shows.
                    desireBinding.btnSend.setBackgroundResource(R.drawable.shape_gift_send);
                    View likeBadge = desireBinding.ivBadgeLike;
                    likeBadge.getClass();
                    // Share mode hides the heart, but its drawable and tint are still set below.
                    likeBadge.setVisibility(shareMode ? View.GONE : View.VISIBLE);
                    if (isLiked) {
                        AppCompatImageView imageView6 = desireBinding.ivBadgeLike;
                        imageView6.setImageResource(R.drawable.ic_like_heart_fill);
                        AppCompatImageView imageView7 = desireBinding.ivBadgeLike;
                        Context context3 = desireAdapter.getContext();
                        int i2 = R.color.color_ffff67c6;
                        imageView7.setImageTintList(ColorStateUtils.toColorStateList(context3.getColor(i2)));
                    } else {
                        AppCompatImageView imageView8 = desireBinding.ivBadgeLike;
                        imageView8.setImageResource(R.drawable.ic_like_heart);
                        desireBinding.ivBadgeLike.setImageTintList(null);
                    }
                    // A liked item shows a fixed text in the liked color. Otherwise the gray set
                    // first stays, except "vipKey", which overrides it with the gold color.
                    // "taskAskWx" and every other rule show the display fee.
                    if (isLiked) {
                        desireBinding.tvGiftMoney.setTextColor(desireAdapter.getContext().getColor(R.color.color_ffff67c6));
                        desireBinding.tvGiftMoney.setText("已喜欢");
                    } else {
                        desireBinding.tvGiftMoney.setTextColor(desireAdapter.getContext().getColor(R.color.color_99e6e8f2));
                        String giftRule = gift.getGiftRule();
                        if (Intrinsics.areEqual(giftRule, "vipKey")) {
                            desireBinding.tvGiftMoney.setText("会员特权");
                            desireBinding.tvGiftMoney.setTextColor(desireAdapter.getContext().getColor(R.color.color_ffffbc1e));
                        } else if (Intrinsics.areEqual(giftRule, "taskAskWx")) {
                            desireBinding.tvGiftMoney.setText(gift.getDisplayFee());
                        } else {
                            desireBinding.tvGiftMoney.setText(gift.getDisplayFee());
                        }
                    }
                    // A selected item in share mode shows the fee as its name at scale 1.0 with a
                    // visible share button. Outside share mode it shows the name at scale 1.1 and
                    // hides the button. Unselected items reset to 1.0, so a reused, enlarged
                    // holder shrinks back.
                    if (desireAdapter.selectedPosition == position) {
                        desireBinding.tvGiftName.setTextColor(desireAdapter.getContext().getColor(R.color.md_theme_primary));
                        TextView textView7 = desireBinding.tvGiftName;
                        if (shareMode) {
                            textView7.setText(gift.getDisplayFee());
                            DesireAdapter.setItemScale(desireBinding, 1.0f);
                            View sendButton = desireBinding.btnSend;
                            sendButton.getClass();
                            sendButton.setVisibility(View.VISIBLE);
                            desireBinding.btnSend.setText("分享");
                            desireBinding.btnSend.setBackgroundResource(R.drawable.shape_gift_send);
                            desireBinding.clRootItem.setBackgroundResource(R.drawable.shape_gift_selected);
                        } else {
                            textView7.setText(gift.getName());
                            DesireAdapter.setItemScale(desireBinding, 1.1f);
                            View sendButton = desireBinding.btnSend;
                            sendButton.getClass();
                            sendButton.setVisibility(View.GONE);
                            desireBinding.clRootItem.setBackgroundResource(R.drawable.shape_gift_selected);
                        }
                    } else {
                        DesireAdapter.setItemScale(desireBinding, 1.0f);
                        desireBinding.tvGiftName.setTextColor(desireAdapter.getContext().getColor(R.color.color_e6e6e8f2));
                        desireBinding.tvGiftName.setText(gift.getName());
                        View sendButton = desireBinding.btnSend;
                        sendButton.getClass();
                        sendButton.setVisibility(View.GONE);
                        desireBinding.clRootItem.setBackgroundResource(0);
                    }
                }
                return;
            }
            default: {
                AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
                SystemAvatarItem avatarItem = (SystemAvatarItem) item;
                PageState pageState = (PageState) this.source;
                SystemAvatarIconItem officialIconItem;
                // Only SystemAvatarIconItem entries with a non-null icon are bound. Other items
                // leave the reused views unchanged.
                if (avatarItem instanceof SystemAvatarIconItem) {
                    officialIconItem = (SystemAvatarIconItem) avatarItem;
                } else {
                    officialIconItem = null;
                }
                if (officialIconItem != null) {
                    OfficialIconResponse icon = officialIconItem.icon;
                    if (icon != null) {
                        ItemSystemAvatarBinding binding = avatarHolder.binding;
                        // Marks an icon as selected when its id equals pageState.timestampMs.
                        boolean selected = icon.getId() == pageState.timestampMs;
                        ShapeableImageView ivAvatar = binding.ivAvatar;
                        String url = icon.getUrl();
                        // A null URL is passed as an empty string rather than null.
                        if (url == null) {
                            url = "";
                        }
                        ImageLoader.load(ivAvatar, url, false);
                        // A selected icon gets a 2 dp stroke, converted to pixels with the page
                        // context, in the accent color. An unselected one gets width 0 and a
                        // transparent color, which clears a stroke left by a reused view.
                        binding.cardAvatar.setStrokeWidth(selected ? DimenUtils.dpToPx(2, pageState.getContext()) : 0);
                        binding.cardAvatar.setStrokeColor(pageState.getContext().getColor(selected ? R.color.color_ff4adede : android.R.color.transparent));
                        ConstraintLayout constraintLayout = binding.clItem;
                        constraintLayout.getClass();
                        // Clicks within 300 ms of the previous one are throttled. The handler
                        // captures pageState and the position at bind time, so it reports that
                        // position until the holder is bound again.
                        ViewClickUtils.setThrottledClick(constraintLayout, 300L, new ClickHandler(pageState, position, (byte) 2));
                    }
                }
                return;
            }
        }
    }
}
