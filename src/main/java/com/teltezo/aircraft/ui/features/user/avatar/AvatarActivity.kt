/*
 * Shows one user's avatar full-screen and lays it out in one of two ways, depending on
 * viewModel.isCurrentUser(). The owner gets a title, upload, system-avatar and face-verification
 * buttons, and a 44dp like badge beside the toolbar. Another user gets a 56dp like button centred
 * over the verify area. onAfterInit wires the avatar's touch and image listeners and every
 * throttled click, and may open the picker once. onPostInit subscribes to user data through
 * handler objects. The three result launchers are fields because registerForActivityResult must
 * run before the activity is started.
 */
package com.teltezo.aircraft.ui.features.user.avatar

import android.os.Bundle
import unnamed.ViewClickUtils
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.teltezo.aircraft.WaitsAircraftBaseActivity
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.databinding.ActivityAvatarBinding
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment
import unnamed.UserManager
import unnamed.AvatarCallback
import unnamed.AvatarClickHandler
import unnamed.AvatarImageListener
import unnamed.AvatarGestureFactory
import unnamed.AvatarLikeAnimationListener
import unnamed.DispatchFunction2
import unnamed.ActionDispatcher4
import unnamed.ConstraintLayoutParams
import unnamed.AppUtils2
import unnamed.Callback6
import unnamed.DimenUtils
import unnamed.LazyValue
import unnamed.MediaPickContract
import unnamed.LiveDataObserver
import unnamed.TaggedDelegate
import unnamed.TouchDispatcher
import unnamed.UserSession
import androidx.core.view.ViewCompat

class AvatarActivity : WaitsAircraftBaseActivity<ActivityAvatarBinding, AvatarViewModel>() {

    companion object {
        const val DEFAULT_STATE = 0

        // 未设置特殊头像、自定义头像且不在无脸认证中时显示认证入口
        @JvmStatic
        fun canVerifyFace(): Boolean =
            !UserEntityHelper.isSpecialIconTag(UserSession.currentUser()) && !UserEntityHelper.hasCustomIcon(
                UserSession.currentUser()
            ) && !UserSession.currentUser().facelessCertIng

    }

    /**
     * Only read by updateLikeView; while false, that method hides the like control and the More
     * button whatever the user data says.
     */
    @JvmField
    var showLike: Boolean = false
    @JvmField
    var needsRefresh: Boolean = false

    val uploadPicker = registerForActivityResult(MediaPickContract(3), AvatarCallback(this, 0))

    val cropLauncher = registerForActivityResult(MediaPickContract(8), AvatarCallback(this, 2))

    val verifyLauncher = registerForActivityResult(MediaPickContract(6), TaggedDelegate(this, 3))

    val lazyAction = LazyValue(AvatarGestureFactory(this, 1))


