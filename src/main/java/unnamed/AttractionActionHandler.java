/*
 * Dispatches the click and dialog callbacks of an AttractionActivity. Each instance pairs that
 * activity with an action byte, and invoke runs the matching branch on the argument it is given.
 * Branches show dialogs through DialogUtils, open other screens through the activity's result
 * launchers, or launch coroutines in the activity's lifecycle scope with the IO dispatcher. The
 * profile-hint branches mark the overlay as shown in user preferences, show a hint dialog, record
 * a star type, call showContent and save the view model. Case 2 builds a handler with byte 7 as a
 * dialog callback, so that flow re-enters this class at case 7.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;
import android.app.Dialog;
import android.content.Intent;
import android.util.Size;
import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.color.MaterialColors;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.CollectionsKt;

/**
 * One instance serves one action: the same activity can back many handlers that differ only in
 * actionType. The class builds another of itself inside case 2.
 */
public final class AttractionActionHandler implements Callback6 {
    /**
     * Chooses the branch of invoke. Values 0 through 10 have their own case, and any other value,
     * negative bytes included, falls to the default hint. The value also fixes which argument type
     * invoke expects.
     */
    public final byte actionType;
    /**
     * Every branch reaches the launchers, view model, lifecycle, colors and content display
     * through this activity.
     */
    public final AttractionActivity activity;

