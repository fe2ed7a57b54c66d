/*
 * Runs one of five suspend API calls through LikeRepository, chosen by kind, where flag picks
 * between a pair of opposite requests and input supplies the object the call reads. invoke ignores
 * its argument and dispatches on kind. Each helper casts input to the type it expects, so a
 * mismatched input fails with ClassCastException. The variants add or remove a wanted gift and
 * reload the list, submit a certification, fetch an IM token, toggle burn on an album, and toggle
 * invisibility before reloading a user.
 */
package unnamed

import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.CertBody
import com.teltezo.aircraft.common.http.request.CreateAlbumBody
import com.teltezo.aircraft.common.http.request.EditUserBody
import com.teltezo.aircraft.common.http.request.SimpleFieldBody
import com.teltezo.aircraft.common.http.response.ImTokenResponse
import com.teltezo.aircraft.common.http.response.ProductListResponse
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessViewModel
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import com.teltezo.aircraft.ui.features.user.UserViewModel

/** Suspend action with five variants chosen by [kind]; [flag] and [input] carry the arguments of each variant. */
internal class ViewModelSuspendAction(
    private val kind: Byte,
    private val flag: Boolean,
    private val input: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Every kind value other than 0 to 3 falls through to the user profile variant.
     */
    override suspend operator fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> loadWantGifts(input as ProductResponse)
        1 -> submitHighCert(input as HighCertProcessViewModel)
        2 -> fetchImToken()
        3 -> burnPreview(input as PreviewPageViewModel)
        else -> loadUserProfile(input as UserViewModel)
    }

    private suspend fun loadWantGifts(product: ProductResponse): List<ProductResponse> {
        // If flag is true the product is added to the wanted list, otherwise it is removed. Either
        // way the list is then fetched with 0L, and a null list becomes empty.
        if (flag) {
            LikeRepository.api().addWantGift(SimpleFieldBody(product.id))
        } else {
            LikeRepository.api().deleteWantGift(SimpleFieldBody(product.id))
        }
        val result: ProductListResponse = LikeRepository.api().listWantGifts(0L)
        return result.list ?: emptyList()
    }

    private suspend fun submitHighCert(m: HighCertProcessViewModel) {
        // A school is sent only for the education certification, taken from the edited body or
        // else from the current user.
        val school = if (m.certType == "education") {
            (m.userBody.value as EditUserBody?)?.school ?: UserSession.currentUser().school
        } else {
            null
        }
        // Each account falls back to the current user's value when the edited body or its field is
        // null, and photos marked empty are dropped.
        LikeRepository.api().applyHighCert(
            CertBody(
                m.certType,
                (m.photoList.value as List<CreateAlbumBody>?)?.filter { !it.empty }?.toMutableList(),
                school,
                (m.userBody.value as EditUserBody?)?.dyAccount ?: UserSession.currentUser().dyAccount,
                (m.userBody.value as EditUserBody?)?.xhsAccount ?: UserSession.currentUser().xhsAccount,
                (m.userBody.value as EditUserBody?)?.instagramAccount ?: UserSession.currentUser().instagramAccount,
                (m.userBody.value as EditUserBody?)?.xtAccount ?: UserSession.currentUser().xtAccount,
                flag,
            ),
        )
        (m.userBody.value as EditUserBody?)?.let { body ->
            LikeRepository.api().editUser(body)
            // This runs only when an edited body exists, after the certification request and the
            // save of that body.
            UserManager.refreshUser(0, UserManager.instance, false)
        }
    }

    // Failures clear the login flag and are then rethrown.
    private suspend fun fetchImToken(): ImTokenResponse = runCatching {
        if (flag) LikeRepository.api().getMidImToken() else LikeRepository.api().getImToken()
    }.onFailure {
        UserRepository.loginInProgress.set(false)
    }.getOrThrow()

    private suspend fun burnPreview(m: PreviewPageViewModel): Any? {
        val body = SimpleFieldBody(m.media.albumId)
        return if (flag) {
            LikeRepository.api().burnOnAlbum(body)
        } else {
            LikeRepository.api().burnOffAlbum(body)
        }
    }

    private suspend fun loadUserProfile(m: UserViewModel): Any? {
        val uid = m.userId
        val body = SimpleFieldBody(uid)
        // If flag is true the user is hidden with an extra user_detail field, otherwise hiding is
        // cancelled with the id alone. The user is then fetched and passed through copyWithAlbums.
        if (flag) {
            LikeRepository.api().addInvisible(SimpleFieldBody(uid, "user_detail"))
        } else {
            LikeRepository.api().cancelInvisible(body)
        }
        return UserEntityHelper.copyWithAlbums(UserRepository.fetchUser(uid, true))
    }
}
