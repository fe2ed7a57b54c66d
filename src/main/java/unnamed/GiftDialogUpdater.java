/*
 * Updates the bottom gift dialog's views when a callback delivers data, in one of two modes fixed
 * at construction. Mode 0 takes a product list response and fills the banner: it installs a gift
 * selection listener on the adapter, lights stars from the answer category, shows SMS and activity
 * status in colour, and binds throttled clicks on the three banner tips. Mode 1 takes a single
 * product response, stores it in the adapter and refreshes every row, then either restarts the
 * dialog's four PAG animations and static cover or hides them. The dialog's four animator job
 * fields are shared state, and each new playback cancels the job stored before it.
 */
package unnamed;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.http.response.GiftPagObj;
import com.teltezo.aircraft.common.http.response.ProductListResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.libpag.PAGView;

/**
 * Both constructors take the same three objects, and only the parameter order decides the mode, so
 * swapping arguments at a call site switches the behaviour.
 */
public final class GiftDialogUpdater implements Callback6 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats any value other than 0
     * as mode 1.
     */
    public final byte type;
    public final GiftSelectionAdapter adapter;
    public final ViewDialogBottomGiftBinding binding;
    /**
     * The dialog whose context and lifecycle invoke reads and whose animator job fields it
     * overwrites.
     */
    public final GiftDialog host;

    public GiftDialogUpdater(GiftSelectionAdapter adapter, ViewDialogBottomGiftBinding binding, GiftDialog host) {
        this.type = 0;
        this.adapter = adapter;
        this.binding = binding;
        this.host = host;
    }

    public GiftDialogUpdater(GiftSelectionAdapter adapter, GiftDialog host, ViewDialogBottomGiftBinding binding) {
        this.type = 1;
        this.adapter = adapter;
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        byte updateType = this.type;
        Unit unit = Unit.INSTANCE;
        GiftSelectionAdapter giftSelectionAdapter = this.adapter;
        ViewDialogBottomGiftBinding viewDialogBottomGiftBinding = this.binding;
        GiftDialog giftDialog = this.host;
        switch (updateType) {
            case 0:
                ProductListResponse productResponse = (ProductListResponse) value;
                Context context = giftDialog.getContext();
                // Calling getClass() throws a NullPointerException on a null response before any
                // view is changed.
                productResponse.getClass();
                List emptyList = CollectionsKt.emptyList();
                List targetWantGiftIds = productResponse.getTargetWantGiftIds();
                // Null id lists are replaced with CollectionsKt.emptyList(), so the selection listener never receives
                // null.
                if (targetWantGiftIds == null) {
                    targetWantGiftIds = emptyList;
                }
                List encounterGiftIds = productResponse.getEncounterGiftIds();
                if (encounterGiftIds == null) {
                    encounterGiftIds = emptyList;
                }
                // A new listener is built on each mode-0 call and replaces the earlier one, so it
                // always holds the id lists of the latest response.
                giftSelectionAdapter.onGiftSelected = new WeatherSelectListener(viewDialogBottomGiftBinding, giftDialog, targetWantGiftIds, encounterGiftIds, giftSelectionAdapter, (byte) 0);
                CacheRepository cacheRepository = CacheRepository.getInstance();
                String productCategory = productResponse.getTargetGiftAnswerStr();
                // Number of lit stars for the answer category
                int starCount;
                if (productCategory != null) {
                    // The hashCode switch only narrows the candidates, and the equals check in
                    // each case decides; a mismatch or an unknown category falls back to one star.
                    // Example: "overCount0" gives 5, "giftCount0" and "overCountGt0Lt3" give 4,
                    // "overCountGt3Sleep0" gives 3, "overCountGt3Sleep1" gives 2 and
                    // "overCountGt3Sleep1RecallFail" gives 1.
                    switch (productCategory.hashCode()) {
                        case -296713647:
                            if (!productCategory.equals("giftCount0")) {
                                starCount = 1;
                                break;
                            } else {
                                starCount = 4;
                                break;
                            }
                        case 1181223669:
                            if (!productCategory.equals("overCount0")) {
                                starCount = 1;
                                break;
                            } else {
                                starCount = 5;
                                break;
                            }
                        case 1524277315:
                            if (!productCategory.equals("overCountGt0Lt3")) {
                                starCount = 1;
                                break;
                            } else {
                                starCount = 4;
                                break;
                            }
                        case 1766551060:
                            if (!productCategory.equals("overCountGt3Sleep1RecallFail")) {
                                starCount = 1;
                                break;
                            } else {
                                starCount = 1;
                                break;
                            }
                        case 1913387620:
                            if (!productCategory.equals("overCountGt3Sleep0")) {
                                starCount = 1;
                                break;
                            } else {
                                starCount = 3;
                                break;
                            }
                        case 1913387621:
                            if (!productCategory.equals("overCountGt3Sleep1")) {
                                starCount = 1;
                                break;
                            } else {
                                starCount = 2;
                                break;
                            }
                        default:
                            starCount = 1;
                            break;
                    }
                } else {
                    // A null category also lights one star, so starCount is at least 1 on every
                    // path and the first star is always on.
                    starCount = 1;
                }
                AppCompatImageView[] stars = new AppCompatImageView[5];
                stars[0] = viewDialogBottomGiftBinding.ivStar1;
                stars[1] = viewDialogBottomGiftBinding.ivStar2;
                stars[2] = viewDialogBottomGiftBinding.ivStar3;
                stars[3] = viewDialogBottomGiftBinding.ivStar4;
                AppCompatImageView fifthStar = viewDialogBottomGiftBinding.ivStar5;
                stars[4] = fifthStar;
                fifthStar.getClass();
                // Star 5 is hidden (GONE) for "giftCount0". That case lights 4 stars, so every
                // visible star is lit.
                fifthStar.setVisibility(KotlinIntrinsics.areEqual(productResponse.getTargetGiftAnswerStr(), "giftCount0") ? View.GONE : View.VISIBLE);
                // Each of the five stars gets an image: on when its index is below starCount and
                // off otherwise. For example, starCount 3 lights ivStar1 to ivStar3 and dims
                // ivStar4 and ivStar5.
                for (int i = 0; i < 5; i++) {
                    AppCompatImageView star = stars[i];
                    star.setImageResource(i < starCount ? R.drawable.ic_banner_star_on : R.drawable.ic_banner_star_off);
                }
                // Disabled means every SMS validation failed and at least one was made. Three
                // failures out of 3 gives true, 2 out of 3 gives false, and 0 out of 0 gives false
                // because of the count check.
                boolean disabled = productResponse.getSmsValidFailCount() == productResponse.getSmsValidCount() && productResponse.getSmsValidCount() > 0;
                // Disabled shows "未开启" (not enabled) in grey with no drawable; otherwise "已开启"
                // (enabled) shows in green with the circle icon. Both branches set the drawables
                // explicitly, so a repeated call on the same binding does not keep the other
                // state's icon.
                if (disabled) {
                    viewDialogBottomGiftBinding.tvTopTip2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    viewDialogBottomGiftBinding.tvTopTip2.setText("未开启");
                    viewDialogBottomGiftBinding.tvTopTip2.setTextColor(context.getColor(R.color.color_99e6e8f2));
                } else {
                    viewDialogBottomGiftBinding.tvTopTip2.setText("已开启");
                    viewDialogBottomGiftBinding.tvTopTip2.setTextColor(context.getColor(R.color.color_ff25bd61));
                    viewDialogBottomGiftBinding.tvTopTip2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_banner_circle, 0, 0, 0);
                }
                // The banner state is computed from the target's active time against the current
                // clock. Its level decides both the SMS tip's visibility and tip 3's colour, and
                // its text fills tip 3.
                GiftBannerState giftBannerState = ActivityTimeFormatter.describe(productResponse.getTargetActiveTime(), System.currentTimeMillis());
                View tvTopTip3Sms = viewDialogBottomGiftBinding.tvTopTip3Sms;
                tvTopTip3Sms.getClass();
                // The SMS tip shows only for an inactive target (who gets an SMS reminder, as the
                // tip's click says) and when the state is not disabled.
                tvTopTip3Sms.setVisibility(giftBannerState.level == ActivityLevel.INACTIVE && !disabled ? View.VISIBLE : View.GONE);
                viewDialogBottomGiftBinding.tvTopTip3.setText(giftBannerState.text);
                // This branch depends on the declaration order of the level enum. Ordinal 0 gets
                // green with a circle; every other ordinal gets grey with no drawable. Reordering
                // the enum changes the colours.
                int levelOrdinal = giftBannerState.level.ordinal();
                if (levelOrdinal == 0) {
                    viewDialogBottomGiftBinding.tvTopTip3.setTextColor(context.getColor(R.color.color_ff25bd61));
                    viewDialogBottomGiftBinding.tvTopTip3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_banner_circle, 0, 0, 0);
                } else if (levelOrdinal != 1) {
                    viewDialogBottomGiftBinding.tvTopTip3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    viewDialogBottomGiftBinding.tvTopTip3.setTextColor(context.getColor(R.color.color_99e6e8f2));
                } else {
                    viewDialogBottomGiftBinding.tvTopTip3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    viewDialogBottomGiftBinding.tvTopTip3.setTextColor(context.getColor(R.color.color_99e6e8f2));
                }
                LinearLayoutCompat bannerTip1 = viewDialogBottomGiftBinding.tvBannerTip1;
                bannerTip1.getClass();
                // Each banner tip gets a click handler throttled to 300 ms. Tip 2 captures the
                // disabled flag, and tip 3 captures both that flag and the banner state computed
                // above, so their clicks reflect this response until the next call rebinds them.
                ViewClickUtils.setThrottledClick(bannerTip1, 300L, new GiftDialogAction(giftDialog, (byte) 2));
                LinearLayoutCompat bannerTip2 = viewDialogBottomGiftBinding.tvBannerTip2;
                bannerTip2.getClass();
                ViewClickUtils.setThrottledClick(bannerTip2, 300L, new DismissCallback(giftDialog, disabled));
                LinearLayoutCompat bannerTip3 = viewDialogBottomGiftBinding.tvBannerTip3;
                bannerTip3.getClass();
                ViewClickUtils.setThrottledClick(bannerTip3, 300L, new GiftDialogAction3(giftBannerState, disabled, giftDialog));
                return unit;
            default:
                // In mode 1 the new product replaces the adapter's emptyProduct. Notifying the
                // full range from 0 to getItemCount() makes every row rebind against it.
                ProductResponse updatedProduct = (ProductResponse) value;
                updatedProduct.getClass();
                giftSelectionAdapter.emptyProduct = updatedProduct;
                giftSelectionAdapter.notifyItemRangeChanged(0, giftSelectionAdapter.getItemCount());
                GiftPagObj giftPag = updatedProduct.getGiftPagObj();
                // A gift PAG object starts four playbacks, and the job stored for each view is
                // cancelled before a new one replaces it. The pairs are hideAnimator with
                // animation (fs), showAnimator with animationOverlay (fsOverlay), fadeInAnimator
                // with the sputtering view (dgT) and fadeOutAnimator with animationContent (bs).
                if (giftPag != null) {
                    Job hideJob = giftDialog.hideAnimator;
                    if (hideJob != null) {
                        hideJob.cancel(null);
                    }
                    PAGView pagView = viewDialogBottomGiftBinding.animation;
                    pagView.getClass();
                    // Each job runs in the dialog's lifecycle coroutine scope, which cancels it
                    // when that lifecycle is destroyed.
                    LifecycleCoroutineScope hideScope = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                    String fsPath = giftPag.getFs();
                    // A null path is passed as an empty string instead of null, and the same holds
                    // for all four paths.
                    giftDialog.hideAnimator = ViewUtils2.playPagFlow(pagView, hideScope, fsPath == null ? "" : fsPath);
                    Job showJob = giftDialog.showAnimator;
                    if (showJob != null) {
                        showJob.cancel(null);
                    }
                    PAGView overlayView = viewDialogBottomGiftBinding.animationOverlay;
                    overlayView.getClass();
                    LifecycleCoroutineScope showScope = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                    String overlayPath = giftPag.getFsOverlay();
                    giftDialog.showAnimator = ViewUtils2.playPagFlow(overlayView, showScope, overlayPath == null ? "" : overlayPath);
                    Job fadeInJob = giftDialog.fadeInAnimator;
                    if (fadeInJob != null) {
                        fadeInJob.cancel(null);
                    }
                    PAGView sputteringView = viewDialogBottomGiftBinding.selectedGift.getAnimationSputtering();
                    LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                    String sputteringPath = giftPag.getDgT();
                    giftDialog.fadeInAnimator = ViewUtils2.playPagFlow(sputteringView, lifecycleScope, sputteringPath == null ? "" : sputteringPath);
                    Job fadeOutJob = giftDialog.fadeOutAnimator;
                    if (fadeOutJob != null) {
                        fadeOutJob.cancel(null);
                    }
                    PAGView contentView = viewDialogBottomGiftBinding.animationContent;
                    contentView.getClass();
                    LifecycleCoroutineScope fadeOutScope = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                    String contentPath = giftPag.getBs();
                    giftDialog.fadeOutAnimator = ViewUtils2.playPagFlow(contentView, fadeOutScope, contentPath != null ? contentPath : "");
                    AppCompatImageView staticCover = viewDialogBottomGiftBinding.animationContentStatic;
                    staticCover.getClass();
                    // The static cover is cleared before the new bsCover is loaded, so the
                    // previous gift's image is dropped first. The cover is then made visible.
                    ImageLoader.clear(staticCover);
                    AppCompatImageView coverView = viewDialogBottomGiftBinding.animationContentStatic;
                    coverView.getClass();
                    ImageLoader.load(coverView, giftPag.getBsCover());
                    coverView.setVisibility(View.VISIBLE);
                    return unit;
                }
                // With no gift PAG object, all four animation views and the static cover are
                // hidden (GONE).
                PAGView animationView = viewDialogBottomGiftBinding.animation;
                animationView.getClass();
                animationView.setVisibility(View.GONE);
                PAGView overlayAnimation = viewDialogBottomGiftBinding.animationOverlay;
                overlayAnimation.getClass();
                overlayAnimation.setVisibility(View.GONE);
                PAGView contentAnimation = viewDialogBottomGiftBinding.animationContent;
                contentAnimation.getClass();
                contentAnimation.setVisibility(View.GONE);
                View staticCoverView = viewDialogBottomGiftBinding.animationContentStatic;
                staticCoverView.getClass();
                staticCoverView.setVisibility(View.GONE);
                viewDialogBottomGiftBinding.selectedGift.getAnimationSputtering().setVisibility(View.GONE);
                return unit;
        }
    }

}