    public AttractionActionHandler(AttractionActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    /**
     * Returns Unit.INSTANCE from every branch except case 7. obj must be a View for cases 0 to 3,
     * 8, 9, 10 and the default, and a Dialog for cases 4 to 7. Any other type makes the cast throw
     * ClassCastException. Null passes the cast, and no branch reads obj afterwards.
     */
    @Override
    public final Object invoke(Object obj) {
        // Start mode shared by the launches in cases 4, 5 and 7. DEFAULT schedules the coroutine
        // at once rather than lazily.
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        AttractionActivity attractionActivity = this.activity;
        // Each action type is one click or dialog callback of the attraction screen
        switch (this.actionType) {
            case 0:
                View it = (View) obj;
                // Records the event with no extra properties before the dialog opens.
                Analytics.track("user-mirror", MapsKt.emptyMap());
                int colorPrimaryFixed = com.google.android.material.R.attr.colorPrimaryFixed;
                // Offers two choices plus a cancel label. The two choice callbacks are
                // ActionDispatcher4 instances built with bytes 7 and 8. Both choice labels take
                // the theme's colorPrimaryFixed, with 0 as the fallback when the attribute is
                // absent.
                DialogUtils.showDialog(attractionActivity, "你想照哪面镜子", null, null, null, 0, 0, "看看我的卡片", MaterialColors.getColor(attractionActivity, colorPrimaryFixed, 0), "看看我的主页", MaterialColors.getColor(attractionActivity, com.google.android.material.R.attr.colorPrimaryFixed, 0), "取消", 0, null, null, new ActionDispatcher4((byte) 7), new ActionDispatcher4((byte) 8), null, 54502654);
                return Unit.INSTANCE;

            case 1:
                View it2 = (View) obj;
                ActivityResultLauncher activityLauncher = attractionActivity.settingsLauncher;
                // The intent is built on the application context, not the activity. Its result
                // comes back through whatever callback settingsLauncher was registered with.
                Intent intent = new Intent(AppUtils.getApplication(), NearByPreferenceActivity.class);
                activityLauncher.launch(intent, null);
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                int img_open_location = R.drawable.img_open_location;
                // The dialog image is 72 by 72. The hint dialogs below are all 24 high, with
                // widths that vary by icon.
                Size size = new Size(72, 72);
                // The message is built as a span: a prompt, two line breaks, an icon, a 2 dp gap
                // and a note. setForegroundColor applies to the last appended part, which is the
                // note.
                SpanUtils spanBuilder = SpanUtils.with(null);
                spanBuilder.append("开启位置，为你推荐附近用户\n也让大家可以发现你");
                spanBuilder.appendLine();
                spanBuilder.appendLine();
                spanBuilder.appendImage(Drawables.getDrawable(attractionActivity, R.drawable.ic_save, null, null, 4));
                spanBuilder.appendSpace(DimenUtils.dpToPx(2));
                spanBuilder.append("不会展示你的精确位置");
                spanBuilder.setForegroundColor(attractionActivity.getColor(R.color.color_e6e6e8f2));
                SpannableStringBuilder message = spanBuilder.create();
                int color = attractionActivity.getColor(R.color.md_theme_primary);
                // The handler with byte 7 is passed as a dialog callback, so that callback runs
                // case 7 below with the Dialog as its argument.
                DialogUtils.showDialog(attractionActivity, message, "你未开启位置授权", img_open_location, size, 0, 0, "暂不开启", 0, "位置授权", color, null, 0, null, null, null, new AttractionActionHandler(attractionActivity, (byte) 7), null, 58713808);
                return Unit.INSTANCE;
            case 3:
                View it4 = (View) obj;
                // This is stored before the tags are read, so the overlay counts as shown
                // whichever hint follows.
                UserSession.preferences().putBoolean("AttractionOverlayShown", true, false);

                List tags = UserSession.currentUser().getTags();
                // A null tag list becomes empty. A user with no tags therefore matches neither
                // condition and gets the last hint of this case.
                if (tags == null) {
                    tags = CollectionsKt.emptyList();
                }
                // The hint depends on the avatar rating tag of the profile
                if (tags.contains("S_ATTRACTIVE") || tags.contains("A_ATTRACTIVE")) {
                    int ic_label_verification_avatar = R.drawable.ic_label_verification_avatar;
                    Size size2 = new Size(74, 24);
                    int color2 = attractionActivity.getColor(R.color.md_theme_primary);
                    // The trailing integer is passed as given. Every single-button hint dialog in
                    // this class uses the same value.
                    DialogUtils.showDialog(attractionActivity, "看来你很清楚自己的优势，因为你的头像评分很高哦！可以多发一些好看的照片/动态", null, ic_label_verification_avatar, size2, 0, 0, "好的", color2, null, 0, null, 0, null, null, null, null, null, 67108082);
                    AttractionViewModel viewModel = attractionActivity.getViewModel();
                    // All three branches of this case record the same star type, icon, in
                    // preferences and in the view model argument before saving.
                    UserSession.preferences().putString("AttractionOverlayStarType", "icon");
                    viewModel.setArgument("icon");
                    viewModel.save();
                    attractionActivity.showContent();
                    return Unit.INSTANCE;
                } else if (tags.contains("B_ATTRACTIVE") || tags.contains("C_ATTRACTIVE") || tags.contains("AI_ATTRACTIVE") || tags.contains("FILTER_ATTRACTIVE")) {
                    int ic_label_verification_avatar2 = R.drawable.ic_label_verification_avatar;
                    Size size3 = new Size(74, 24);
                    int color3 = attractionActivity.getColor(R.color.md_theme_primary);
                    DialogUtils.showDialog(attractionActivity, "颜值是你最大的武器，可是你现在的头像评分并不高呢，赶紧换一个更好看的头像啦", null, ic_label_verification_avatar2, size3, 0, 0, "好的", color3, null, 0, null, 0, null, null, null, null, null, 67108082);
                    attractionActivity.showContent();
                    AttractionViewModel viewModel2 = attractionActivity.getViewModel();
                    UserSession.preferences().putString("AttractionOverlayStarType", "icon");
                    viewModel2.setArgument("icon");
                    viewModel2.save();
                    return Unit.INSTANCE;
                } else {
                    int ic_label_verification_avatar3 = R.drawable.ic_label_verification_avatar;
                    Size size4 = new Size(74, 24);
                    int color4 = attractionActivity.getColor(R.color.md_theme_primary);
                    DialogUtils.showDialog(attractionActivity, "既然颜值是你最大的武器，那就快点认证头像吧", null, ic_label_verification_avatar3, size4, 0, 0, "好的", color4, null, 0, null, 0, null, null, null, null, null, 67108082);
                    attractionActivity.showContent();
                    AttractionViewModel viewModel3 = attractionActivity.getViewModel();
                    UserSession.preferences().putString("AttractionOverlayStarType", "icon");
                    viewModel3.setArgument("icon");
                    viewModel3.save();
                    return Unit.INSTANCE;
                }
            case 4:
                Dialog it5 = (Dialog) obj;
                AttractionViewModel viewModel4 = attractionActivity.getViewModel();
                // Coroutine errors reach the view model through this handler. The callback built
                // below wraps it.
                ViewModelErrorHandler exceptionHandler = new ViewModelErrorHandler(viewModel4, (byte) 0);
                // The lifecycle scope cancels the coroutine when the activity's lifecycle is
                // destroyed.
                LifecycleCoroutineScope lifeCycleScope = LifecycleKt.getCoroutineScope(attractionActivity.getLifecycle());
                CoroutineContext dispatcher = Dispatchers.getMain();
                CoroutineContext context = Dispatchers.getIO();
                ErrorReportingCallback callback = new ErrorReportingCallback(exceptionHandler, (byte) 0);
                // Cases 4 and 5 differ only in the byte given to ErrorReportingCallback and
                // ShowBlock, and the two bytes must stay paired. The coroutine is tied to the
                // activity lifecycle scope and runs on the CoroutineContext context.
                CoroutineLauncher.launch(lifeCycleScope, ActivityTracker.plus(context, callback), coroutineStart, new ShowBlock(attractionActivity, (byte) 0));
                return Unit.INSTANCE;
            case 5:
                Dialog it6 = (Dialog) obj;
                AttractionViewModel viewModel5 = attractionActivity.getViewModel();
                ViewModelErrorHandler exceptionHandler2 = new ViewModelErrorHandler(viewModel5, (byte) 0);
                LifecycleCoroutineScope lifeCycleScope2 = LifecycleKt.getCoroutineScope(attractionActivity.getLifecycle());
                CoroutineContext dispatcher2 = Dispatchers.getMain();
                CoroutineContext context2 = Dispatchers.getIO();
                ErrorReportingCallback callback2 = new ErrorReportingCallback(exceptionHandler2, (byte) 1);
                CoroutineLauncher.launch(lifeCycleScope2, ActivityTracker.plus(context2, callback2), coroutineStart, new ShowBlock(attractionActivity, (byte) 1));
                return Unit.INSTANCE;
            case 6:
                Dialog it7 = (Dialog) obj;
                // Starts the login flow through loginLauncher with a request built for the LOGIN
                // key. The result goes to that launcher's registered callback.
                attractionActivity.loginLauncher.launch(PickRequestBuilder.build(PermissionKeys.LOGIN), null);
                return Unit.INSTANCE;
            case 7:
                Dialog it8 = (Dialog) obj;
                // The error handler and the block share the view model's state, so both act on the
                // same live data.
                MutableLiveDataCompat state = attractionActivity.getViewModel().state;
                LifecycleCoroutineScope lifeCycleScope3 = LifecycleKt.getCoroutineScope(attractionActivity.getLifecycle());
                CoroutineContext dispatcher3 = Dispatchers.getMain();
                CoroutineContext context3 = Dispatchers.getIO();
                ExceptionHandler exceptionHandler3 = new ExceptionHandler(state, (byte) 0);
                // The scope argument is ignored. Each run of the lambda builds a fresh
                // TaskSequenceCoroutine over state and hands it the continuation.
                Function2 uiCallback = (scope0, continuation) -> new TaskSequenceCoroutine(state, (byte) 0).run((Continuation) continuation);
                // Unlike the other branches, this returns the launch result rather than
                // Unit.INSTANCE. The block runs on the CoroutineContext context, and failures go
                // to an ExceptionHandler bound to the same state the block uses.
                return CoroutineLauncher.launch(lifeCycleScope3, ActivityTracker.plus(context3, exceptionHandler3), coroutineStart, uiCallback);
            case 8:
                View it9 = (View) obj;
                // Marks the overlay as shown before the profile fields are inspected.
                UserSession.preferences().putBoolean("AttractionOverlayShown", true, false);
                String school = UserSession.currentUser().getSchool();
                // The profile hint shows only when school, job and industry are each null or
                // blank. For example, a blank school with a non-blank job skips the nested ifs and
                // reaches the intro hint below.
                if (school == null || StringUtils4.isBlank(school)) {
                    String job = UserSession.currentUser().getJob();
                    if (job == null || StringUtils4.isBlank(job)) {
                        String industry = UserSession.currentUser().getIndustry();
                        if (industry == null || StringUtils4.isBlank(industry)) {
                            int ic_label_verification_material = R.drawable.ic_label_verification_material;
                            Size size5 = new Size(104, 24);
                            int color5 = attractionActivity.getColor(R.color.md_theme_primary);
                            DialogUtils.showDialog(attractionActivity, "既然如此，那就快点补充你的学历/职业信息吧！", null, ic_label_verification_material, size5, 0, 0, "好的", color5, null, 0, null, 0, null, null, null, null, null, 67108082);
                            attractionActivity.showContent();
                            AttractionViewModel viewModel7 = attractionActivity.getViewModel();
                            // Records profile as the star type, which differs from the intro type
                            // stored by the code after the nested ifs.
                            UserSession.preferences().putString("AttractionOverlayStarType", "profile");
                            viewModel7.setArgument("profile");
                            viewModel7.save();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when at least one of school, job or industry has non-blank text.
                int ic_label_verification_material2 = R.drawable.ic_label_verification_material;
                Size size6 = new Size(104, 24);
                int color6 = attractionActivity.getColor(R.color.md_theme_primary);
                DialogUtils.showDialog(attractionActivity, "好的学历/职业信息，确实会让人加分不少，可以多补充一些介绍哦！", null, ic_label_verification_material2, size6, 0, 0, "好的", color6, null, 0, null, 0, null, null, null, null, null, 67108082);
                attractionActivity.showContent();
                AttractionViewModel viewModel8 = attractionActivity.getViewModel();
                UserSession.preferences().putString("AttractionOverlayStarType", "intro");
                viewModel8.setArgument("intro");
                viewModel8.save();
                return Unit.INSTANCE;
            case 9:
                View it10 = (View) obj;
                // This branch checks no profile field: it always shows the introduction hint and
                // stores intro. Case 8 stores the same type when some education or job field is
                // filled.
                UserSession.preferences().putBoolean("AttractionOverlayShown", true, false);
                int ic_label_verification_introduction = R.drawable.ic_label_verification_introduction;
                Size size7 = new Size(86, 24);
                int color7 = attractionActivity.getColor(R.color.md_theme_primary);
                DialogUtils.showDialog(attractionActivity, "有趣的灵魂，怎么让人发现呢？把你的个人介绍写得更丰富有趣一些吧！", null, ic_label_verification_introduction, size7, 0, 0, "好的", color7, null, 0, null, 0, null, null, null, null, null, 67108082);
                attractionActivity.showContent();
                AttractionViewModel viewModel9 = attractionActivity.getViewModel();
                UserSession.preferences().putString("AttractionOverlayStarType", "intro");
                viewModel9.setArgument("intro");
                viewModel9.save();
                return Unit.INSTANCE;
            case 10:
                View it11 = (View) obj;
                UserSession.preferences().putBoolean("AttractionOverlayShown", true, false);
                int ic_label_verification_diamond = R.drawable.ic_label_verification_diamond;
                Size size8 = new Size(62, 24);
                int color8 = attractionActivity.getColor(R.color.md_theme_primary);
                DialogUtils.showDialog(attractionActivity, "Glimmo提供了丰富的破冰礼物让你使用钞能力，但钞能力也要配上好的资料展示才是王炸哦", null, ic_label_verification_diamond, size8, 0, 0, "好的", color8, null, 0, null, 0, null, null, null, null, null, 67108082);
                AttractionViewModel viewModel10 = attractionActivity.getViewModel();
                // Unlike the earlier hint branches, this one never calls setArgument on the view
                // model. It also stores a star type value that none of the branches above use,
                // before showContent and save.
                UserSession.preferences().putString("AttractionOverlayStarType", "");
                attractionActivity.showContent();
                viewModel10.save();
                return Unit.INSTANCE;
            default:
                // Any actionType not matched above, such as 11 or -1, lands here and still casts
                // obj to View.
                View it12 = (View) obj;
                UserSession.preferences().putBoolean("AttractionOverlayShown", true, false);
                int ic_label_verification_dynamic = R.drawable.ic_label_verification_dynamic;
                Size size9 = new Size(74, 24);
                int color9 = attractionActivity.getColor(R.color.md_theme_primary);
                DialogUtils.showDialog(attractionActivity, "没关系，那就尽量完善资料，多展示一下自己吧！也许你的闪光点在别人眼里", null, ic_label_verification_dynamic, size9, 0, 0, "好的", color9, null, 0, null, 0, null, null, null, null, null, 67108082);
                AttractionViewModel viewModel11 = attractionActivity.getViewModel();
                // Stores the same preference value as case 10, and again skips setArgument before
                // save.
                UserSession.preferences().putString("AttractionOverlayStarType", "");
                attractionActivity.showContent();
                viewModel11.save();
                return Unit.INSTANCE;
        }
    }
}
