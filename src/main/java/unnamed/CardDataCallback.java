/*
 * Renders a card-statistics response into the card data screen and handles that screen's button
 * clicks. The constructor's type byte picks one behaviour in invoke. Type 0 takes a
 * UserCardDataResponse and binds every text, chart, image and visibility, covering masked figures
 * with mosaic images. Types 1, 2 and any other value take the clicked View: they close the screen,
 * open the avatar or attraction screen for the current action button, or ask to confirm reverting
 * to the best icon. Types 2 and up read the data the view model currently holds, so they only act
 * after data has loaded.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

public final class CardDataCallback implements Callback6 {
    /**
     * The type byte is fixed here and picks the branch invoke runs for every call.
     */
    public CardDataCallback(CardDataActivity cardDataActivity, byte type) {
        this.type = type;
        this.activity = cardDataActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 casts its argument to UserCardDataResponse; every other case casts it to View, so
        // a callback must be built with the type that matches the listener it is attached to.
        switch (this.type) {
            case 0: {
                UserCardDataResponse data = (UserCardDataResponse) obj;
                CardDataActivity cardDataActivity = this.activity;
                String gender = UserSession.currentUser().getGender();
                // Only "female" and "male" get their own labels; any other gender, including null,
                // gets the third label. The label is used in the beat text and the best-icon text.
                String genderLabel = KotlinIntrinsics.areEqual(gender, "female") ? "女" : KotlinIntrinsics.areEqual(gender, "male") ? "男" : "同性别";
                TypedHolder typedHolder = cardDataActivity.screen;
                // screen must be assigned before data arrives; if it is still null the call throws
                // instead of binding.
                if (typedHolder == null) {
                    KotlinIntrinsics.throwUninitialized("screen");
                    throw null;
                }
                // Masking applies only when the flag is exactly TRUE, so a null flag shows real
                // figures.
                boolean masked = KotlinIntrinsics.areEqual(data.getMasked(), Boolean.TRUE);
                UserCardBestIcon bestIcon = data.getBestIcon();
                ActivityCardDataBinding binding = (ActivityCardDataBinding) typedHolder.target;
                // In masked mode the figures become runs of asterisks, which are covered with
                // mosaic images further down. A null exposure count shows "--".
                binding.tvCurrent.setText(masked ? "曝光 ** 次，右滑率 **%" : "曝光 " + (data.getCurrentExposureCount() != null ? data.getCurrentExposureCount() : "--") + " 次，右滑率 " + ResultCallback3.formatPercent(data.getCurrentWinkPercent()));
                binding.pyramid.updateChart(false, data.getPyramidPercent(), false);
                AppCompatTextView tvBeat = binding.tvBeat;
                TypedHolder.setHighlightedText(tvBeat, "右滑率已超越 ", ResultCallback3.formatPercent(data.getBeatPercent()), MiscUtils.concatThreeStrings(" 的", genderLabel, "用户"));
                View tvOngoing = binding.tvOngoing;
                String ongoingHint = data.getOngoingHint();
                // A null or blank hint hides the label.
                tvOngoing.setVisibility((ongoingHint == null || StringUtils4.isBlank(ongoingHint)) ? View.GONE : View.VISIBLE);
                binding.tvOngoing.setText(data.getOngoingHint());
                View btnAction = binding.btnAction;
                // The button appears only for the two known action values, so the fallback text on
                // the next line is never visible for other values.
                btnAction.setVisibility((KotlinIntrinsics.areEqual(data.getActionButton(), "CERT_ICON") || KotlinIntrinsics.areEqual(data.getActionButton(), "CHANGE_ICON")) ? View.VISIBLE : View.GONE);
                binding.btnAction.setText(KotlinIntrinsics.areEqual(data.getActionButton(), "CERT_ICON") ? "认证头像，卡片即可获得曝光" : "换个好头像，卡片即可持续曝光");
                // For the certify action the plain text is replaced: a single space carries a 16
                // dp square icon span, followed by the same wording with a leading space.
                if (KotlinIntrinsics.areEqual(data.getActionButton(), "CERT_ICON")) {
                    TextView textView = binding.btnAction;
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    Context context = binding.getRoot().getContext();
                    Context context2 = binding.getRoot().getContext();
                    int iconRes = R.drawable.ic_card_data_cert;
                    textView.setText(builder.append(" ", new MosaicSpan(Drawables.getDrawable(context2, iconRes, null, null, 6), DimenUtils.dpToPx(16), DimenUtils.dpToPx(16)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(" 认证头像，卡片即可获得曝光"));
                }
                binding.tvBest.setText(bestIcon == null ? "你还没认证过其他头像" : masked ? Strings.concat("右滑率 **% 超越 ", ResultCallback3.formatPercent(bestIcon.getBeatPercent()), " 的", genderLabel, "用户") : MiscUtils.concatThreeStrings(Strings.concat("右滑率 ", ResultCallback3.formatPercent(bestIcon.getWinkPercent()), " 超越 ", ResultCallback3.formatPercent(bestIcon.getBeatPercent()), " 的"), genderLabel, "用户"));
                // With a best icon the text is rebuilt so the beat percentage is highlighted; the
                // wink figure stays "**%" when masked.
                if (bestIcon != null) {
                    String winkPercent = masked ? "**%" : ResultCallback3.formatPercent(bestIcon.getWinkPercent());
                    AppCompatTextView tvBest = binding.tvBest;
                    TypedHolder.setHighlightedText(tvBest, "右滑率 " + winkPercent + " 超越 ", ResultCallback3.formatPercent(bestIcon.getBeatPercent()), MiscUtils.concatThreeStrings(" 的", genderLabel, "用户"));
                }
                View bestPhoto = binding.bestPhoto;
                bestPhoto.setVisibility(bestIcon != null ? View.VISIBLE : View.GONE);
                View ivMaskedBest = binding.ivMaskedBest;
                ivMaskedBest.setVisibility((masked && bestIcon != null) ? View.VISIBLE : View.GONE);
                View bestPhotoContent = binding.bestPhotoContent;
                bestPhotoContent.setVisibility(!masked ? View.VISIBLE : View.GONE);
                binding.bestPhoto.setBackgroundResource(masked ? 0 : R.drawable.card_data_avatar_glow);
                View ivEmpty = binding.ivEmpty;
                ivEmpty.setVisibility(bestIcon == null ? View.VISIBLE : View.GONE);
                String iconCover;
                // The cover image is preferred and the plain icon is the fallback; with no best
                // icon the URL stays null.
                if (bestIcon == null || (iconCover = bestIcon.getIconCover()) == null) {
                    iconCover = bestIcon != null ? bestIcon.getIcon() : null;
                }
                AppCompatImageView ivBest = binding.ivBest;
                // When masked, null is loaded so no real photo shows under the mosaic overlay.
                if (masked) {
                    ImageLoader.load(ivBest, null);
                } else {
                    ImageLoader.load(ivBest, iconCover);
                }
                binding.ivBest.setAlpha(1.0f);
                View btnRevive = binding.btnRevive;
                int reviveVisibility = View.GONE;
                if (!masked) {
                    Long historyId;
                    // The revive button is shown only when unmasked and the best icon has a
                    // positive history id; a missing icon or id counts as 0 and keeps it hidden.
                    long historyIdValue = (bestIcon != null && (historyId = bestIcon.getHistoryId()) != null) ? historyId : 0L;
                    if (historyIdValue > 0L) {
                        reviveVisibility = View.VISIBLE;
                    }
                }
                btnRevive.setVisibility(reviveVisibility);
                binding.tvCareer.setText(masked ? "共曝光 *** 次，被右滑 *** 次" : "共曝光 " + (data.getTotalExposureCount() != null ? data.getTotalExposureCount() : "--") + " 次，被右滑 " + (data.getTotalWinkCount() != null ? data.getTotalWinkCount() : "--") + " 次");
                Long totalExposureCount = data.getTotalExposureCount();
                Long totalWinkCount = data.getTotalWinkCount();
                // The pie gets winks as a percent of exposures, e.g. 30 winks over 120 exposures
                // gives 25.0. Zero exposures gives 0.0 to avoid dividing by zero, and a null count
                // on either side passes null.
                binding.pie.updateChart(true, (totalExposureCount == null || totalWinkCount == null) ? null : Double.valueOf(totalExposureCount.longValue() > 0 ? (double) totalWinkCount.longValue() / totalExposureCount.longValue() * 100.0d : 0.0d), masked);
                TextView tvAchievement = binding.tvAchievement;
                String achievementText = data.getAchievementText();
                tvAchievement.setText(achievementText != null ? achievementText : "");
                View btnUnlock = binding.btnUnlock;
                btnUnlock.setVisibility(masked ? View.VISIBLE : View.GONE);
                if (masked) {
                    // Cover every masked "**" / "***" run with a mosaic image sized for its position.
                    for (AppCompatTextView maskedView : (List<AppCompatTextView>) CollectionsKt.listOf(new AppCompatTextView[]{binding.tvCurrent, binding.tvBest, binding.tvCareer})) {
                        SpannableString spannableString = new SpannableString(maskedView.getText());
                        // Each run of two or three asterisks is one match, found left to right,
                        // and index counts matches within the current view.
                        Sequence matches = new Regex("\\*{2,3}").findAll(spannableString, 0);
                        Iterator it = matches.iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // This guards against the match counter wrapping past
                            // Integer.MAX_VALUE.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MatchResult matchResult = (MatchResult) next;
                            // Choice by view and match order: the first run in tvCurrent gets the
                            // short mosaic at 22 dp, and any run in tvBest gets 28 dp. The first
                            // run in tvCareer gets 32 dp and its later runs 25 dp. Anything else,
                            // such as the second "**" in tvCurrent, gets the long mosaic at 28 dp.
                            Pair3 pair = (maskedView == binding.tvCurrent && index == 0) ? new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_short), 22) : maskedView == binding.tvBest ? new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_best), 28) : (maskedView == binding.tvCareer && index == 0) ? new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_exposure), 32) : maskedView == binding.tvCareer ? new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_wink), 25) : new Pair3(Integer.valueOf(R.drawable.card_data_mosaic_long), 28);
                            int drawableRes = ((Number) pair.first).intValue();
                            int widthDp = ((Number) pair.second).intValue();
                            Context context3 = maskedView.getContext();
                            // mutate gives this span its own drawable state instead of sharing it
                            // with other drawables loaded from the same resource.
                            Drawable mosaic = Drawables.getDrawable(context3, drawableRes, null, null, 6).mutate();
                            Context context4 = maskedView.getContext();
                            int width = CommonUtils2.roundToInt(DimenUtils.dpToPx(widthDp, context4));
                            Context context5 = maskedView.getContext();
                            int height = CommonUtils2.roundToInt(DimenUtils.dpToPx(18, context5));
                            // The match range is inclusive, so the span ends one past getLast;
                            // every run is 18 dp high.
                            spannableString.setSpan(new MosaicSpan(mosaic, width, height), matchResult.getRange().getFirst(), matchResult.getRange().getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            index = nextIndex;
                        }
                        maskedView.setText(spannableString);
                    }
                }
                // The scroll container is made visible only after all content is bound.
                View scroll = cardDataActivity.getBinding().scroll;
                scroll.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 1: {
                View it2 = (View) obj;
                this.activity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                View it3 = (View) obj;
                // A null value, meaning no data yet, or any other action value does nothing.
                UserCardDataResponse value = (UserCardDataResponse) ((CardDataViewModel) this.activity.getViewModel()).cardData.getValue();
                String actionButton = value != null ? value.getActionButton() : null;
                if (KotlinIntrinsics.areEqual(actionButton, "CERT_ICON")) {
                    // The certify action opens AvatarActivity with the current user id and a false
                    // flag; the change action opens AttractionActivity with "icon".
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("Long", UserSession.getUserId()), new Pair3("Boolean", Boolean.FALSE)), AvatarActivity.class);
                } else if (KotlinIntrinsics.areEqual(actionButton, "CHANGE_ICON")) {
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "icon")), AttractionActivity.class);
                }
                return Unit.INSTANCE;
            }
            default: {
                View it4 = (View) obj;
                CardDataActivity cardDataActivity = this.activity;
                UserCardDataResponse value = (UserCardDataResponse) cardDataActivity.getViewModel().cardData.getValue();
                // Confirming a revert needs loaded data, a best icon and a non-null history id; if
                // any is missing the click does nothing.
                if (value != null) {
                    UserCardBestIcon bestIcon = value.getBestIcon();
                    if (bestIcon != null) {
                        Long historyId = bestIcon.getHistoryId();
                        if (historyId != null) {
                            long longValue = historyId;
                            // Confirming hands the activity and the history id to
                            // ReviveConfirmCallback.
                            DialogUtils.showDialog(cardDataActivity, "确定要换回这个头像吗？", null, null, null, 0, 0, "取消", 0, "确定换头像", cardDataActivity.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new ReviveConfirmCallback(cardDataActivity, longValue), null, 58713854);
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
