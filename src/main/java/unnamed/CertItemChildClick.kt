package unnamed

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.teltezo.aircraft.common.data.entity.UserEntityHelper
import com.teltezo.aircraft.common.http.request.CreateAlbumBody

/**
 * Child clicks of HighCertProcessDialog's media list, as HighCertProcessActivity's list has them:
 * kind 0 removes the item, 1 previews the shots, any other kind (the add slot) offers the camera
 * for a photo or a video.
 */
class CertItemChildClick(private val dialog: HighCertProcessDialog, private val kind: Byte) :
    BaseQuickAdapter.OnItemChildClickListener<Any> {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        when (kind.toInt()) {
            0 -> {
                val item = adapter.getItem(position)
                // A copy is edited, so the LiveData gets a new list.
                dialog.itemsLiveData.value = dialog.itemsLiveData.value.orEmpty().toMutableList().apply { remove(item) }
            }
            1 -> {
                // The padding add slot has no media and is left out.
                val medias = adapter.items.mapNotNull { item ->
                    val body = item as CreateAlbumBody
                    if (body.empty) null else UserEntityHelper.toMediaUrlFromBody(body)
                }
                ActivityNavigator.openImages(medias, position, null, null, 0, 60)
            }
            else -> {
                val context = dialog.requireContext()
                // FragmentAction 1 shoots a photo and 2 records a video (GUESS on the texts).
                DialogUtils.showDialog(
                    context,
                    message = "请使用winkii拍摄实拍照片或视频",
                    button1Text = "拍照",
                    button2Text = "录像",
                    button3Text = "取消",
                    onButton1 = FragmentAction(dialog, 1),
                    onButton2 = FragmentAction(dialog, 2),
                )
            }
        }
    }
}