    /**
     * updateMoreButtons(false, false) hides More and selects its text variant until updateLikeView
     * has user data to decide.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.clLike.isVisible = false
        updateMoreButtons(false, false)

        if (viewModel.isCurrentUser()) {
            binding.toolbar.title = "我的头像"
            updateAvatarButtons()
            binding.btnVerifySelf.isVisible = canVerifyFace()
            binding.btnVerifyNoface.isVisible = canVerifyFace()
            binding.clLikeContent.updateLayoutParams {
                width = DimenUtils.dpToPx(44)
                height = DimenUtils.dpToPx(44)
            }
            binding.tvLikeText.setTextSize(12f)
            // endToEnd = -1 is ConstraintLayout's UNSET, so the badge is anchored only to the end
            // of the toolbar.
            binding.clLike.updateLayoutParams<ConstraintLayoutParams> {
                startToEnd = binding.toolbar.id
                endToEnd = -1
            }
            // A bias of 0.5 centres the verify area horizontally, and the smaller 24dp bottom
            // margin suits the owner layout.
            binding.clVerify.updateLayoutParams<ConstraintLayoutParams> {
                horizontalBias = 0.5f
                bottomMargin = DimenUtils.dpToPx(24)
            }
        } else {
            binding.toolbar.title = ""
            binding.btnChange.isVisible = false
            binding.btnSystemAvatar.isVisible = false
            binding.btnVerifySelf.isVisible = false
            binding.btnVerifyNoface.isVisible = false
            updateMoreButtons(false, false)
            binding.clLikeContent.updateLayoutParams {
                width = DimenUtils.dpToPx(56)
                height = DimenUtils.dpToPx(56)
            }
            binding.tvLikeText.setTextSize(12f)
            // startToEnd is cleared, and the like button is pinned to both edges of clVerify,
            // which centres it over that area.
            binding.clLike.updateLayoutParams<ConstraintLayoutParams> {
                startToEnd = -1
                startToStart = binding.clVerify.id
                endToEnd = binding.clVerify.id
            }
            binding.clVerify.updateLayoutParams<ConstraintLayoutParams> {
                horizontalBias = 0f
                bottomMargin = DimenUtils.dpToPx(40)
            }
            // Only another user's verify area gets a click handler; the owner reaches verification
            // through btnVerifySelf and btnVerifyNoface.
            ViewClickUtils.setThrottledClick(binding.clVerify, 300L, AvatarClickHandler(this, 11))
        }
    }

    override fun onAfterInit() {
        binding.ivAvatar.setOnTouchListener(TouchDispatcher(this, 1))
        binding.ivAvatar.setOnImageEventListener(
            AvatarImageListener(this, 0)
        )
        // Every button goes through ViewClickUtils.setThrottledClick with a 300 ms window, so
        // rapid repeat taps are not each passed on.
        ViewClickUtils.setThrottledClick(binding.btnMore, 300L, AvatarClickHandler(this, 12))

        ViewClickUtils.setThrottledClick(binding.btnChange, 300L) {
            showAvatarPicker()
        }

        ViewClickUtils.setThrottledClick(binding.tvAiAvatar, 300L, AvatarClickHandler(this, 0))

        ViewClickUtils.setThrottledClick(binding.btnSystemAvatar, 300L, ActionDispatcher4(9))

        ViewClickUtils.setThrottledClick(binding.btnVerifySelf, 300L, AvatarClickHandler(this, 1))

        ViewClickUtils.setThrottledClick(binding.btnVerifyNoface, 300L, AvatarClickHandler(this, 2))

        ViewClickUtils.setThrottledClick(binding.tvLikeText, 300L, AvatarClickHandler(this, 3))

        ViewClickUtils.setThrottledClick(binding.clLike, 300L, AvatarClickHandler(this, 4))

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, AvatarCallback(this, 1))

        // 标记存在时自动触发一次更换头像
        if (viewModel.isOwnerView) {
            // The flag is cleared before the simulated click, so the picker opens at most once for
            // each time the flag is set.
            viewModel.isOwnerView = false
            binding.btnChange.performClick()
        }
    }


    override fun onPostInit() {
        // Only the owner listens for account updates and the edited user; another user's avatars are
        // loaded through reloadAvatars instead.
        if (viewModel.isCurrentUser()) {
            UserManager.observe(this, DispatchFunction2(this, 0))
            viewModel.userEntityState.observe(this, LiveDataObserver(AvatarClickHandler(this, 9), 0))
        } else {
            viewModel.reloadAvatars()
        }

        // Both the owner and other users observe userEntityData, which is the source
        // updateLikeView reads from.
        viewModel.userEntityData.observe(this, LiveDataObserver(AvatarClickHandler(this, 10), 0))
    }

    override fun onReleased() {
        binding.ivAvatar.recycle()
        binding.ivAvatar.setOnImageEventListener(null)
        binding.ivAvatar.recycle()
    }


    /**
     * The first flag shows or hides More. The second flag picks which of its two variants shows,
     * and exactly one of btnMoreTv and btnMoreIv is visible at any time.
     */
    fun updateMoreButtons(isAvatarDeletable: Boolean, isSpecialIconTag: Boolean) {
        binding.btnMore.isVisible = isAvatarDeletable
        binding.btnMoreTv.isVisible = !isSpecialIconTag
        binding.btnMoreIv.isVisible = isSpecialIconTag
    }

