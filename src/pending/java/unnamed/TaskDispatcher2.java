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
 * Runs one of several unrelated tasks, chosen by kind. The target's type must match the kind, or
 * invoke fails with ClassCastException. Any kind above 28 falls through to the emoji-list branch.
 */
public final class TaskDispatcher2 implements Action2 {
    public final byte kind;
    public final Object target;

    /**
     * Always builds kind 0, the fps range lookup. Only the holder is kept.
     */
    public TaskDispatcher2(CameraCharacteristicsHolder holder, AeFpsRangeLegacyQuirk quirk) {
        this.kind = 0;
        this.target = holder;
    }

    public TaskDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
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
            case 1:
                ((AiTargetTagSwipeActivity) this.target).finish();
                return Boolean.TRUE;
            case 2: {
                // requireActivity throws if the fragment is not attached. Null is returned when
                // the host is not a BaseActivity or has no view model.
                FragmentActivity activity = ((HighCertProcessDialog) this.target).requireActivity();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    BaseViewModel viewModel = baseActivity.getViewModel();
                    if (viewModel != null) {
                        return viewModel.state;
                    }
                }
                return null;
            }
            case 3: {
                Object systemService = ColorResolver2.getSystemService(((BaseViewModel) this.target).application, ConnectivityManager.class);
                // A null service throws IllegalStateException with the message below.
                if (systemService != null) {
                    return (ConnectivityManager) systemService;
                }
                Intrinsics.throwIllegalState("Required value was null.");
                return null;
            }
            case 4: {
                BlacklistActivity blacklistActivity = (BlacklistActivity) this.target;
                RecyclerView recyclerView = ((ActivityBlacklistBinding) blacklistActivity.getBinding()).rvItems;
                return AppUtils.setupAdapter(recyclerView, (BlacklistAdapter) blacklistActivity.adapterLazy.getValue(), false, new ResultCallback3(blacklistActivity, (byte) 3));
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
            case 7: {
                CameraActivity cameraActivity = (CameraActivity) this.target;
                // This only posts to the UI thread. Returning the unit result does not mean the
                // runnable has run.
                cameraActivity.runOnUiThread(new CameraActivityRunnable(cameraActivity, (byte) 1));
                return Unit.INSTANCE;
            }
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
            case 11: {
                ChatActionMenuItemContainer chatActionMenuItemContainer = (ChatActionMenuItemContainer) this.target;
                return ChatMessageActionItemBinding.bind(chatActionMenuItemContainer);
            }
            case 12: {
                ChatEditContainer chatEditContainer = (ChatEditContainer) this.target;
                return chatEditContainer.findViewById(R.id.chat_message_input_et);
            }
            case 13:
                return MessageFilter.convert((V2NIMMessage) this.target);
            case 14: {
                AbstractChatFragment chatFragment = (ChatP2PFragment2) this.target;
                UserEntity user = chatFragment.getChatViewModel().getUserEntity();
                ((FragmentPresenter) chatFragment.sessionViewModelLazy.getValue())
                        .showTaskCard(new ChatUserInfo(user, "user", "user", null, null, null, null, null, null, false, null,
                        null, null, null, 16777208),
                        new ProductResponse(0, 0, 0, 0, null, 0L, null, null, 0, null, 0, null, null, 0.0, null,
                        null, null, null, null, "taskAskWx", null, null, null, 0, 0L, null, null, null, null,
                        null, null, null, 0L, null, null, null, null, false, null, null, null, 0, null, null,
                        null, null, -524289, 16383, null));
                return Unit.INSTANCE;
            }
            case 15: {
                CheckInActivity checkInActivity = (CheckInActivity) this.target;
                PageMapImpl pageMapImpl = new LocationPageMap();
                pageMapImpl.createChatMap(checkInActivity, null, MapMode.DETAIL, null);
                return pageMapImpl;
            }
            case 16:
                return ((Iterable) this.target).iterator();
            case 17: {
                // The recording loop runs on the calling thread until it is stopped or capped. It
                // returns only after the recorder is released.
                RecordingSession recordingSession = (RecordingSession) this.target;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(recordingSession.outputFile);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                    try {
                        PcmWriter pcmWriter = new PcmWriter(bufferedOutputStream);
                        try {
                            short[] sArr = new short[4096];
                            // Recording is capped at 2646000 samples
                            while (!recordingSession.stopped && recordingSession.samplesWritten < 2646000L) {
                                int iRead = recordingSession.recorder.read(sArr, 0, 4096);
                                if (iRead > 0) {
                                    // The final chunk is trimmed to the room left under the cap.
                                    // For example, with 2645000 samples already written and 4096
                                    // read, only 1000 are written and the loop then ends.
                                    int iMin = (int) Math.min(iRead, 2646000L - recordingSession.samplesWritten);
                                    pcmWriter.write(sArr, iMin);
                                    recordingSession.samplesWritten += (long) iMin;
                                    continue;
                                }
                                // A read of zero or less throws unless stop was requested. The
                                // exception reaches the outer catch, which marks the session
                                // failed, so the finally block deletes the file.
                                if (!recordingSession.stopped) {
                                    throw new IllegalStateException(("录音采集失败：" + iRead).toString());
                                }
                            }
                            // Cancelled sessions skip finish. The finally block deletes their
                            // file.
                            if (!recordingSession.cancelled) {
                                pcmWriter.finish();
                            }
                        } catch (Throwable th) {
                            // On an error the writer is handed to Closeables.closeFinally with the
                            // throwable, which is then rethrown to the stream-level handler.
                            Closeables.closeFinally(pcmWriter, th);
                            throw th;
                        }
                        pcmWriter.close();
                    } catch (Throwable th) {
                        Closeables.closeFinally(bufferedOutputStream, th);
                        throw th;
                    }
                    bufferedOutputStream.close();
                } catch (Exception e) {
                    recordingSession.failed = true;
                } finally {
                    // The recorder is released on every exit path. The output file is deleted for
                    // a cancelled or failed session.
                    recordingSession.recorder.release();
                    if (recordingSession.cancelled || recordingSession.failed) {
                        recordingSession.outputFile.delete();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                TravelVoiceCommentPresenter presenter = (TravelVoiceCommentPresenter) this.target;
                // Returns true only when recording actually started. The busy, image-attached,
                // missing-permission and failed-start paths all return false.
                boolean recording = presenter.recording;
                View view = presenter.view;
                boolean started = false;
                if (!recording && !presenter.uploading) {
                    CommentAttachment attachment = presenter.attachment;
                    // An image attachment blocks voice recording, and a toast is shown instead.
                    if (Intrinsics.areEqual(attachment != null ? attachment.type : null, "IMAGE")) {
                        Context context = view.getContext();
                        Toasts.show(context, "\u56fe\u7247\u548c\u8bed\u97f3\u4e0d\u80fd\u540c\u65f6\u6dfb\u52a0");
                    } else if (ColorResolver2.checkSelfPermission(view.getContext(), "android.permission.RECORD_AUDIO") == 0) {
                        Object result;
                        try {
                            // Stop any voice playback before recording starts
                            PlaybackListener listener = VoicePlayback.listener;
                            // The playback fields are cleared before the player is released and
                            // before the listener runs, so the listener already sees no active
                            // player. It is called with FALSE and 0.
                            VoicePlayback.listener = null;
                            VoicePlayback.currentTag = null;
                            AudioPlayer player = VoicePlayback.player;
                            VoicePlayback.player = null;
                            if (player != null) {
                                player.release();
                            }
                            if (listener != null) {
                                listener.invoke(Boolean.FALSE, 0L);
                            }
                            presenter.recorder.start();
                            result = Boolean.TRUE;
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        if (ResultUtils.exceptionOrNull(result) != null) {
                            Context context = view.getContext();
                            Toasts.show(context,
                                    "\u65e0\u6cd5\u5f00\u59cb\u5f55\u97f3\uff0c\u8bf7\u68c0\u67e5\u9ea6\u514b\u98ce\u6743\u9650\u6216\u7a0d\u540e\u91cd\u8bd5");
                            result = Boolean.FALSE;
                        }
                        started = ((Boolean) result).booleanValue();
                    } else {
                        // Without permission, the request is launched if a launcher exists, and
                        // nothing starts on this call.
                        PermissionLauncher permissionLauncher = presenter.permissionLauncher;
                        if (permissionLauncher != null) {
                            permissionLauncher.launch("android.permission.RECORD_AUDIO", null);
                        }
                    }
                }
                return started;
            }
            case 19:
                ((CompleteAvatarFragment) this.target).pickImageLauncher.launch(ContractFactory.buildRequest(ImageOnlyMediaType.INSTANCE), null);
                return Unit.INSTANCE;
            case 20:
                ((CompleteInfoMoreActivity) this.target).getOnBackPressedDispatcher().c();
                return Boolean.TRUE;
            case 21: {
                final CompleteInterestFragment completeInterestFragment = (CompleteInterestFragment) this.target;
                // The vibrator is looked up once and cached in CameraLog.vibrator. If the service
                // is missing, the 100 ms vibration is skipped and the message is still posted.
                if (CameraLog.vibrator == null) {
                    CameraLog.vibrator = (Vibrator) AppUtils.getApplication().getSystemService("vibrator");
                }
                Vibrator vibrator = CameraLog.vibrator;
                if (vibrator != null) {
                    vibrator.vibrate(100L);
                }
                LiveDataUtils.post(completeInterestFragment.getViewModel().message,
                        "\u4f60\u5df2\u7ecf\u9009\u6ee18\u4e2a\u5174\u8da3\u7231\u597d\u54af\uff01");
                return Unit.INSTANCE;
            }
            case 22: {
                CompleteJobFragment completeJobFragment = (CompleteJobFragment) this.target;
                FragmentActivity activity = completeJobFragment.requireActivity();
                new CityDialogHost(activity, "", new FragmentTask(completeJobFragment, (byte) 6)).show();
                return Unit.INSTANCE;
            }
            case 23:
                return ConnectPlan.b((Handshake) this.target);
            case 24: {
                CropAvatarActivity cropAvatarActivity = (CropAvatarActivity) this.target;
                cropAvatarActivity.cropImage();
                return Unit.INSTANCE;
            }
            case 25: {
                CropVideoActivity cropVideoActivity = (CropVideoActivity) this.target;
                return new ExoPlayerBuilder(cropVideoActivity).build();
            }
            case 26:
                // Uses the same format as kind 5, but here a null array is returned unchanged.
                return ((ImageFormatHolder) this.target).streamConfigs.getOutputSizes(34);
            case 27: {
                DesireActivity desireActivity = (DesireActivity) this.target;
                return new DesireAdapter(desireActivity);
            }
            case 28: {
                final DesirePageFragment desirePageFragment = (DesirePageFragment) this.target;
                return new DesireFlow(((DesirePageViewModel) desirePageFragment.getViewModel()).initialFlag, new DesirePageTask(desirePageFragment, (byte) 1));
            }
            default: {
                // Splits the emoji code string on "|", trims each piece and numbers the items from
                // 0. For example, "a | b" gives items (0, "a") and (1, "b").
                final EmojiPopupGrid emojiPopupGrid = (EmojiPopupGrid) this.target;
                Iterable codes = (Iterable) StringUtils.split(emojiPopupGrid.emojiCodes, new String[]{"|"});
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
                int index = 0;
                for (Object code : codes) {
                    int nextIndex = index + 1;
                    // A negative index means the int counter wrapped past Integer.MAX_VALUE. If
                    // the helper returns, throw null raises a NullPointerException.
                    if (index < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    items.add(new EmojiItem(index, StringUtils.trim((String) code).toString()));
                    index = nextIndex;
                }
                return items;
            }
        }
    }
}
