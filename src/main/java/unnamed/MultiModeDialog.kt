/*
 * Shows one of five dialogs, picked by the integer kind that each public constructor fixes: a
 * multi-select of chat permission keys, a multi-select of demands, a single-select of emotions, an
 * invite confirmation for a user, and a membership badge notice. Each constructor also stores a
 * data value and an untyped listener for its mode. onCreate and onStart both branch on kind and
 * cast data and listener back to the types that mode's constructor accepted. onCreate inflates the
 * matching layout, fills it from data and wires its buttons to the listener, and onStart then
 * sizes and places the window for that mode.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.data.entity.KeyValue
import com.teltezo.aircraft.common.manager.ConfigManager
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.databinding.ViewDialogChatPermissionBinding
import com.teltezo.aircraft.common.databinding.ViewDialogDemandsBinding
import com.teltezo.aircraft.common.databinding.ViewDialogEmotionBinding
import com.teltezo.aircraft.common.databinding.ViewDialogMembershipBadgeBinding
import com.teltezo.aircraft.common.databinding.ViewInviteUserConfirmBinding
import com.teltezo.aircraft.common.views.dialog.`ChatPermissionDialog$ChatPermissionDialogAdapter` as ChatPermissionDialogAdapter
import com.teltezo.aircraft.common.views.dialog.`DemandDialog$DemandAdapter` as DemandAdapter
import com.teltezo.aircraft.common.views.dialog.`EmotionDialog$EmotionAdapter` as EmotionAdapter
import kotlin.math.roundToInt

/**
 * The primary constructor is private, so kind is only ever 0 to 4 as set by the secondary
 * constructors below. data and listener must match the types that mode expects, or the casts in
 * onCreate throw ClassCastException.
 */
