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
 * One callback with two behaviours, chosen by type. Binding-then-dialog construction gives type 0,
 * which takes a ProductListResponse. Dialog-then-binding construction gives type 1, which takes a
 * ProductResponse. The argument order alone decides the branch.
 */
public final class GiftDialogUpdater implements Callback6 {
    public final byte type;
    public final GiftSelectionAdapter adapter;
    public final ViewDialogBottomGiftBinding binding;
    public final GiftDialog host;

    public GiftDialogUpdater(GiftSelectionAdapter giftSelectionAdapter, ViewDialogBottomGiftBinding viewDialogBottomGiftBinding, GiftDialog giftDialog) {
        this.type = 0;
        this.adapter = giftSelectionAdapter;
        this.binding = viewDialogBottomGiftBinding;
        this.host = giftDialog;
    }

    public GiftDialogUpdater(GiftSelectionAdapter giftSelectionAdapter, GiftDialog giftDialog, ViewDialogBottomGiftBinding viewDialogBottomGiftBinding) {
        this.type = 1;
        this.adapter = giftSelectionAdapter;
        this.host = giftDialog;
        this.binding = viewDialogBottomGiftBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        GiftSelectionAdapter giftSelectionAdapter = this.adapter;
        ViewDialogBottomGiftBinding viewDialogBottomGiftBinding = this.binding;
        GiftDialog giftDialog = this.host;
        switch (b) {
            case 0:
                ProductListResponse productResponse = (ProductListResponse) obj;
                Context context = giftDialog.getContext();
                // The getClass() calls here and below act as null checks and throw before any view
                // is touched.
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
                // The listener is rebuilt on every call, so it always sees the latest id lists.
                giftSelectionAdapter.onGiftSelected = new WeatherSelectListener(viewDialogBottomGiftBinding, giftDialog, targetWantGiftIds, encounterGiftIds, giftSelectionAdapter, (byte) 0);
                CacheRepository easyLevel = CacheRepository.getInstance();
                String productCategory = productResponse.getTargetGiftAnswerStr();
                // Number of lit stars for the answer category
                int starCount;
                if (productCategory != null) {
                    // Matching uses the hash first and then equals(). A hash collision, an unknown
                    // string or null all fall back to 1 star.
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
                    starCount = 1;
                }
                AppCompatImageView[] viewArr = new AppCompatImageView[5];
                viewArr[0] = viewDialogBottomGiftBinding.ivStar1;
                viewArr[1] = viewDialogBottomGiftBinding.ivStar2;
                viewArr[2] = viewDialogBottomGiftBinding.ivStar3;
                viewArr[3] = viewDialogBottomGiftBinding.ivStar4;
                AppCompatImageView appCompatImageView3 = viewDialogBottomGiftBinding.ivStar5;
                viewArr[4] = appCompatImageView3;
                appCompatImageView3.getClass();
                // Star 5 is hidden (8 = GONE) for "giftCount0". That case lights 4 stars, so every
                // visible star is lit.
                appCompatImageView3.setVisibility(KotlinIntrinsics.areEqual(productResponse.getTargetGiftAnswerStr(), "giftCount0") ? 8 : 0);
                // Stars with index below starCount are lit. For example, starCount 3 lights
                // ivStar1 to ivStar3 and dims the rest.
                for (int i = 0; i < 5; i++) {
                    AppCompatImageView appCompatImageView4 = viewArr[i];
                    appCompatImageView4.setImageResource(i < starCount ? R.drawable.ic_banner_star_on : R.drawable.ic_banner_star_off);
                }
                // The state is disabled only when every SMS validation failed and at least one
                // ran. For example, 3 of 3 failed means disabled; 2 of 3, or 0 of 0, means
                // enabled.
                boolean disabled = productResponse.getSmsValidFailCount() == productResponse.getSmsValidCount() && productResponse.getSmsValidCount() > 0;
                // Both branches set text, colour and drawable, so a rebind fully overwrites the
                // previous state.
                if (disabled) {
                    viewDialogBottomGiftBinding.tvTopTip2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    viewDialogBottomGiftBinding.tvTopTip2.setText("未开启");
                    viewDialogBottomGiftBinding.tvTopTip2.setTextColor(context.getColor(R.color.color_99e6e8f2));
                } else {
                    viewDialogBottomGiftBinding.tvTopTip2.setText("已开启");
                    viewDialogBottomGiftBinding.tvTopTip2.setTextColor(context.getColor(R.color.color_ff25bd61));
                    viewDialogBottomGiftBinding.tvTopTip2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_banner_circle, 0, 0, 0);
                }
                GiftBannerState giftBannerState = ActivityTimeFormatter.describe(productResponse.getTargetActiveTime(), System.currentTimeMillis());
                View tvTopTip3Sms = viewDialogBottomGiftBinding.tvTopTip3Sms;
                tvTopTip3Sms.getClass();
                // The SMS tip shows only for an inactive target (who gets an SMS reminder, as the
                // tip's click says) and when the state is not disabled.
                tvTopTip3Sms.setVisibility(giftBannerState.level == ActivityLevel.INACTIVE && !disabled ? 0 : 8);
                viewDialogBottomGiftBinding.tvTopTip3.setText(giftBannerState.text);
                // This branch depends on the declaration order of the level enum. Ordinal 0 gets
                // green with a circle; every other ordinal gets grey with no drawable. Reordering
                // the enum changes the colours.
                int iOrdinal = giftBannerState.level.ordinal();
                if (iOrdinal == 0) {
                    viewDialogBottomGiftBinding.tvTopTip3.setTextColor(context.getColor(R.color.color_ff25bd61));
                    viewDialogBottomGiftBinding.tvTopTip3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_banner_circle, 0, 0, 0);
                } else if (iOrdinal != 1) {
                    viewDialogBottomGiftBinding.tvTopTip3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    viewDialogBottomGiftBinding.tvTopTip3.setTextColor(context.getColor(R.color.color_99e6e8f2));
                } else {
                    viewDialogBottomGiftBinding.tvTopTip3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    viewDialogBottomGiftBinding.tvTopTip3.setTextColor(context.getColor(R.color.color_99e6e8f2));
                }
                LinearLayoutCompat linearLayoutCompat = viewDialogBottomGiftBinding.tvBannerTip1;
                linearLayoutCompat.getClass();
                // Click handlers are throttled to 300 ms. They are re-created each call with the
                // current disabled flag and banner state.
                ViewClickUtils.setThrottledClick(linearLayoutCompat, 300L, new GiftDialogAction(giftDialog, (byte) 2));
                LinearLayoutCompat linearLayoutCompat2 = viewDialogBottomGiftBinding.tvBannerTip2;
                linearLayoutCompat2.getClass();
                ViewClickUtils.setThrottledClick(linearLayoutCompat2, 300L, new DismissCallback(giftDialog, disabled));
                LinearLayoutCompat linearLayoutCompat3 = viewDialogBottomGiftBinding.tvBannerTip3;
                linearLayoutCompat3.getClass();
                ViewClickUtils.setThrottledClick(linearLayoutCompat3, 300L, new GiftDialogAction3(giftBannerState, disabled, giftDialog));
                return unit;
            default:
                ProductResponse updatedProduct = (ProductResponse) obj;
                updatedProduct.getClass();
                // The new product is stored before every item is refreshed, so rebinding reads the
                // new product.
                giftSelectionAdapter.emptyProduct = updatedProduct;
                giftSelectionAdapter.notifyItemRangeChanged(0, giftSelectionAdapter.getItemCount());
                GiftPagObj gp = updatedProduct.getGiftPagObj();
                // Each view's previous playback is cancelled before a new one starts and its
                // handle is stored. This keeps at most one tracked playback per view. A null path
                // becomes "".
                if (gp != null) {
                    // The handle fields pair with views as follows: hideAnimator with animation,
                    // showAnimator with animationOverlay, fadeInAnimator with the selected-gift
                    // sputtering view, and fadeOutAnimator with animationContent.
                    Job event = giftDialog.hideAnimator;
                    if (event != null) {
                        event.cancel(null);
                    }
                    PAGView pagView = viewDialogBottomGiftBinding.animation;
                    pagView.getClass();
                    LifecycleCoroutineScope async = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                    String string = gp.getFs();
                    giftDialog.hideAnimator = ViewUtils2.playPagFlow(pagView, async, string == null ? "" : string);
                    Job event2 = giftDialog.showAnimator;
                    if (event2 != null) {
                        event2.cancel(null);
                    }
                    PAGView pagView2 = viewDialogBottomGiftBinding.animationOverlay;
                    pagView2.getClass();
                    LifecycleCoroutineScope async2 = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                    String string2 = gp.getFsOverlay();
                    giftDialog.showAnimator = ViewUtils2.playPagFlow(pagView2, async2, string2 == null ? "" : string2);
                    Job event3 = giftDialog.fadeInAnimator;
                    if (event3 != null) {
                        event3.cancel(null);
                    }
                    PAGView iamgeView = viewDialogBottomGiftBinding.selectedGift.getAnimationSputtering();
                    LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                    String string3 = gp.getDgT();
                    giftDialog.fadeInAnimator = ViewUtils2.playPagFlow(iamgeView, lifecycleScope, string3 == null ? "" : string3);
                    Job event4 = giftDialog.fadeOutAnimator;
                    if (event4 != null) {
                        event4.cancel(null);
                    }
                    PAGView pagView3 = viewDialogBottomGiftBinding.animationContent;
                    pagView3.getClass();
                    LifecycleCoroutineScope async3 = LifecycleKt.getCoroutineScope(giftDialog.getLifecycle());
                    String motorInternational = gp.getBs();
                    giftDialog.fadeOutAnimator = ViewUtils2.playPagFlow(pagView3, async3, motorInternational != null ? motorInternational : "");
                    AppCompatImageView appCompatImageView = viewDialogBottomGiftBinding.animationContentStatic;
                    appCompatImageView.getClass();
                    // The static cover is cleared before the cover from getBsCover() is loaded.
                    ImageLoader.clear(appCompatImageView);
                    AppCompatImageView appCompatImageView2 = viewDialogBottomGiftBinding.animationContentStatic;
                    appCompatImageView2.getClass();
                    ImageLoader.load(appCompatImageView2, gp.getBsCover());
                    appCompatImageView2.setVisibility(0);
                    return unit;
                }
                // With no gift PAG object, all four animation views and the static cover are
                // hidden (8 = GONE).
                PAGView pagView4 = viewDialogBottomGiftBinding.animation;
                pagView4.getClass();
                pagView4.setVisibility(8);
                PAGView pagView5 = viewDialogBottomGiftBinding.animationOverlay;
                pagView5.getClass();
                pagView5.setVisibility(8);
                PAGView pagView6 = viewDialogBottomGiftBinding.animationContent;
                pagView6.getClass();
                pagView6.setVisibility(8);
                View view = viewDialogBottomGiftBinding.animationContentStatic;
                view.getClass();
                view.setVisibility(8);
                viewDialogBottomGiftBinding.selectedGift.getAnimationSputtering().setVisibility(8);
                return unit;
        }
    }

}
