/*
 * Sends the album setting for the media shown in the preview view model. For a normal album, both
 * text fields of SettingAlbumBody are filled: the first with "gift", the second with a string
 * computed on Dispatchers.IO; otherwise both stay empty.
 */
package unnamed

import com.teltezo.aircraft.common.http.request.SettingAlbumBody
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun albumSettingSuspend(
    previewPageViewModel: PreviewPageViewModel,
    isNormalAlbum: Boolean
): Any? {
    // The media is read once, so the album id and the IO task share the same details.
    val details = previewPageViewModel.media
    return LikeRepository.api()
        .setAlbumSetting(
            SettingAlbumBody(
                details.albumId,
                if (isNormalAlbum) "gift" else "",
                // the gift value is produced off the main thread
                if (isNormalAlbum) withContext(
                    Dispatchers.IO
                ) {
                    // The task runs in the IO scope, and its result is cast to String before it
                    // goes into the body.
                    BackgroundTaskCoroutine(
                        2,
                        previewPageViewModel,
                        details
                    )(this) as String
                } else ""
            )
        )
}
