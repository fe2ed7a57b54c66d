package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltezo.aircraft.common.base.BaseActivity
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.databinding.ViewDialogSearchUserBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** Runs a user search for the search dialog (its editor action and search button call it). */
interface SearchHandler {
    fun search(activity: BaseActivity<*, *>, keyword: String, binding: ViewDialogSearchUserBinding)
}

/**
 * Looks a user up by account id (ActionCoroutine2 case 10 fetches it) and hands the found user to
 * onSelected, then closes.
 */
class SearchUserDialog(
    context: Context,
    val activity: BaseActivity<*, *>,
    @JvmField val onSelected: (UserEntity) -> Unit
) : BaseDialog(context), SearchHandler {

    /**
     * The form the ball tab's search button uses (BallFragmentHandler kind 4): the context is the
     * hosting activity and onSelected gets the found user. source names the opening screen
     * (1 = ball tab); the dialog behaves the same for every source.
     */
    constructor(context: Context, onSelected: Callback6, source: Byte) :
        this(context, context as BaseActivity<*, *>, { user -> onSelected.invoke(user) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDialogSearchUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvState.visibility = View.GONE
        binding.etSearch.setOnEditorActionListener(SearchUserEditorListener(binding, this, activity))
        ViewClickUtils.setThrottledClick(binding.btnSearch, 300L, ActionLambda(binding, this, activity, 17.toByte()))
        ViewClickUtils.setThrottledClick(binding.btnCancel, 300L) { dismiss() }
        ViewClickUtils.setThrottledClick(binding.ivClear, 300L) { binding.etSearch.setText("") }
    }

    override fun search(activity: BaseActivity<*, *>, keyword: String, binding: ViewDialogSearchUserBinding) {
        val loading = activity.viewModel.state
        // A failed lookup closes the loading state and says so in the dialog instead of closing it.
        val onError = CoroutineExceptionHandler { _, _ ->
            CancelUtils.post(loading, CancelLoadingEvent)
            binding.tvState.post {
                binding.tvState.visibility = View.VISIBLE
                binding.tvState.text = "\u672a\u627e\u5230\u8be5\u7528\u6237"
            }
        }
        binding.tvState.visibility = View.GONE
        activity.lifecycleScope.launch(onError) {
            ActionCoroutine2(loading, this@SearchUserDialog, keyword.trim(), 10.toByte()).invoke(this)
        }
    }
}
