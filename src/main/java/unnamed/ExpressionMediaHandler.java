/*
 * Handles results from media-picking launchers on the expression manager screen and turns them
 * into emoji submissions. A picked video goes on to the video cropper, and a picked image goes to
 * a coroutine on the activity's lifecycle scope. Finished crops are sent through
 * ExpressionManagerViewModel.submitEmojis with the activity's selected ids and a MIME type that
 * matches the output. Failed or incomplete results return without any feedback.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import android.net.Uri;
import androidx.lifecycle.LifecycleKt;

import com.canhub.cropper.CropImageView;

import com.teltezo.aircraft.ui.features.crop.video.CropVideoResult;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerViewModel;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Dispatches on the variant byte. 0 takes a single picked Uri, 1 takes a cropper result (CropImageView.CropResult: a cancelled crop is one with its error), and
 * any other value takes a video-crop result.
 */
public final class ExpressionMediaHandler implements Callback3 {
    public final byte variant;
    public final ExpressionManagerActivity activity;

    public ExpressionMediaHandler(ExpressionManagerActivity expressionManagerActivity, byte variant) {
        this.variant = variant;
        this.activity = expressionManagerActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        byte b = this.variant;
        ExpressionManagerActivity expressionManagerActivity = this.activity;
        switch (b) {
            case 0:
                int defaultTab = ExpressionManagerActivity.DEFAULT_TAB_INDEX;
                Uri uri = (Uri) obj;
                // A null Uri ends this branch without any message.
                if (uri != null) {
                    String mimeType = MediaFileUtils.getMimeType(uri);
                    // Video is tested before image. Any other MIME type shows the
                    // unsupported-media toast and launches nothing.
                    if (StringUtils4.startsWith(mimeType, "video", false)) {
                        expressionManagerActivity.cropVideoLauncher.launch(new CropVideoInput(uri), null);
                        return;
                    } else if (StringUtils4.startsWith(mimeType, "image", false)) {
                        // The image work runs on the default dispatcher with ErrorToastHandler as
                        // its exception handler. It is tied to the lifecycle scope, so destroying
                        // the activity cancels it.
                        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(expressionManagerActivity.getLifecycle()), ActivityTracker.plus(Dispatchers.getDefault(), new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 28)), CoroutineStart.DEFAULT, new ActionCoroutine(null, expressionManagerActivity, uri, (byte) 29));
                        return;
                    } else {
                        ToastUtils2.showToast(expressionManagerActivity, "不支持的媒体文件");
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                int defaultTab2 = ExpressionManagerActivity.DEFAULT_TAB_INDEX;
                CropImageView.CropResult pickedMedia = (CropImageView.CropResult) obj;
                pickedMedia.getClass();
                Uri pickedUri = pickedMedia.getOriginalUri();
                Uri previewUri = pickedMedia.getUriContent();
                // An error, a missing original Uri or a missing content Uri each drop the crop
                // silently; only a crop that passes all three checks is submitted.
                if (pickedMedia.getError() != null || pickedUri == null || previewUri == null) {
                    return;
                }
                ExpressionManagerViewModel.submitEmojis((ExpressionManagerViewModel) expressionManagerActivity.getViewModel(), expressionManagerActivity.getSelectedIds(), CollectionsKt.listOf(previewUri), "image/*");
                return;
            default:
                int defaultTab3 = ExpressionManagerActivity.DEFAULT_TAB_INDEX;
                CropVideoResult cropVideoResult = (CropVideoResult) obj;
                cropVideoResult.getClass();
                // Any result other than Success is ignored.
                if (cropVideoResult instanceof CropVideoResult.Success) {
                    ExpressionManagerViewModel expressionManagerViewModel = (ExpressionManagerViewModel) expressionManagerActivity.getViewModel();
                    ArrayList selectedIds = expressionManagerActivity.getSelectedIds();
                    CropVideoResult.Success success = (CropVideoResult.Success) cropVideoResult;
                    ExpressionManagerViewModel.submitEmojis(expressionManagerViewModel, selectedIds, CollectionsKt.listOf(success.uri), success.exportAsGif ? "image/gif" : "video/*");
                    return;
                }
                return;
        }
    }
}
