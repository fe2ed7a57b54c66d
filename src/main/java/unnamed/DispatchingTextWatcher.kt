/*
 * Routes one TextWatcher to several screens, with the kind byte choosing which reaction runs and
 * target and extra cast to that screen's binding, view or helper. If the kind does not match the
 * objects passed in, the casts throw ClassCastException. Kinds 0 to 4 react only after a change:
 * city search filtering, the image hint, the send button, and pushing values into a fragment's
 * view model. Any other kind drives a TravelCommentInputView, which has shared state.
 * onTextChanged stores the changed range in changeStart and changeCount, and afterTextChanged
 * later uses that range to replace emoticons.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper
import com.netease.yunxin.kit.chatkit.ui.databinding.NormalChatMessageBottomViewBinding as ChatKitMessageBottomViewBinding
import com.teltezo.aircraft.common.data.entity.CityEntity
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityBinding
import com.teltezo.aircraft.common.databinding.ViewDialogBottomSexyBinding
import com.teltezo.aircraft.common.databinding.ViewDialogTravelCommentBinding
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView
import com.teltezo.aircraft.databinding.FragmentCompleteGenderBinding
import com.teltezo.aircraft.databinding.FragmentCompleteIntroBinding
import com.teltezo.aircraft.im.databinding.NormalChatMessageBottomViewBinding
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteGenderFragment
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteIntroFragment

class DispatchingTextWatcher(
    val target: Any,
    val extra: Any,
    val kind: Byte,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind.toInt()) {
            // These kinds need nothing until the edit is complete.
            0, 1, 2, 3, 4 -> Unit
            else -> {
                val view = target as TravelCommentInputView
                // Remember the changed range so emoticons can be replaced after the change
                if (view.showPlainText) {
                    view.changeStart = start
                    view.changeCount = count
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind.toInt()) {
            0 -> {
                val binding = target as ViewDialogBottomCityBinding
                // This checks the raw text, while ivClear below checks the same text as a string;
                // both hide for blank input.
                binding.clSearchContent.isVisible = !s.isNullOrBlank()
                val dialog = extra as CityPickerDialog
                val keyword = s.toString()
                // A null city list counts as empty. An empty keyword matches every city, because
                // contains("") is true. For example, "Sh" matches a city whose cityEn is
                // "Shanghai".
                val filters = (ConfigManager.instance.onAllCityInfo.value as List<CityEntity>?).orEmpty().filter {
                    (it.city ?: "").contains(keyword) || (it.cityEn ?: "").contains(keyword)
                }
                dialog.adapter.highlightKeyword = keyword
                dialog.adapter.currentQuery = dialog.city
                dialog.adapter.submitList(filters)
                binding.ivClear.isVisible = !keyword.isBlank()
                binding.rvSearch.isVisible = filters.isNotEmpty()
                binding.llSearchEmpty.isVisible = filters.isEmpty()
            }

            1 -> {
                val binding = target as ViewDialogBottomSexyBinding
                // The image area shows only when there is no text and the panel has no image set.
                binding.clImage.isVisible = s.isNullOrBlank() &&
                        (extra as SexyPanel).image == null
            }

            2 -> {
                val content = s.toString().trim()
                val binding = target as NormalChatMessageBottomViewBinding
                // Because the content is trimmed, input of only spaces keeps the send button
                // hidden. The button also stays hidden while the emoji view is visible.
                binding.btnSend.isVisible = !content.isBlank() &&
                        (extra as ChatKitMessageBottomViewBinding).chatMessageEmojiView.visibility != View.VISIBLE
            }

            3 -> {
                val binding = target as FragmentCompleteGenderBinding
                val value = StringFormatter.textOf(binding.etName)
                binding.ivDelete.isVisible = value.isNotEmpty()
                // Any edit clears an earlier validation error.
                binding.tvError.isVisible = false
                binding.tvError.text = null
                (extra as CompleteGenderFragment).getViewModel().updateUserEntity(
                    TextEditEvent(value, 0)
                )
            }

            4 -> {
                val binding = target as FragmentCompleteIntroBinding
                binding.tvInfoLess.isVisible = false
                val value = s.toString().trim()
                val fragment = extra as CompleteIntroFragment
                fragment.getViewModel().updateUserEntity(
                    TextEditEvent(value, 1)
                )
                // This runs after the view model update, so the step state reflects the new value.
                fragment.updateStepState()
            }

            else -> {
                val view = target as TravelCommentInputView
                val binding: ViewDialogTravelCommentBinding = view.binding
                // A change made by setText below is skipped once, then handling resumes
                if (!view.showPlainText) {
                    view.showPlainText = true
                } else {
                    val content = s.toString().trim()
                    view.updateSendButton()
                    if (!view.draftKey.isBlank()) {
                        val key = view.draftKey
                        // The trimmed draft is saved on each handled edit, but only when a draft
                        // key is set.
                        UserSession.preferences().putString(key, content)
                    }
                    // The text is copied into a SpannableString so emoticon spans can be applied
                    // to the copy.
                    val span = SpannableString(s)
                    if (MessageHelper.replaceEmoticons(
                            extra as Context,
                            span,
                            view.changeStart,
                            view.changeCount
                        )
                    ) {
                        // The flag must be cleared before setText, because setText fires the
                        // watcher synchronously.
                        view.showPlainText = false
                        binding.etMessage.setText(span)
                        // setText moves the cursor, so it is put back at the end of the text.
                        binding.etMessage.setSelection(span.length)
                    }
                }
            }
        }
    }
}