internal class MultiModeDialog private constructor(
    context: Context,
    private val kind: Int,
    private val data: Any?,
    @JvmField val listener: Any?,
) : Dialog(context, R.style.AppTheme_TranslateDialog) {

    override fun onStart() {
        when (kind) {
            0, 3 -> {
                super.onStart()
                // The permission picker and the invite confirmation share the bottom-sheet window
                // setup from BottomSheetHelper.
                BottomSheetHelper.setupWindow(this, 0.0f, 15)
            }
            1, 2 -> {
                super.onStart()
                // Demands and emotions show as a centered card that draws under the system bars,
                // with a transparent status bar and background and a 0.6 dim.
                window?.let { window ->
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    window.statusBarColor = Color.TRANSPARENT
                    // The width is 80 percent of the screen width, so a 1080 px screen gives 864
                    // px.
                    window.attributes.width = (ScreenUtils2.getScreenWidth() * 0.8f).roundToInt()
                    window.setDimAmount(0.6f)
                    window.setGravity(Gravity.CENTER)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
            else -> {
                super.onStart()
                window?.let { window ->
                    val maxWidth = DimenUtils.dpToPx(320)
                    val screenMax = context.resources.displayMetrics.widthPixels - DimenUtils.dpToPx(56)
                    // The width is the smaller of 320 dp and the screen width less 56 dp. On a
                    // 1080 px screen at density 3 that is min(960, 912) = 912 px, and the height
                    // wraps the content.
                    window.setLayout(minOf(maxWidth, screenMax), ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                super.onCreate(savedInstanceState)
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                val binding = ViewDialogChatPermissionBinding.inflate(this.layoutInflater)
                setContentView(binding.root)

                val rvAdapter = ChatPermissionDialogAdapter()
                // Tapping a row toggles its key: add returns false when the key is already
                // selected, so the key is removed instead, and only that row is rebound.
                rvAdapter.addOnItemChildClickListener(R.id.cl_demand) { adapter, _, position ->
                    val item = adapter.getItem(position) as String
                    val selectedValues = (adapter as ChatPermissionDialogAdapter).selectedKeys
                    if (!selectedValues.add(item)) {
                        selectedValues.remove(item)
                    }
                    adapter.notifyItemChanged(position)
                }
                // With no item animator, notifyItemChanged rebinds the toggled row without a
                // change animation.
                binding.rvItems.itemAnimator = null
                binding.rvItems.adapter = rvAdapter
                binding.btnDone.setOnClickListener {
                    // a listener that takes the picked keys gets them (the settings row saves them)
                    (listener as? Callback6)?.invoke(rvAdapter.selectedKeys) ?: (listener as () -> Unit).invoke()
                    dismiss()
                }
                // These are the keys offered, in this display order.
                val allPermissions = listOf(
                    "wink", "vipKey", "iceHammer", "mirror", "interactionGift",
                )
                val selectedKeys = rvAdapter.selectedKeys
                // The selection is rebuilt on each onCreate. wink is always preselected, then
                // every key from data that is also in the fixed list is added, and keys in data
                // outside that list are dropped.
                selectedKeys.clear()
                selectedKeys.add("wink")

                val initialSelection = allPermissions.filter { it in (data as List<String>) }
                selectedKeys.addAll(initialSelection)
                rvAdapter.submitList(allPermissions)
            }

            1 -> {
                super.onCreate(savedInstanceState)
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                val binding = ViewDialogDemandsBinding.inflate(this.layoutInflater)
                setContentView(binding.root)
                val rvAdapter = DemandAdapter()
                // Uses the same toggle rule as the permission picker, applied to KeyValue items.
                rvAdapter.addOnItemChildClickListener(R.id.cl_demand) { adapter, _, position ->
                    val item = adapter.getItem(position) as KeyValue
                    val selectedValues = (adapter as DemandAdapter).selectedValues
                    if (!selectedValues.add(item)) {
                        selectedValues.remove(item)
                    }
                    adapter.notifyItemChanged(position)
                }
                binding.rvItems.itemAnimator = null
                binding.rvItems.adapter = rvAdapter
                // Done hands the listener a copy of the selection made with toSet, then dismisses.
                binding.btnDone.setOnClickListener {
                    (listener as (Set<KeyValue>) -> Unit).invoke(
                        rvAdapter.selectedValues.toSet()
                    )
                    dismiss()
                }
                // Demands come from the config; a null list becomes empty, and the guide and
                // travel entries are never offered.
                val allDemands = ConfigManager.getConfig().demandList.orEmpty()
                    .filter { it.key != "guide" && it.key != "travel" }
                val selectedValues = rvAdapter.selectedValues
                selectedValues.clear()

                // Preselects only the offered demands whose key appears in data, so keys with no
                // matching config entry are ignored.
                val initialSelection = allDemands
                    .filter { it.key in (data as List<String>) }
                    .filter { it.key != "guide" && it.key != "travel" }
                selectedValues.addAll(initialSelection)
                rvAdapter.submitList(allDemands)
            }

            2 -> {
                super.onCreate(savedInstanceState)
                setCanceledOnTouchOutside(true)
                setCancelable(true)
                val binding = ViewDialogEmotionBinding.inflate(this.layoutInflater)
                val rvAdapter = EmotionAdapter()
                // The none entry is never offered.
                val allEmotions = ConfigManager.getConfig().emotionList.orEmpty()
                    .filter { it.key != "none" }
                setContentView(binding.root)
                // The selection starts as the entry whose key equals data, or null when none
                // matches.
                rvAdapter.selectedEmotion = allEmotions.find { it.key == data as String }
                // Single choice: the tapped item replaces the selection, and the whole list is
                // rebound so that the previously selected row also redraws.
                rvAdapter.addOnItemChildClickListener(R.id.cl_emotion) { adapter, _, position ->
                    (adapter as EmotionAdapter).selectedEmotion = adapter.getItem(position) as KeyValue?
                    adapter.notifyDataSetChanged()
                }
                binding.rvItems.itemAnimator = null
                binding.rvItems.adapter = rvAdapter
                binding.btnDone.setOnClickListener {
                    // With nothing selected, Done only dismisses and does not call the listener.
                    rvAdapter.selectedEmotion?.let { (listener as (KeyValue) -> Unit).invoke(it) }
                    dismiss()
                }
                rvAdapter.submitList(allEmotions)
            }

            3 -> {
                super.onCreate(savedInstanceState)
                val binding = ViewInviteUserConfirmBinding.inflate(this.layoutInflater)
                setContentView(binding.root)
                // Only outside touches are blocked; cancelable keeps the Dialog default here, so
                // back can still cancel.
                setCanceledOnTouchOutside(false)

                val entity = data as UserEntity
                binding.ivAvatar.load(UserEntityHelper.getAvatarUrl(entity), placeholder = R.drawable.img_head_default)
                binding.tvUsername.text = entity.username ?: ""
                // Fills tvTip from the format string, with the user's pronoun from
                // UserEntityHelper as its one argument.
                TextFormatter.setFormattedText(
                    arrayOf<Any?>(UserEntityHelper.getPronoun(entity)),
                    1,
                    "%s将有机会获得奖励",
                    binding.tvTip,
                )

                // btnCancel: dismiss
                ViewClickUtils.setThrottledClick(binding.btnCancel, 300L,
                    { anchor: View ->
                        dismiss()
                        Unit
                    },
                )

                // Clicks are throttled to 300 ms, and confirm runs the listener before dismissing.
                ViewClickUtils.setThrottledClick(binding.btnConfirm, 300L,
                    { anchor: View ->
                        (listener as () -> Unit).invoke()
                        dismiss()
                        Unit
                    },
                )
            }

            else -> {
                super.onCreate(savedInstanceState)
                val binding = ViewDialogMembershipBadgeBinding.inflate(this.layoutInflater)
                setContentView(binding.root)

                // data must be a MembershipLevel, whose icon, wordmark and label fill the badge
                // image, the wordmark image and the message.
                val level = data as MembershipLevel
                binding.ivBadge.setImageResource(level.iconRes)
                binding.ivWordmark.setImageResource(level.wordmarkRes)
                binding.tvMessage.text = "这是【${level.label}】的会员标识"

                ViewClickUtils.setThrottledClick(binding.btnCancel, 300L,
                    { anchor: View ->
                        dismiss()
                        Unit
                    },
                )
                // The privileges button runs the listener but does not dismiss, so the dialog
                // stays open.
                ViewClickUtils.setThrottledClick(binding.btnPrivileges, 300L,
                    { anchor: View ->
                        (listener as Function0<*>).invoke()
                        Unit
                    },
                )
            }
        }
    }

    /** Constructs a [MultiModeDialog] in one of the five modes. */
    constructor(context: Context, keys: List<String>, onConfirm: () -> Unit) :
            this(context, kind = 0, data = keys, listener = onConfirm)

    /**
     * This constructor differs from the first only by its listener type: a one-argument function
     * selects the demand mode.
     */
    constructor(context: Context, demandKeys: List<String>, onConfirm: (Set<KeyValue>) -> Unit) :
            this(context, kind = 1, data = demandKeys, listener = onConfirm)

    constructor(context: Context, emotion: String, onSelected: (KeyValue) -> Unit) :
            this(context, kind = 2, data = emotion, listener = onSelected)

    constructor(context: Context, user: UserEntity, onConfirm: () -> Unit) :
            this(context, kind = 3, data = user, listener = onConfirm)

    /**
     * This is the only way to reach the else branches, with kind 4.
     */
    constructor(context: Context, level: MembershipLevel, onPrivileges: () -> Unit) :
            this(context, kind = 4, data = level, listener = onPrivileges)
}
