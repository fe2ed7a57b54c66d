package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.map.MapMode;
import com.netease.yunxin.kit.locationkit.PageMapImpl;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.card.travel.media.CommentAttachment;
import com.teltezo.aircraft.databinding.ActivityBlacklistBinding;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.im.R;
import com.teltezo.aircraft.im.databinding.ChatMessageActionItemBinding;
import com.teltezo.aircraft.im.views.emoji.EmojiPopupGrid;
import com.teltezo.aircraft.im.views.layout.ChatActionMenuItemContainer;
import com.teltezo.aircraft.im.views.layout.ChatEditContainer;
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import com.teltezo.aircraft.ui.features.crop.image.avatar.CropAvatarActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.desire.DesireActivity;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreActivity;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteInterestFragment;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteJobFragment;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistAdapter;
import com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

/**
 * The library cases R8 merged into TaskDispatcher2: CameraX's fps range lookup (0), supported
 * resolutions (5, 26), quirk list (8) and torch/state providers (9, 10), a dagger lazy (6), the
 * IM kit's message filter (13) and okhttp's connect plan (23). No app job builds them, so they wait here, lines unchanged; TaskDispatcher2
 * keeps the app cases.
 * They stay: they call CameraQuirks, CameraMetadataReader, okhttp's ConnectPlan.b and MessageFilter
 * (13: its one creator reads the message itself), which nothing declares.
 */
final class TaskDispatcher2Library implements Action2 {
    public final byte kind;
    public final Object target;

