/*
 * Implements every action of the edit profile screen as one callback whose kind byte picks a
 * branch in invoke. Dialog-opening kinds read the view model's current user entity, show a picker
 * or text dialog, and pass a new EditProfileAction as the result handler, so the chosen value
 * comes back into a field-update kind. Field-update kinds change the view model's copy through
 * updateUserEntity, and only kinds 1 and 22 call saveProfile. Kind 17 renders a whole UserEntity
 * into the binding's views and reorders sections, and kind 8 decides on back press whether unsaved
 * changes need a prompt.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.KeyValue
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.response.QuizResultItem
import com.teltezo.aircraft.common.views.tag.TagValue
import com.teltezo.aircraft.common.views.tag.question.QuestionView
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.coroutineScope

// One callback class for the edit profile screen; kind selects the action performed.
class EditProfileAction(
    val activity: EditProfileActivity,
    val kind: Byte
) : Callback6 {

    /**
     * Dispatches on kind, and arg's expected type depends on the branch: Int for kinds 0 and 7,
     * List<String> for 5 and 19, QuizResultItem for 4, OnBackPressedCallback for 8, UserEntity?
     * for 17, KeyValue for 28, and String for the text updates. A mismatched arg fails at its cast
     * with ClassCastException. Every branch returns Unit except kind 16, which returns a Boolean.
     */
    override fun invoke(arg: Any?): Any? {
        val activity = activity
        // Any kind outside 0 to 28, including 29 (which kind 13 uses), falls into the else branch
        // and is treated as an industry update.
        return when (kind.toInt()) {
            0 -> {
                // Kinds 0, 5, 19 to 24 and 26 to 29 only replace one field on a copy of the entity
                // through updateUserEntity. They never save; saving happens in kinds 1 and 22.
                val value = arg as Int
                // Stores the Int arg as the height; there is no range check here.
                activity.viewModel.updateUserEntity { (it as UserEntity).height = value }
                Unit
            }
            1 -> {
                // Saves with argument 2, while the save from the unsaved-changes dialog (kind 22)
                // passes 7.
                EditProfileViewModel.saveProfile(activity.viewModel, 2)
                Unit
            }
            2 -> {
                val user = activity.viewModel.getUserEntity()
                val emotion = user?.emotion
                // A null emotion becomes an empty string before it reaches the dialog. The result
                // is passed to kind 28, which casts it to KeyValue.
                MultiModeDialog(activity, emotion.orEmpty()) { EditProfileAction(activity, 28).invoke(it) }.show()
                Unit
            }
            3 -> {
                val user = activity.viewModel.getUserEntity()
                val demandList = user?.demands ?: emptyList()
                // The picked entries are reduced to their non-null keys before kind 19 stores
                // them. For example, three picks where one key is null give a two-element demands
                // list.
                MultiModeDialog(activity, demandList) { picked -> EditProfileAction(activity, 19).invoke(picked.mapNotNull { it.key }) }.show()
                Unit
            }
            4 -> {
                val item = arg as QuizResultItem
                // Only the quiz entry whose questionId matches the item is replaced, and list
                // order is kept. A null quizResult or null quizList stays null, so nothing is
                // added when there was no list.
                activity.viewModel.updateUserEntity { user ->
                    user as UserEntity
                    val quizResult = user.quizResult
                    user.quizResult = quizResult?.copy(quizList = quizResult.quizList?.map {
                        if (it.questionId == item.questionId) item else it
                    })
                }
                Unit
            }
            5 -> {
                val list = arg as List<String>
                activity.viewModel.updateUserEntity { (it as UserEntity).favourites = list }
                Unit
            }
            6 -> {
                val viewModel = activity.viewModel
                // The birthday millis are read into three separate Calendar instances to pull
                // year, month and day. Calendar.MONTH is zero-based, so January's 0 becomes 1
                // before it goes to the wheel dialog.
                val yearCalendar = Calendar.getInstance()
                yearCalendar.timeInMillis = viewModel.getBirthdayMillis()
                val year = yearCalendar.get(Calendar.YEAR)
                val monthCalendar = Calendar.getInstance()
                monthCalendar.timeInMillis = viewModel.getBirthdayMillis()
                val month = monthCalendar.get(Calendar.MONTH) + 1
                val dayCalendar = Calendar.getInstance()
                dayCalendar.timeInMillis = viewModel.getBirthdayMillis()
                val day = dayCalendar.get(Calendar.DAY_OF_MONTH)
                // Users must be at least 18 years old
                val maxYear = TimeFormatUtils.getCalendarNow().get(Calendar.YEAR) - 18
                // The current birthday is the dialog's starting selection, and maxYear is passed
                // alongside it. The picked date is handled by MultiCaseInvoker kind 2, not by this
                // class.
                DateWheelDialog(activity, year, month, day, maxYear, MultiCaseInvoker(activity, 2)).show()
                Unit
            }
            7 -> {
                val index = arg as Int
                val user = activity.viewModel.getUserEntity()
                // Works on a new ArrayList so the entity's current list is not changed in place. A
                // null favourites list becomes empty.
                val arrayList = ArrayList(user?.favourites ?: emptyList())
                // index must be a valid position in the current favourites list; otherwise
                // removeAt throws IndexOutOfBoundsException before any update happens.
                arrayList.removeAt(index)
                activity.viewModel.updateUserEntity { (it as UserEntity).favourites = arrayList }
                Unit
            }
            8 -> {
                val dispatched = arg as OnBackPressedCallback
                val viewModel = activity.viewModel
                // Compares the edited state with originalUser through equals. When they match, the
                // back callback is disabled so it stops catching back presses, and the activity
                // finishes without a prompt.
                if (viewModel.userEntityState.value == viewModel.originalUser) {
                    dispatched.isEnabled = false
                    activity.finish()
                } else {
                    // Asks whether to save the changes just made. The "不用保存" (don't save) side
                    // goes to DialogCallback kind 24, which gets the back callback, and the "保存修改"
                    // (save changes) side goes to kind 22, which saves.
                    DialogUtils.showDialog(
                        activity, "需要保存你刚才修改的信息吗？", null, null, null, 0, 0, "不用保存", 0, "保存修改",
                        activity.getColor(R.color.md_theme_primary), null, 0, null, null,
                        DialogCallback(dispatched, activity, 24), EditProfileAction(activity, 22), null, 54519550
                    )
                }
                Unit
            }
            9 -> {
                Analytics.track("user-profile-EditHead", emptyMap())
                // The check uses the session's current user, not the entity being edited, while
                // the picker's female flag below comes from the edited entity.
                if (UserEntityHelper.hasCustomIcon(UserSession.currentUser())) {
                    BitmapUtil.showAvatarPicker(
                        activity,
                        UserEntityHelper.isFemale(activity.viewModel.getUserEntity()),
                        EditProfileAvatarAction(activity, 4)
                    )
                } else {
                    // Without a custom icon, opens AvatarActivity with the session user id under
                    // "Long" and false under "Boolean".
                    Navigator.startActivity(
                        bundleOf(Pair("Long", UserSession.userId), Pair("Boolean", false)),
                        AvatarActivity::class.java
                    )
                }
                Unit
            }
            10 -> {
                val string = activity.binding.infoXhs.startTitle
                val user = activity.viewModel.getUserEntity()
                val xhsAccount = user?.xhsAccount
                // The text dialog starts from the stored Xiaohongshu account, and kind 27 stores
                // its result. This character set differs from the one in kinds 11, 12 and 14 only
                // in its first character, '-' instead of '.'. The number after the flag is 20 here
                // and 0 there.
                CommonUtils.showConfirmDialog(
                    activity,
                    string,
                    xhsAccount,
                    null,
                    32,
                    true,
                    20,
                    0,
                    "-_0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ",
                    null,
                    EditProfileAction(activity, 27),
                    64266
                )
                Unit
            }
            11 -> {
                val string = activity.binding.infoDy.startTitle
                val user = activity.viewModel.getUserEntity()
                val dyAccount = user?.dyAccount
                // Starts from the stored Douyin account; kind 24 stores the entered text.
                CommonUtils.showConfirmDialog(
                    activity,
                    string,
                    dyAccount,
                    null,
                    32,
                    true,
                    0,
                    0,
                    "._0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ",
                    null,
                    EditProfileAction(activity, 24),
                    64458
                )
                Unit
            }
            12 -> {
                val string = activity.binding.infoIns.startTitle
                val user = activity.viewModel.getUserEntity()
                val instagramAccount = user?.instagramAccount
                // Starts from the stored Instagram account; kind 23 stores the entered text.
                CommonUtils.showConfirmDialog(
                    activity,
                    string,
                    instagramAccount,
                    null,
                    32,
                    true,
                    0,
                    0,
                    "._0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ",
                    null,
                    EditProfileAction(activity, 23),
                    64458
                )
                Unit
            }
            13 -> {
                val string = activity.binding.infoIndustry.startTitle
                val user = activity.viewModel.getUserEntity()
                val industry = user?.industry
                // Unlike the account dialogs, no character set is passed. The result goes to kind
                // 29, which is handled by the else branch as the industry.
                CommonUtils.showConfirmDialog(
                    activity,
                    string,
                    industry,
                    null,
                    0,
                    true,
                    20,
                    0,
                    null,
                    null,
                    EditProfileAction(activity, 29),
                    65370
                )
                Unit
            }
            14 -> {
                val string = activity.binding.infoTwitter.startTitle
                val user = activity.viewModel.getUserEntity()
                val xtAccount = user?.xtAccount
                // Starts from xtAccount (the Twitter row); kind 20 stores the entered text.
                CommonUtils.showConfirmDialog(
                    activity,
                    string,
                    xtAccount,
                    null,
                    32,
                    true,
                    0,
                    0,
                    "._0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ",
                    null,
                    EditProfileAction(activity, 20),
                    64458
                )
                Unit
            }
            15 -> {
                val string = activity.binding.infoName.startTitle
                val user = activity.viewModel.getUserEntity()
                val username = user?.username
                // The name dialog is the only one here that passes false for the boolean argument,
                // with 8 as the next value. Kind 21 stores the result as the username.
                CommonUtils.showConfirmDialog(
                    activity,
                    string,
                    username,
                    null,
                    0,
                    false,
                    8,
                    0,
                    null,
                    null,
                    EditProfileAction(activity, 21),
                    65402
                )
                Unit
            }
            16 -> {
                val binding = activity.binding
                // Returns true when the intro editor spans more than 8 lines. lineCount is 0
                // before the view has been laid out, so an early call returns false.
                binding.etIntro.lineCount > 8
            }
            17 -> {
                // A null entity renders nothing and still returns Unit.
                val entity = arg as UserEntity?
                if (entity != null) {
                    activity.binding.infoAvatar.startIcon = UserEntityHelper.getConstellationIcon(entity)
                    // The branches are checked in order and the first match wins. A custom icon
                    // shows the "上传头像" (upload avatar) prompt even when certification is also in
                    // progress, and "头像认证中" (avatar under review) shows only when there is no
                    // custom icon.
                    if (UserEntityHelper.hasCustomIcon(entity)) {
                        val span = SpanUtils.with(null)
                        span.append("上传头像")
                        span.setForegroundColor(activity.getColor(R.color.md_theme_primary))
                        activity.binding.infoAvatar.endDesc = span.create()
                    } else if (entity.facelessCertIng) {
                        val span = SpanUtils.with(null)
                        span.append("头像认证中")
                        span.setForegroundColor(activity.getColor(R.color.color_ff1ca7ec))
                        activity.binding.infoAvatar.endDesc = span.create()
                    } else if (UserEntityHelper.isIconTagOne(entity)) {
                        val span = SpanUtils.with(null)
                        // Passes fixed numbers to loadScaledBitmap, while the special-tag branch
                        // below computes its width from the decoded bitmap.
                        span.appendImage(loadScaledBitmap(activity, R.drawable.ic_swipe_icon_verify_yes, 75, 20))
                        activity.binding.infoAvatar.endDesc = span.create()
                    } else if (UserEntityHelper.isSpecialIconTag(entity)) {
                        val span = SpanUtils.with(null)
                        val bitmap = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_swipe_icon_verify_noface)
                        // Scales to a 20dp height and keeps the aspect ratio. For example, at 2x
                        // density the height is 40px, so a 60x30 bitmap gets width 60*40/30 = 80.
                        val height = DimenUtils.dpToPxFloat(20, activity).roundToInt()
                        val width = (bitmap.width.toFloat() * height / bitmap.height).roundToInt()
                        // The width is forced to at least 1 because createScaledBitmap throws on a
                        // zero width, which rounding can give for a very tall, narrow image.
                        val createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width.coerceAtLeast(1), height, true)
                        span.appendImage(createScaledBitmap)
                        activity.binding.infoAvatar.endDesc = span.create()
                    } else {
                        val span = SpanUtils.with(null)
                        span.appendImage(loadScaledBitmap(activity, R.drawable.ic_swipe_icon_verify_no, 87, 20))
                        activity.binding.infoAvatar.endDesc = span.create()
                    }
                    // A missing quiz result or quiz list is shown as an empty question list.
                    with(QuestionView) { activity.binding.llQuestion.updateQuestions(entity.quizResult?.quizList ?: emptyList()) }
                    // Each often-visited city becomes one tag with the same colour and numbers; a
                    // null list gives no tags.
                    activity.binding.infoOftenCity.tagData = entity.oftenCities.orEmpty().map { city ->
                        TagValue(city, activity.getColor(R.color.color_33e6e8f2), 0, 110)
                    }
                    activity.binding.infoUid.endDesc = entity.accountId
                    activity.binding.infoName.endDesc = entity.username
                    val birthSpan = SpanUtils.with(null)
                    // The result reads as the age, "岁 | ", the zodiac image, a 2dp space, then
                    // the zodiac. A null zodiac adds nothing.
                    birthSpan.append(entity.age.toString())
                    birthSpan.append("岁 | ")
                    val coinLevel = UserEntityHelper.getConstellationIcon(entity)
                    // Inline image from a drawable resource, centered, 16dp line height
                    birthSpan.appendImage(coinLevel, 2)
                    birthSpan.setLineHeight(DimenUtils.dpToPx(16), 2)
                    birthSpan.appendSpace(DimenUtils.dpToPx(2))
                    birthSpan.append(entity.zodiac ?: "")
                    activity.binding.infoBirth.endDesc = birthSpan.create()
                    activity.binding.infoBase.endDesc = entity.baseCity
                    activity.binding.infoJob.endDesc = UserEntityHelper.getJobOrEmpty(entity)
                    activity.binding.infoIndustry.endDesc = entity.industry
                    activity.binding.infoDy.endDesc = entity.dyAccount
                    activity.binding.infoIns.endDesc = entity.instagramAccount
                    activity.binding.infoXhs.endDesc = entity.xhsAccount
                    activity.binding.infoTwitter.endDesc = entity.xtAccount
                    // Demand names are joined with "/", so ["A", "B"] shows as "A/B" and no
                    // demands show as an empty string.
                    activity.binding.infoDemands.endDesc = UserEntityHelper.getDemandNames(entity).joinToString("/")
                    activity.binding.infoSchool.endDesc = entity.school
                    val schoolStatus = entity.schoolStatus
                    // School status 1 shows a verified tag and 2 a verifying tag. Any other value
                    // clears the tag with null text and resource 0.
                    if (schoolStatus == 1) {
                        activity.binding.infoSchool.updateEndTag("已认证", R.drawable.shape_school_cert_verified)
                    } else if (schoolStatus == 2) {
                        activity.binding.infoSchool.updateEndTag("认证中", R.drawable.shape_school_cert_verifying)
                    } else {
                        activity.binding.infoSchool.updateEndTag(null, 0)
                    }
                    activity.binding.infoHeight.endDesc = UserEntityHelper.getHeightText(entity)
                    activity.binding.infoExercise.endDesc = UserEntityHelper.getFitnessText(entity)
                    activity.binding.infoSmoke.endDesc = UserEntityHelper.getSmokeText(entity)
                    activity.binding.infoAlcohol.endDesc = UserEntityHelper.getDrinkText(entity)
                    activity.binding.llInterest.setValue(entity.favourites ?: emptyList())
                    val emotionSpan = SpanUtils.with(null)
                    val emotion = entity.emotion
                    // The emotion icon and its 4dp gap are added only when the emotion is
                    // non-blank and not "none". The emotion text is appended in every case.
                    if (!(emotion ?: "").isBlank() && entity.emotion != "none") {
                        emotionSpan.appendImage(
                            Drawables.scaleDrawable(
                                Drawables.getDrawable(activity, UserEntityHelper.getEmotionIcon(entity), null, null, 6),
                                DimenUtils.dpToPx(20),
                                DimenUtils.dpToPx(20)
                            ),
                            0
                        )
                        emotionSpan.appendSpace(DimenUtils.dpToPx(4))
                    }
                    emotionSpan.append(UserEntityHelper.getEmotionText(entity))
                    activity.binding.infoEmotion.endDesc = emotionSpan.create()
                    // Reorders sections by rewriting ConstraintLayout topToBottom links; assigning
                    // layoutParams back makes each change take effect. With questions first, the
                    // chain is ll1, llQuestion, ll2, llEmotion, and llApp sits below llExtra.
                    // Otherwise, the chain is ll1, ll2, llEmotion, with llQuestion below llExtra
                    // and llApp below llQuestion.
                    if (activity.showQuestionFirst.value) {
                        val lp = activity.binding.llQuestion.layoutParams as ConstraintLayout.LayoutParams
                        lp.topToBottom = activity.binding.ll1.id
                        activity.binding.llQuestion.layoutParams = lp
                        val lp2 = activity.binding.ll2.layoutParams as ConstraintLayout.LayoutParams
                        lp2.topToBottom = activity.binding.llQuestion.id
                        activity.binding.ll2.layoutParams = lp2
                        val lp3 = activity.binding.llEmotion.layoutParams as ConstraintLayout.LayoutParams
                        lp3.topToBottom = activity.binding.ll2.id
                        activity.binding.llEmotion.layoutParams = lp3
                        val lp4 = activity.binding.llApp.layoutParams as ConstraintLayout.LayoutParams
                        lp4.topToBottom = activity.binding.llExtra.id
                        activity.binding.llApp.layoutParams = lp4
                    } else {
                        val lp5 = activity.binding.ll2.layoutParams as ConstraintLayout.LayoutParams
                        lp5.topToBottom = activity.binding.ll1.id
                        activity.binding.ll2.layoutParams = lp5
                        val lp6 = activity.binding.llEmotion.layoutParams as ConstraintLayout.LayoutParams
                        lp6.topToBottom = activity.binding.ll2.id
                        activity.binding.llEmotion.layoutParams = lp6
                        val lp7 = activity.binding.llQuestion.layoutParams as ConstraintLayout.LayoutParams
                        lp7.topToBottom = activity.binding.llExtra.id
                        activity.binding.llQuestion.layoutParams = lp7
                        val lp8 = activity.binding.llApp.layoutParams as ConstraintLayout.LayoutParams
                        lp8.topToBottom = activity.binding.llQuestion.id
                        activity.binding.llApp.layoutParams = lp8
                    }
                    // A null intro compares as an empty string. Text is written only when it
                    // differs, because setText replaces the editor's content and moves the cursor,
                    // which would disrupt typing whenever this render runs.
                    if ((entity.intro ?: "") != activity.binding.etIntro.text.toString()) {
                        activity.binding.etIntro.setText(entity.intro)
                    }
                    // Each flag is cleared before its task is launched, so later renders do not
                    // launch the task again until the flag is set once more. Both tasks run on the
                    // main dispatcher within the activity's lifecycle scope.
                    if (activity.viewModel.shouldRunFirstTask) {
                        activity.viewModel.shouldRunFirstTask = false
                        activity.lifecycle.coroutineScope.launch(
                            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 23),
                            CoroutineStart.DEFAULT,
                            EditProfileTask(null, activity, 0)
                        )
                    }
                    if (activity.viewModel.shouldRunSecondTask) {
                        activity.viewModel.shouldRunSecondTask = false
                        activity.lifecycle.coroutineScope.launch(
                            Dispatchers.Main + TaggedExceptionHandler(CoroutineExceptionHandler.Key, 24),
                            CoroutineStart.DEFAULT,
                            EditProfileTask(null, activity, 1)
                        )
                    }
                }
                Unit
            }
            18 -> {
                val string = activity.binding.infoJob.startTitle
                val user = activity.viewModel.getUserEntity()
                val job = user?.job
                // The job dialog passes 10 where the industry dialog passes 20, and kind 26 stores
                // its result.
                CommonUtils.showConfirmDialog(
                    activity,
                    string,
                    job,
                    null,
                    0,
                    true,
                    10,
                    0,
                    null,
                    null,
                    EditProfileAction(activity, 26),
                    65370
                )
                Unit
            }
            19 -> {
                val list = arg as List<String>
                activity.viewModel.updateUserEntity { (it as UserEntity).demands = list }
                Unit
            }
            20 -> {
                val string = arg as String
                activity.viewModel.updateUserEntity { (it as UserEntity).xtAccount = string }
                Unit
            }
            21 -> {
                val string = arg as String
                activity.viewModel.updateUserEntity { (it as UserEntity).username = string }
                Unit
            }
            22 -> {
                // Reached from the save side of the unsaved-changes dialog in kind 8. It saves
                // with argument 7, while kind 1 passes 2.
                EditProfileViewModel.saveProfile(activity.viewModel, 7)
                Unit
            }
            23 -> {
                val string = arg as String
                activity.viewModel.updateUserEntity { (it as UserEntity).instagramAccount = string }
                Unit
            }
            24 -> {
                val string = arg as String
                activity.viewModel.updateUserEntity { (it as UserEntity).dyAccount = string }
                Unit
            }
            25 -> {
                val user = activity.viewModel.getUserEntity()
                // Reads the school status from the edited entity, or from the session's current
                // user when the view model has none yet.
                when ((user ?: UserSession.currentUser()).schoolStatus) {
                    // Status 1 warns before editing and continues through EditProfileChoiceHandler kind 3.
                    1 -> {
                        DialogUtils.showDialog(
                            activity, "修改学校名称将自动撤销认证", null, null, null, 0, 0, "取消", 0, "继续修改",
                            activity.getColor(R.color.md_theme_primary), null, 0, null, null, null,
                            EditProfileChoiceHandler(activity, 3), null, 58713854
                        )
                    }
                    // Status 2 blocks editing and shows a toast that school certification is in
                    // progress.
                    2 -> {
                        ToastUtils2.showToast(activity, "学校认证中，暂时不能修改")
                    }
                    else -> {
                        // Any other status opens the school dialog directly, with no warning.
                        activity.showSchoolDialog()
                    }
                }
                Unit
            }
            26 -> {
                val string = arg as String
                activity.viewModel.updateUserEntity { (it as UserEntity).job = string }
                Unit
            }
            27 -> {
                val str = arg as String
                activity.viewModel.updateUserEntity { (it as UserEntity).xhsAccount = str }
                Unit
            }
            28 -> {
                val kv = arg as KeyValue
                // The emotion is stored by its key, as the config's emotion list is looked up.
                activity.viewModel.updateUserEntity { user ->
                    (user as UserEntity).emotion = kv.key
                }
                Unit
            }
            else -> {
                // Also reached for kind 29 and any unmatched kind, so arg must be a String here.
                val string = arg as String
                activity.viewModel.updateUserEntity { (it as UserEntity).industry = string }
                Unit
            }
        }
    }
}
