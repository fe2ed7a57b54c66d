/*
 * Adds a badge to the current call fragment's layout, placed just after the user name. It parses
 * the call's extra info JSON into a VestUserProfile and loads the other party's UserEntity through
 * UserRepository.runGuarded. It then passes the gender and a team flag to
 * ChatMessageUtils.addAnonymousTag, which builds the badge.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.reflect.TypeToken
import com.netease.yunxin.nertc.ui.R
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.im.activity.CustomP2PCallActivity
import com.teltezo.aircraft.im.extension.VestUserProfile

/**
 * Adds the vest call badge next to the user name shown by the current call fragment.
 */
class CallBadgeCoroutine(private val activity: CustomP2PCallActivity) {

  suspend operator fun invoke() {
      // Both lookups return early, so nothing is added unless the fragment's root is a
      // ConstraintLayout containing tvUserName.
      val view = activity.currentFragment?.getView() as? ConstraintLayout ?: return
      val nameView = view.findViewById<TextView>(R.id.tvUserName) ?: return

      val extraInfo = CustomP2PCallActivity.currentCallParam().callExtraInfo ?: ""
      val profile = try {
        // A null result or any thrown error falls back to VestUserProfile.Empty, so profile is
        // never null below; the team flag is true only for a non-empty teamId.
        JsonHelper.getInstance().fromJson<VestUserProfile>(extraInfo, object : TypeToken<VestUserProfile>() {}.type) as VestUserProfile? ?: VestUserProfile.Empty
      } catch (e: Throwable) {
        VestUserProfile.Empty
      }

      val otherAccId = CustomP2PCallActivity.currentCallParam().otherAccId ?: ""
      val userEntity = UserRepository.runGuarded { CustomerEntityFetcher(otherAccId, false).fetch() } as UserEntity

      val badge = ChatMessageUtils.addAnonymousTag(
        view,
        "vest_call_badge",
        userEntity.gender,
        !StringUtils4.isEmpty(profile.teamId),
        DispatchFunction3(20.toByte())
      )
      // Anchor the badge to the user name view on all three constraints.
      val lp = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      lp.startToEnd = nameView.id
      lp.topToTop = nameView.id
      lp.bottomToBottom = nameView.id
      // Leaves a 6dp gap between the name and the badge.
      lp.marginStart = DimenUtils.dpToPx(6)
      view.addView(badge, lp)
  }
}