    fun playUnlikeAnimation() {
        // isInvisible keeps the static icon's space, so the Lottie view can play over the same
        // spot without the layout shifting.
        binding.ivLike.isInvisible = true
        binding.ivLikeAnimation.apply {
            isVisible = true
            // Progress is reset to 0 so each play starts from the beginning of the animation.
            setProgress(0f)
            setAnimation("lottie/lottie_unlike_s.json")
            addAnimatorListener(AvatarLikeAnimationListener(this@AvatarActivity, 1))
            playAnimation()
        }
    }


    fun updateAvatarButtons() {
        // The branch order matters. The first case equals canVerifyFace() and hides both buttons.
        // The second catches a faceless certification in progress and offers "修改头像". The rest, a
        // user with a special tag or custom icon, gets upload plus system avatar.
        when {
            (!UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) && (!UserEntityHelper.hasCustomIcon(
                UserSession.currentUser()
            )) && !UserSession.currentUser().facelessCertIng -> {
                binding.btnSystemAvatar.isVisible = false
                binding.btnChange.isVisible = false
            }

            UserSession.currentUser().facelessCertIng -> {
                binding.btnSystemAvatar.isVisible = false
                binding.btnChange.isVisible = true
                binding.btnChange.text = "修改头像"
                binding.btnChange.setBackgroundResource(R.drawable.shape_stroke_gray_r12)
            }

            else -> {
                binding.btnSystemAvatar.isVisible = true
                binding.btnChange.isVisible = true
                binding.btnChange.text = "上传头像"
                binding.btnChange.setBackgroundResource(R.drawable.shape_btn_theme)
            }
        }
    }


    fun updateLikeView() {
        // Returns without changes until userEntityData holds a value.
        val user = viewModel.userEntityData.value ?: return
        if (!showLike) {
            updateMoreButtons(false, false)
            binding.clLike.isVisible = false
            return
        }
        val praised = user.iconPraised
        val praiseCount = user.iconPraiseCount
        if (viewModel.isCurrentUser()) {
            // For the owner, the badge shows only with at least one praise and a special icon tag.
            // More is then offered only when the badge is hidden and the user has neither a
            // special tag nor a custom icon.
            binding.clLike.isVisible = user.iconPraiseCount > 0 && UserEntityHelper.isSpecialIconTag(
                user
            )
            updateMoreButtons(
                !(binding.clLike.isVisible || UserEntityHelper.isSpecialIconTag(user) || UserEntityHelper.hasCustomIcon(
                    user
                )), !canVerifyFace()
            )
        } else {
            binding.clLike.isVisible = true
            updateMoreButtons(false, false)
        }
        binding.ivLike.setImageResource(if (praised) R.drawable.ic_pic_like else R.drawable.ic_pic_unlike)
        // For the owner with 5 praises, the text is StageFragment.formatCount(5). With 0 praises
        // it falls back to "已点赞" or "点赞". For other users the count is never shown and only the
        // praised state picks the text.
        binding.tvLikeText.text =
            if (viewModel.isCurrentUser()) if (praiseCount > 0) StageFragment.formatCount(
                praiseCount.toLong()
            ) else if (praised) "已点赞" else "点赞" else if (praised) "已点赞" else "点赞"
    }

    // A like or unlike animation has ended (AvatarLikeAnimationListener): the like button is bound
    // again from the user, which the like request has updated meanwhile.
    fun onLikeAnimationEnd() {
        updateLikeView()
    }

    fun showAvatarPicker() {
        // A bottom sheet of upload, system avatar and cancel; 0x468 keeps the other colours, the
        // fourth button and the cancel callback at their defaults.
        AppUtils2.showDialog(
            this, "上传头像", "系统头像", "取消",
            getColor(R.color.md_theme_primary), 0, 0, AvatarClickHandler(this, 5), ActionDispatcher4(10), Callback6 {}, 0x468)
    }
}
