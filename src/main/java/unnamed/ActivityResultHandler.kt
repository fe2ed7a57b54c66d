package unnamed

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.canhub.cropper.CropImageView
import com.teltezo.aircraft.common.data.entity.UserEntity
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity results of the swipe page and the attraction page; the owner's type and kind pick the
 * case.
 * SwipeFragment: 0 the cropped avatar is uploaded and set as the icon, 1 and 3 a picked image goes
 * on to the crop screen (TaskCoroutine 26), 2 the nearby preferences came back saved, so the cards
 * reload. AttractionActivity: 0 preferences, 1 camera photo, 2 camera video; a successful return
 * refreshes the page (save), as its other launchers do.
 * HighCertProcessActivity: 0 back from the avatar page (which sets no result), so the user is
 * fetched again for the avatar row and the face cert's icon check; 1 and 2 gallery picks (several
 * or one) and 3 and 4 the in-app camera's photo (faceUri) and video (idCardUri) are uploaded into
 * the page's proof list, the camera's marked as self-shot (selfTag).
 */
class ActivityResultHandler private constructor(private val owner: Any, private val kind: Byte) :
    ActivityResultCallback<Any?> {

    constructor(fragment: SwipeFragment, kind: Byte) : this(fragment as Any, kind)

    constructor(activity: AttractionActivity, kind: Byte) : this(activity as Any, kind)

    constructor(activity: HighCertProcessActivity, kind: Byte) : this(activity as Any, kind)

    override fun onActivityResult(result: Any?) {
        when (owner) {
            is SwipeFragment -> onSwipe(owner, result)
            is HighCertProcessActivity -> onHighCert(owner, result)
            else -> onAttraction(owner as AttractionActivity, result)
        }
    }

    private fun onHighCert(activity: HighCertProcessActivity, result: Any?) {
        val viewModel = activity.viewModel as HighCertProcessViewModel
        when (kind.toInt()) {
            0 -> UserManager.refresh(activity, 2)
            1 -> {
                val uris = (result as List<*>).filterIsInstance<Uri>()
                if (uris.isNotEmpty()) viewModel.submitPhotos(uris, false)
            }
            2 -> (result as Uri?)?.let { viewModel.submitPhotos(listOf(it), false) }
            else -> {
                if (!(result as EBoxResult).success) return
                val uri = (if (kind.toInt() == 3) viewModel.faceUri else viewModel.idCardUri) ?: return
                viewModel.submitPhotos(listOf(uri), true)
            }
        }
    }

    private fun onSwipe(fragment: SwipeFragment, result: Any?) {
        when (kind.toInt()) {
            0 -> {
                val crop = result as? CropImageView.CropResult ?: return
                val uri = crop.uriContent ?: return
                if (!crop.isSuccessful) return
                val viewModel = fragment.viewModel as SwipeViewModel
                val onError = ViewModelErrorHandler(viewModel, 0)
                viewModel.viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, t -> onError.invoke(t) }) {
                    val path = BackgroundTaskCoroutine(15, viewModel, uri).invoke(null) as String
                    val user = LikeRepository.api().editUser(EditUserBody(icon = path)) as UserEntity
                    UserManager.instance.update(user)
                }
            }
            1, 3 -> {
                val uri = when (result) {
                    is ActivityResult -> if (result.resultCode == Activity.RESULT_OK) result.data?.data else null
                    is Uri -> result
                    is List<*> -> result.firstOrNull() as Uri?
                    else -> null
                } ?: return
                CoroutineLauncher.launch(
                    fragment.lifecycleScope, Dispatchers.Main, CoroutineStart.DEFAULT,
                    TaskCoroutine(null, fragment, uri, 26)
                )
            }
            else -> {
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
                    SwipeFragment.reloadCardsWithDefaults(fragment, 2)
                }
            }
        }
    }

    private fun onAttraction(activity: AttractionActivity, result: Any?) {
        val ok = when (kind.toInt()) {
            0 -> (result as ActivityResult).resultCode == Activity.RESULT_OK
            else -> (result as EBoxResult).success
        }
        if (ok) {
            val viewModel = activity.viewModel as AttractionViewModel
            viewModel.save()
            // The journey row's shot goes to the journey editor as its picked media do (MultiTypeHandler 10).
            val shot = if (kind.toInt() == 1) viewModel.coverUri else viewModel.bannerUri
            if (kind.toInt() != 0 && shot != null) ActivityNavigator.navigate(false, listOf(shot), null, 4)
        }
    }
}
