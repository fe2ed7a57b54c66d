package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.http.response.UserCardBestIcon;
import com.teltezo.aircraft.common.http.response.UserCardDataResponse;
import com.teltezo.aircraft.databinding.ActivityCardDataBinding;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.carddata.CardDataActivity;
import com.teltezo.aircraft.ui.home_tab.profile.carddata.CardDataViewModel;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * One callback class for the card-data screen; type picks the action: 0 renders a
 * UserCardDataResponse, 1 closes the activity, 2 opens the page for the action button, and any
 * other value asks to switch back to the best avatar.
 */
public final class CardDataCallback implements Callback6 {
    public CardDataCallback(CardDataActivity cardDataActivity, byte type) {
        this.type = type;
        this.activity = cardDataActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                UserCardDataResponse data = (UserCardDataResponse) obj;
                CardDataActivity cardDataActivity = this.activity;
                String gender = UserSession.currentUser().getGender();
                // Label used in the "beat X of ... users" phrases; any gender other than female or
                // male falls back to the same-gender wording.
                String str = KotlinIntrinsics.areEqual(gender, "female") ? "女" : KotlinIntrinsics.areEqual(gender, "male") ? "男" : "同性别";
                TypedHolder typedHolder = cardDataActivity.screen;
                // screen must be set before data arrives; otherwise this throws.
                if (typedHolder == null) {
                    KotlinIntrinsics.throwUninitialized("screen");
                    throw null;
                }
                // Only an explicit TRUE masks, and null counts as unmasked. Masked text uses "**"
                // and "***" runs that the mosaic loop below covers.
                boolean masked = KotlinIntrinsics.areEqual(data.getMasked(), Boolean.TRUE);
                UserCardBestIcon best_icon = data.getBestIcon();
                ActivityCardDataBinding activityCardDataBinding = (ActivityCardDataBinding) typedHolder.target;
                activityCardDataBinding.tvCurrent.setText(masked ? "曝光 ** 次，右滑率 **%" : "曝光 " + (data.getCurrentExposureCount() != null ? data.getCurrentExposureCount() : "--") + " 次，右滑率 " + ResultCallback3.formatPercent(data.getCurrentWinkPercent()));
                activityCardDataBinding.pyramid.updateChart(false, data.getPyramidPercent(), false);
                AppCompatTextView appCompatTextView = activityCardDataBinding.tvBeat;
                TypedHolder.setHighlightedText(appCompatTextView, "右滑率已超越 ", ResultCallback3.formatPercent(data.getBeatPercent()), MiscUtils.concatThreeStrings(" 的", str, "用户"));
                View view = activityCardDataBinding.tvOngoing;
                String ongoingHint = data.getOngoingHint();
                // 8 is View.GONE and 0 is View.VISIBLE; a null or blank hint hides the label.
                view.setVisibility((ongoingHint == null || StringUtils4.isBlank(ongoingHint)) ? 8 : 0);
                activityCardDataBinding.tvOngoing.setText(data.getOngoingHint());
                View view2 = activityCardDataBinding.btnAction;
                view2.setVisibility((KotlinIntrinsics.areEqual(data.getActionButton(), "CERT_ICON") || KotlinIntrinsics.areEqual(data.getActionButton(), "CHANGE_ICON")) ? 0 : 8);
                activityCardDataBinding.btnAction.setText(KotlinIntrinsics.areEqual(data.getActionButton(), "CERT_ICON") ? "认证头像，卡片即可获得曝光" : "换个好头像，卡片即可持续曝光");
                // For CERT_ICON, the plain text just set is replaced by the same text led by a
                // 16dp certificate icon.
                if (KotlinIntrinsics.areEqual(data.getActionButton(), "CERT_ICON")) {
                    TextView textView = activityCardDataBinding.btnAction;
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    Context context = activityCardDataBinding.getRoot().getContext();
                    Context context2 = activityCardDataBinding.getRoot().getContext();
                    int iconRes = R.drawable.ic_card_data_cert;
                    textView.setText(builder.append(" ", new MosaicSpan(Drawables.getDrawable(context2, iconRes, null, null, 6), DimenUtils.dpToPx(16), DimenUtils.dpToPx(16)), 33).append(" 认证头像，卡片即可获得曝光"));
                }
                activityCardDataBinding.tvBest.setText(best_icon == null ? "你还没认证过其他头像" : masked ? Strings.concat("右滑率 **% 超越 ", ResultCallback3.formatPercent(best_icon.getBeatPercent()), " 的", str, "用户") : MiscUtils.concatThreeStrings(Strings.concat("右滑率 ", ResultCallback3.formatPercent(best_icon.getWinkPercent()), " 超越 ", ResultCallback3.formatPercent(best_icon.getBeatPercent()), " 的"), str, "用户"));
                // Replaces the text set above with a version whose beat percent is highlighted.
                if (best_icon != null) {
                    String formatPercent = masked ? "**%" : ResultCallback3.formatPercent(best_icon.getWinkPercent());
                    AppCompatTextView appCompatTextView2 = activityCardDataBinding.tvBest;
                    TypedHolder.setHighlightedText(appCompatTextView2, "右滑率 " + formatPercent + " 超越 ", ResultCallback3.formatPercent(best_icon.getBeatPercent()), MiscUtils.concatThreeStrings(" 的", str, "用户"));
                }
                View view3 = activityCardDataBinding.bestPhoto;
                view3.setVisibility(best_icon != null ? 0 : 8);
                View view4 = activityCardDataBinding.ivMaskedBest;
                view4.setVisibility((masked && best_icon != null) ? 0 : 8);
                View view5 = activityCardDataBinding.bestPhotoContent;
                view5.setVisibility(!masked ? 0 : 8);
                activityCardDataBinding.bestPhoto.setBackgroundResource(masked ? 0 : R.drawable.card_data_avatar_glow);
                View view6 = activityCardDataBinding.ivEmpty;
                view6.setVisibility(best_icon == null ? 0 : 8);
                String icon_cover;
                // Prefers the cover image and falls back to the raw icon; stays null without a
                // best icon.
                if (best_icon == null || (icon_cover = best_icon.getIconCover()) == null) {
                    icon_cover = best_icon != null ? best_icon.getIcon() : null;
                }
                AppCompatImageView appCompatImageView = activityCardDataBinding.ivBest;
                // When masked, null is loaded so no real photo sits behind the mosaic.
                if (masked) {
                    ImageLoader.load(appCompatImageView, null);
                } else {
                    ImageLoader.load(appCompatImageView, icon_cover);
                }
                activityCardDataBinding.ivBest.setAlpha(1.0f);
                View view7 = activityCardDataBinding.btnRevive;
                int reviveVisibility = 8;
                // Revive shows only when unmasked and the best icon has a positive history id; a
                // missing id counts as 0.
                if (!masked) {
                    Long historyId;
                    long longValue = (best_icon != null && (historyId = best_icon.getHistoryId()) != null) ? historyId : 0L;
                    if (longValue > 0L) {
                        reviveVisibility = 0;
                    }
                }
                view7.setVisibility(reviveVisibility);
                activityCardDataBinding.tvCareer.setText(masked ? "共曝光 *** 次，被右滑 *** 次" : "共曝光 " + (data.getTotalExposureCount() != null ? data.getTotalExposureCount() : "--") + " 次，被右滑 " + (data.getTotalWinkCount() != null ? data.getTotalWinkCount() : "--") + " 次");
                Long total_exposure_count = data.getTotalExposureCount();
                Long total_wink_count = data.getTotalWinkCount();
                // The pie gets the wink rate in percent: 30 winks over 200 exposures gives 15.0.
                // Zero exposures gives 0 rather than dividing by zero, and a missing count passes
                // null.
                activityCardDataBinding.pie.updateChart(true, (total_exposure_count == null || total_wink_count == null) ? null : Double.valueOf(total_exposure_count.longValue() > 0 ? (double) total_wink_count.longValue() / total_exposure_count.longValue() * 100.0d : 0.0d), masked);
                TextView textView2 = activityCardDataBinding.tvAchievement;
                String achievement_text = data.getAchievementText();
                textView2.setText(achievement_text != null ? achievement_text : "");
                View view8 = activityCardDataBinding.btnUnlock;
                view8.setVisibility(masked ? 0 : 8);
                if (masked) {
                    // Cover every masked "**" / "***" run with a mosaic image sized for its position.
                    for (AppCompatTextView textView3 : (List<AppCompatTextView>) CollectionsKt.listOf(new AppCompatTextView[]{activityCardDataBinding.tvCurrent, activityCardDataBinding.tvBest, activityCardDataBinding.tvCareer})) {
                        SpannableString spannableString = new SpannableString(textView3.getText());
                        // Matches both "**" and "***"; masked tvCurrent and tvCareer each yield
                        // two runs.
                        Sequence matches = new Regex("\\*{2,3}").findAll(spannableString, 0);
                        Iterator it = matches.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MatchResult matchResult = (MatchResult) next;
                            // Width in dp by view and match order: tvCurrent's first run is 22 and
                            // its second falls to the 28 default, every tvBest run is 28, and
                            // tvCareer's first is 32 with later ones 25.
                            Pair3 pair = (textView3 == activityCardDataBinding.tvCurrent && index == 0) ? new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_short), 22) : textView3 == activityCardDataBinding.tvBest ? new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_best), 28) : (textView3 == activityCardDataBinding.tvCareer && index == 0) ? new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_exposure), 32) : textView3 == activityCardDataBinding.tvCareer ? new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_wink), 25) : new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_long), 28);
                            int drawableRes = ((Number) pair.first).intValue();
                            int widthDp = ((Number) pair.second).intValue();
                            Context context3 = textView3.getContext();
                            // mutate() gives this span its own drawable state instead of the one
                            // shared by drawables loaded from the same resource.
                            Drawable mutate = Drawables.getDrawable(context3, drawableRes, null, null, 6).mutate();
                            Context context4 = textView3.getContext();
                            int width = CommonUtils2.roundToInt(DimenUtils.dpToPx(widthDp, context4));
                            Context context5 = textView3.getContext();
                            // Every mosaic is 18dp tall, whatever its width.
                            int height = CommonUtils2.roundToInt(DimenUtils.dpToPx(18, context5));
                            // getRange().last is inclusive, so +1 gives the exclusive span end.
                            spannableString.setSpan(new MosaicSpan(mutate, width, height), matchResult.getRange().getFirst(), matchResult.getRange().getLast() + 1, 33);
                            index = nextIndex;
                        }
                        textView3.setText(spannableString);
                    }
                }
                // The scroll content becomes visible only after every view is filled.
                View view9 = ((ActivityCardDataBinding) cardDataActivity.getBinding()).scroll;
                view9.setVisibility(0);
                return Unit.INSTANCE;
            }
            case 1: {
                View it2 = (View) obj;
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                View it3 = (View) obj;
                // Reads the latest loaded data; with none loaded, or any other action value, the
                // click does nothing.
                UserCardDataResponse value = (UserCardDataResponse) ((CardDataViewModel) this.activity.getViewModel()).cardData.getValue();
                String action_button = value != null ? value.getActionButton() : null;
                if (KotlinIntrinsics.areEqual(action_button, "CERT_ICON")) {
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", UserSession.getUserId()), new Pair3("Boolean", Boolean.FALSE)), AvatarActivity.class);
                } else if (KotlinIntrinsics.areEqual(action_button, "CHANGE_ICON")) {
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "icon")), AttractionActivity.class);
                }
                return Unit.INSTANCE;
            }
            default: {
                View it4 = (View) obj;
                CardDataActivity cardDataActivity2 = this.activity;
                UserCardDataResponse value2 = (UserCardDataResponse) ((CardDataViewModel) cardDataActivity2.getViewModel()).cardData.getValue();
                // The confirm dialog opens only when a best icon with a history id exists;
                // ReviveConfirmCallback receives that id.
                if (value2 != null) {
                    UserCardBestIcon best_icon2 = value2.getBestIcon();
                    if (best_icon2 != null) {
                        Long historyId = best_icon2.getHistoryId();
                        if (historyId != null) {
                            long longValue = historyId;
                            DialogUtils.showDialog(cardDataActivity2, "确定要换回这个头像吗？", null, null, null, 0, 0, "取消", 0, "确定换头像", cardDataActivity2.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new ReviveConfirmCallback(cardDataActivity2, longValue), null, 58713854);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final byte type;
    public final CardDataActivity activity;
}