    /**
     * Always builds kind 0, the fps range lookup. Only the holder is kept.
     */
    public TaskDispatcher2Library(CameraCharacteristicsHolder holder, AeFpsRangeLegacyQuirk quirk) {
        this.kind = 0;
        this.target = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The holder must also be a CameraMetadataReader, or the cast below throws
                // ClassCastException.
                CameraCharacteristicsHolder holder = (CameraCharacteristicsHolder) this.target;
                CameraCharacteristics.Key<Range<Integer>[]> key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
                Range<Integer>[] ranges = (Range<Integer>[]) ((CameraMetadataReader) holder).get(key);
                Range<Integer> best = null;
                if (ranges != null && ranges.length != 0) {
                    // Picks the 30 fps range with the lowest lower bound; values of 1000 and above are scaled down
                    for (Range<Integer> candidate : ranges) {
                        Integer upper = candidate.getUpper();
                        Integer lower = candidate.getLower();
                        if (candidate.getUpper().intValue() >= 1000) {
                            upper = candidate.getUpper().intValue() / 1000;
                        }
                        if (candidate.getLower().intValue() >= 1000) {
                            lower = candidate.getLower().intValue() / 1000;
                        }
                        // For example, (15000, 30000) becomes (15, 30), while (15, 30) is kept as
                        // is.
                        Range<Integer> normalized = new Range<>(lower, upper);
                        Integer normalizedUpper = normalized.getUpper();
                        // Only ranges whose normalized upper bound is exactly 30 qualify. With
                        // (15, 30) and (30, 30) the result is (15, 30). Because the comparison is
                        // strict, the first of several equally low ranges wins.
                        if (normalizedUpper != null && normalizedUpper.intValue() == 30
                                && (best == null || normalized.getLower().intValue() < best.getLower().intValue())) {
                            best = normalized;
                        }
                    }
                }
                // Null when the key is absent, the array is empty, or no range tops out at 30.
                return best;
            }
            case 5: {
                // Format 34 is ImageFormat.PRIVATE. A null array becomes an empty list, so callers
                // of this kind never receive null.
                Size[] sizeArr = ((CamcorderProfileResolutionQuirk) this.target).a.getOutputSizes(34);
                List listAsList = sizeArr != null ? Arrays.asList(sizeArr) : CollectionsKt.emptyList();
                // Level 3 is Log.DEBUG. The list is built whether or not logging is enabled.
                if (CameraLog.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "supportedResolutions = " + listAsList);
                }
                return listAsList;
            }
            case 6:
                return (PairHolder) ((LazyComponentHolder) this.target).provider.get();
            case 8: {
                // Builds the quirk list for one camera. Each check computes a device-derived
                // default that is passed to settings.shouldEnableQuirk. Quirks are added in the
                // order the checks run.
                QuirkInput quirkInput = (QuirkInput) this.target;
                QuirkSettings settings;
                try {
                    // Blocks until the settings future completes. A failure or an interrupt
                    // becomes an AssertionError, not a checked exception.
                    settings = (QuirkSettings) QuirkSettingsHolder.INSTANCE.settings.fetchData().get();
                } catch (ExecutionException | InterruptedException e) {
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                }
                ArrayList list = new ArrayList<>();
                CameraCharacteristicsHolder metadata = quirkInput.metadata;
                // Without metadata no checks run, and an empty quirk set is returned after an
                // error log.
                if (metadata != null) {
                    if (settings.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class, MetadataChecks.isLegacyDevice(metadata))) {
                        list.add(new AeFpsRangeLegacyQuirk(metadata));
                    }
                    String manufacturer = Build.MANUFACTURER;
                    boolean afRegionFlip = false;
                    if (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) {
                        // The Samsung AF flip default applies only below API 33.
                        if (Build.VERSION.SDK_INT < 33) {
                            // LENS_FACING 0 is the front lens and 1 the back lens. Every facing
                            // check below compares against these values, and a missing facing
                            // counts as no match.
                            Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                            afRegionFlip = facing != null && facing.intValue() == 0;
                        }
                    }
                    if (settings.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                        list.add(new AfRegionFlipHorizontallyQuirk());
                    }
                    MetadataChecks.isLegacyDevice(metadata);
                    // The device default for this quirk is always false.
                    if (settings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class, false)) {
                        list.add(new AspectRatioLegacyApi21Quirk());
                    }
                    if (settings.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class, MetadataChecks.isLegacyDevice(metadata))) {
                        list.add(new CamcorderProfileResolutionQuirk(quirkInput.streamConfigurationMap));
                    }
                    String model = Build.MODEL;
                    boolean noResponseWhenFlash = false;
                    // The model is uppercased with Locale.ROOT, which avoids locale-specific case
                    // mapping. Some checks below lowercase it instead, so each model set must use
                    // the case its own check applies.
                    if (CameraNoResponseWhenEnablingFlashQuirk.a.contains(model.toUpperCase(Locale.ROOT))) {
                        Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        noResponseWhenFlash = facing != null && facing.intValue() == 1;
                    }
                    if (settings.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseWhenFlash)) {
                        list.add(new CameraNoResponseWhenEnablingFlashQuirk());
                    }
                    if (settings.shouldEnableQuirk(CaptureSessionStuckQuirk.class, false)) {
                        list.add(new CaptureSessionStuckQuirk());
                    }
                    // The close-on-video and finalize-on-close defaults are true on every device.
                    if (settings.shouldEnableQuirk(CloseCaptureSessionOnVideoQuirk.class, true)) {
                        list.add(new CloseCaptureSessionOnVideoQuirk());
                    }
                    if (settings.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class, MetadataChecks.isLegacyDevice(metadata))) {
                        list.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                    }
                    if (settings.shouldEnableQuirk(FinalizeSessionOnCloseQuirk.class, true)) {
                        list.add(new FinalizeSessionOnCloseQuirk());
                    }
                    // Only the first matching model prefix is checked against the lens facing
                    boolean flashTooSlow = false;
                    Iterator prefixIterator = FlashTooSlowQuirk.a.iterator();
                    while (prefixIterator.hasNext()) {
                        String prefix = (String) prefixIterator.next();
                        if (StringMatching.startsWith(model.toUpperCase(Locale.ROOT), prefix, false)) {
                            Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                            flashTooSlow = facing != null && facing.intValue() == 1;
                            break;
                        }
                    }
                    if (settings.shouldEnableQuirk(FlashTooSlowQuirk.class, flashTooSlow)) {
                        list.add(new FlashTooSlowQuirk());
                    }
                    Locale locale = Locale.ROOT;
                    boolean failWithAutoFlash = false;
                    if (ImageCaptureFailWithAutoFlashQuirk.a.contains(model.toLowerCase(locale))) {
                        Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        failWithAutoFlash = facing != null && facing.intValue() == 0;
                    }
                    if (settings.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class, failWithAutoFlash)) {
                        list.add(new ImageCaptureFailWithAutoFlashQuirk());
                    }
                    boolean frontFlashNotFire = false;
                    if (ImageCaptureFlashNotFireQuirk.b.contains(model.toLowerCase(locale))) {
                        Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        frontFlashNotFire = facing != null && facing.intValue() == 0;
                    }
                    boolean flashNotFireModel = ImageCaptureFlashNotFireQuirk.a.contains(model.toLowerCase(locale));
                    if (settings.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class, frontFlashNotFire || flashNotFireModel)) {
                        list.add(new ImageCaptureFlashNotFireQuirk());
                    }
                    boolean washedOut = false;
                    if (ImageCaptureWashedOutImageQuirk.a.contains(model.toUpperCase(locale))) {
                        Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        washedOut = facing != null && facing.intValue() == 1;
                    }
                    if (settings.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                        list.add(new ImageCaptureWashedOutImageQuirk());
                    }
                    boolean flashUnderexposure = false;
                    if (ImageCaptureWithFlashUnderexposureQuirk.a.contains(model.toLowerCase(locale))) {
                        Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        flashUnderexposure = facing != null && facing.intValue() == 1;
                    }
                    if (settings.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                        list.add(new ImageCaptureWithFlashUnderexposureQuirk());
                    }
                    if (settings.shouldEnableQuirk(JpegHalCorruptImageQuirk.class, JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.toLowerCase(locale)))) {
                        list.add(new JpegHalCorruptImageQuirk());
                    }
                    // This check adds the instance read from JpegCaptureDownsizingQuirk.a instead
                    // of constructing a new one.
                    JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.a;
                    Set downsizingModels = JpegCaptureDownsizingQuirk.b;
                    boolean downsizing = false;
                    if (downsizingModels.contains(model.toLowerCase(locale))) {
                        Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        downsizing = facing != null && facing.intValue() == 0;
                    }
                    if (settings.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class, downsizing)) {
                        list.add(downsizingQuirk);
                    }
                    if (settings.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class, MetadataChecks.isLegacyDevice(metadata))) {
                        list.add(new PreviewOrientationIncorrectQuirk());
                    }
                    if (settings.shouldEnableQuirk(TextureViewIsClosedQuirk.class, false)) {
                        list.add(new TextureViewIsClosedQuirk());
                    }
                    ArrayList torchModels = TorchFlashRequiredFor3aUpdateQuirk.a;
                    int torchModelCount = torchModels.size();
                    boolean torchFlashRequired = false;
                    // This is an exact match on the uppercased model, not a prefix match. Only the
                    // first matching entry reads the lens facing.
                    for (int index = 0; index < torchModelCount; index++) {
                        String torchModel = (String) torchModels.get(index);
                        if (model.toUpperCase(Locale.ROOT).equals(torchModel)) {
                            Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                            torchFlashRequired = facing != null && facing.intValue() == 0;
                            break;
                        }
                    }
                    if (settings.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashRequired)) {
                        list.add(new TorchFlashRequiredFor3aUpdateQuirk());
                    }
                    boolean onePixelShift = (manufacturer.equalsIgnoreCase("Motorola") || Build.BRAND.equalsIgnoreCase("Motorola")) && "MotoG3".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-G532F".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J700F".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-A920F".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "SM-J415F".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Xiaomi")) && "Mi A1".equalsIgnoreCase(Build.MODEL);
                    if (settings.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class, onePixelShift)) {
                        list.add(new YuvImageOnePixelShiftQuirk());
                    }
                    boolean previewStretch = (manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j320f".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j700f".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j111f".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Oppo") || Build.BRAND.equalsIgnoreCase("Oppo")) && "A37F".equalsIgnoreCase(Build.MODEL)
                            || (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung")) && "sm-j510fn".equalsIgnoreCase(Build.MODEL);
                    if (settings.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                        list.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                    }
                    // Every Huawei device gets this default, regardless of model or lens.
                    boolean previewDelay = manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei");
                    if (settings.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelay)) {
                        list.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                    }
                    boolean quickSuccessive = (manufacturer.equalsIgnoreCase("Samsung") || Build.BRAND.equalsIgnoreCase("Samsung"))
                            && MetadataChecks.isLegacyDevice(metadata);
                    if (settings.shouldEnableQuirk(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessive)) {
                        list.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                    }
                    // Pixel 4 XL counts here only on API 29.
                    boolean failedWhenVideoBound = VideoBindDevices.isFirstListedDevice() || VideoBindDevices.isSecondListedDevice()
                            || VideoBindDevices.isThirdListedDevice() || VideoBindDevices.isFourthListedDevice()
                            || "pixel 4 xl".equalsIgnoreCase(Build.MODEL) && Build.VERSION.SDK_INT == 29
                            || VideoBindDevices.isFifthListedDevice() || VideoBindDevices.isSixthListedDevice()
                            || VideoBindDevices.isSeventhListedDevice() || SharedDeviceChecks.isAffectedDevice();
                    if (settings.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, failedWhenVideoBound)) {
                        list.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                    }
                    String currentModel = Build.MODEL;
                    boolean temporalNoise = false;
                    // The Pixel 8 default applies only to the front lens.
                    if ("Pixel 8".equalsIgnoreCase(currentModel)) {
                        Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                        temporalNoise = facing != null && facing.intValue() == 0;
                    }
                    if (settings.shouldEnableQuirk(TemporalNoiseQuirk.class, temporalNoise)) {
                        list.add(new TemporalNoiseQuirk());
                    }
                    Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
                    boolean failedForSnapshot = snapshotModels.contains(currentModel.toLowerCase(Locale.ROOT))
                            || SharedDeviceChecks.isAffectedDevice()
                            || (manufacturer.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Huawei")) && "FIG-LX1".equalsIgnoreCase(currentModel);
                    if (settings.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class, failedForSnapshot)) {
                        list.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                    }
                    if (settings.shouldEnableQuirk(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, StreamDeviceChecks.isAffectedDevice())) {
                        list.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                    }
                    Iterable ultraWidePrefixes = (Iterable) UltraWideFlashCaptureUnderexposureQuirk.a;
                    boolean ultraWideUnderexposure = false;
                    // An empty collection skips the loop, while an iterable that is not a
                    // Collection is always walked. Prefixes are matched against the lowercased
                    // model, and only the first hit reads the facing.
                    if (!(ultraWidePrefixes instanceof Collection) || !((Collection) ultraWidePrefixes).isEmpty()) {
                        Iterator ultraWideIterator = ultraWidePrefixes.iterator();
                        while (ultraWideIterator.hasNext()) {
                            String prefix = (String) ultraWideIterator.next();
                            if (StringMatching.startsWith(Build.MODEL.toLowerCase(Locale.ROOT), prefix, false)) {
                                Integer facing = (Integer) ((CameraMetadataReader) metadata).get(CameraCharacteristics.LENS_FACING);
                                ultraWideUnderexposure = facing != null && facing.intValue() == 1;
                                break;
                            }
                        }
                    }
                    if (settings.shouldEnableQuirk(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideUnderexposure)) {
                        list.add(new UltraWideFlashCaptureUnderexposureQuirk());
                    }
                    // With metadata present, the quirk set is logged at debug level before it is
                    // returned.
                    CameraQuirks cameraQuirks = new CameraQuirks(list);
                    CameraLog.logDebug("CameraQuirks", "camera2 CameraQuirks = " + CameraQuirks.describe(cameraQuirks));
                    return cameraQuirks;
                }
                // Level 6 is Log.ERROR.
                if (CameraLog.isLoggable(6, "CXCP")) {
                    Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed");
                }
                return new CameraQuirks(list);
            }
            case 9:
                return (CameraStateObserver) ((TorchStateController) this.target).provider.get();
            case 10:
                return (TorchStateController) ((TorchStateControllerProvider) this.target).provider.get();
            case 13:
                return MessageFilter.convert((V2NIMMessage) this.target);
            case 23:
                return ConnectPlan.b((Handshake) this.target);
            case 26:
                // Uses the same format as kind 5, but here a null array is returned unchanged.
                return ((ImageFormatHolder) this.target).streamConfigs.getOutputSizes(34);
        }
        return null;
    }
}
