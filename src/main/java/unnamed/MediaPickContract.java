/*
 * Implements several activity-result contracts in one class, selected by kind: capture a video or
 * photo into a caller URI, pick content, request permissions, launch a raw intent or intent
 * sender, open crop and camera screens, or open the friend and SMS-code screens. createIntent
 * turns the kind's typed input into a launch intent. createFallback can answer some kinds without
 * launching anything. parseResult turns the returned code and intent into the kind's result type.
 * All three switch on the same kind, so a given instance expects one argument type throughout.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentManager;

import com.canhub.cropper.CropImage;
import com.teltezo.aircraft.common.http.response.SessionUserResponse;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity;
import com.teltezo.aircraft.ui.features.code.SmsCodeContract$SmsCodeResult;
import com.teltezo.aircraft.ui.features.crop.image.avatar.CropAvatarActivity;
import com.teltezo.aircraft.ui.features.crop.image.expression.CropExpressionActivity;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

public final class MediaPickContract extends CropVideoContract {

    // Selects which contract behaviour this instance implements
    public final byte kind;

    public MediaPickContract(byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts arg to the type its kind expects, so a mismatched type throws
     * ClassCastException. Calling getClass() on the cast value throws NullPointerException for
     * null, so bad input fails before any intent is built.
     */
    @Override
    public final Intent createIntent(Context context, Object arg) {
        Intent intent = null;
        boolean photoPickerAvailable = false;
        ResolveInfo galleryComponent = null;
        switch (this.kind) {
            case (byte) 0:
                Uri uri = (Uri) arg;
                uri.getClass();
                // The two flags grant read and write access to the output URI, so the capture app
                // can store the video there. parseResult reports only success; the file itself is
                // at this URI.
                intent =
                        new Intent("android.media.action.VIDEO_CAPTURE")
                                .putExtra("output", uri)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.getClass();
                return intent;
            case (byte) 1:
                // The caller's MIME pattern becomes the intent type, and the OPENABLE category
                // limits results to content that can be opened as a stream.
                String type = (String) arg;
                type.getClass();
                intent =
                        new Intent("android.intent.action.GET_CONTENT")
                                .addCategory("android.intent.category.OPENABLE")
                                .setType(type);
                intent.getClass();
                return intent;
            case (byte) 2:
                String[] types = (String[]) arg;
                types.getClass();
                intent =
                        new Intent("android.intent.action.OPEN_DOCUMENT")
                                .putExtra("android.intent.extra.MIME_TYPES", types)
                                .setType("*/*");
                intent.getClass();
                return intent;
            case (byte) 3:
                ImagePickRequest input = (ImagePickRequest) arg;
                input.getClass();
                boolean canUsePhotoPicker = false;
                galleryComponent = null;
                int sdkInt = Build.VERSION.SDK_INT;
                // The system photo picker is used on SDK 33 and above, or on SDK 30 to 32 when the
                // R extension version is at least 2. For example, SDK 31 with extension version 1
                // falls through to the gallery lookup.
                if (sdkInt >= 33) {
                    photoPickerAvailable = true;
                } else if (sdkInt >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                    photoPickerAvailable = true;
                }
                canUsePhotoPicker = photoPickerAvailable;
                if (canUsePhotoPicker) {
                    intent =
                            new Intent("android.provider.action.PICK_IMAGES")
                                    .setType(MediaUtils2.getMimeType(input.mediaType));
                    input.launchTab.getClass();
                    intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else if (MediaUtils2.resolvePickImagesActivity(context) != null) {
                    galleryComponent = MediaUtils2.resolvePickImagesActivity(context);
                    if (galleryComponent != null) {
                        ActivityInfo activityInfo = galleryComponent.activityInfo;
                        intent
                                = new Intent("androidx.activity.result.contract.action.PICK_IMAGES"
                        );
                        intent.setClassName(
                                        activityInfo.applicationInfo.packageName, activityInfo.name)
                                .setType(MediaUtils2.getMimeType(input.mediaType));
                        input.launchTab.getClass();
                        intent.putExtra(
                                "androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    } else {
                        MultiTypeHandler.throwIllegalState("Required value was null.");
                    }
                } else {
                    intent =
                            new Intent("android.intent.action.OPEN_DOCUMENT")
                                    .setType(MediaUtils2.getMimeType(input.mediaType));
                    if (intent.getType() == null) {
                        intent.setType("*/*");
                        intent.putExtra(
                                "android.intent.extra.MIME_TYPES",
                                new String[] {"image/*", "video/*"});
                    }
                }
                return intent;
            case (byte) 4:
                String[] permissions = (String[]) arg;
                permissions.getClass();
                // Uses the androidx permission-request action; parseResult later reads the
                // PERMISSIONS and PERMISSION_GRANT_RESULTS extras from the reply.
                intent =
                        new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                                .putExtra(
                                        "androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                intent.getClass();
                return intent;
            case (byte) 5:
                String name = (String) arg;
                name.getClass();
                // The single permission is wrapped in a one-element array, so the request has the
                // same shape as kind 4.
                intent =
                        new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                                .putExtra(
                                        "androidx.activity.result.contract.extra.PERMISSIONS",
                                        new String[] {name});
                intent.getClass();
                return intent;
            case (byte) 6:
                // The caller's intent is launched as it is, and parseResult wraps the reply in an
                // ActivityResult.
                intent = (Intent) arg;
                intent.getClass();
                return intent;
            case (byte) 7:
                Uri imageUri = (Uri) arg;
                imageUri.getClass();
                intent =
                        new Intent("android.media.action.IMAGE_CAPTURE")
                                .putExtra("output", imageUri)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.getClass();
                return intent;
            case (byte) 8:
                CropRequest cropRequest = (CropRequest) arg;
                cropRequest.getClass();
                // Source and options go inside a nested Bundle under CROP_IMAGE_EXTRA_BUNDLE,
                // whereas kind 9 puts them directly on the intent, so the two layouts are not
                // interchangeable.
                intent = new Intent(context, CropAvatarActivity.class);
                Bundle bundle = new Bundle(2);
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", cropRequest.source);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropRequest.options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                return intent;
            case (byte) 9:
                CropRequest cropInput = (CropRequest) arg;
                cropInput.getClass();
                intent = new Intent(context, CropExpressionActivity.class);
                intent.putExtra("CROP_IMAGE_EXTRA_SOURCE", cropInput.source);
                intent.putExtra("CROP_IMAGE_EXTRA_OPTIONS", cropInput.options);
                return intent;
            case (byte) 10:
                EBoxInput eboxInput = (EBoxInput) arg;
                eboxInput.getClass();
                // Kinds 10 and 11 open the same camera screen and differ only in the record flag,
                // which is false here and true for 11. burn-enable and the output URI come from
                // the EBoxInput.
                intent =
                        new Intent(context, CameraActivity.class)
                                .putExtra("record", false)
                                .putExtra("burn-enable", eboxInput.burnEnable)
                                .putExtra("output", eboxInput.uri)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.getClass();
                return intent;
            case (byte) 11:
                EBoxInput recordInput = (EBoxInput) arg;
                recordInput.getClass();
                intent =
                        new Intent(context, CameraActivity.class)
                                .putExtra("record", true)
                                .putExtra("burn-enable", recordInput.burnEnable)
                                .putExtra("output", recordInput.uri)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.getClass();
                return intent;
            case (byte) 12:
                IntentSenderRequest request = (IntentSenderRequest) arg;
                intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = request.getFillInIntent();
                if (fillInIntent != null) {
                    // Activity options travel on the launching intent, not on the fill-in intent
                    Bundle optionsBundle = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (optionsBundle != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE",
                                optionsBundle);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fragment flag is set, the request is rebuilt with the same
                        // sender, flag mask and flag values but with no fill-in intent.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender sender = request.getIntentSender();
                            int flagsValues = request.getFlagsValues();
                            int flagsMask = request.getFlagsMask();
                            request = new IntentSenderRequest(sender, null, flagsMask, flagsValues);
                        }
                    }
                }
                // The possibly rebuilt request is what travels in the extra, so the options bundle
                // moved above is no longer in its fill-in intent.
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);
                // Logs at VERBOSE level only when FragmentManager logging is enabled for that
                // level.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
            case (byte) 13:
                ((Unit) arg).getClass();
                // Kind 13 and the default branch both take a Unit argument and open a fixed
                // screen. The default branch serves kind 14 and every unlisted kind.
                return new Intent(context, FriendActivity.class);
            default:
                ((Unit) arg).getClass();
                return new Intent(context, SmsCodeActivity.class);
        }
    }

    @Override
    public TaggedDelegate createFallback(Context context, Object arg) {
        Map grants;
        switch (this.kind) {
            case (byte) 0:
                ((Uri) arg).getClass();
                return null;
            case (byte) 1:
                ((String) arg).getClass();
                return null;
            case (byte) 2:
                ((String[]) arg).getClass();
                return null;
            case (byte) 3:
                ((ImagePickRequest) arg).getClass();
                return null;
            case (byte) 4:
                String[] permissions = (String[]) arg;
                permissions.getClass();
                // An empty permission array is answered at once with an empty map.
                if (permissions.length == 0) {
                    return new TaggedDelegate(MapsKt.emptyMap(), (byte) 1);
                }
                for (String permission : permissions) {
                    // One permission not yet granted returns null and drops the shortcut for the
                    // whole array.
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return null;
                }
                // The map capacity never drops below 16. For 3 permissions the computed capacity
                // is under 16, so 16 is used; repeated permission names collapse into one key.
                int capacity = MapsKt.mapCapacity(permissions.length);
                if (capacity < 16) capacity = 16;
                grants = new LinkedHashMap<Object, Object>(capacity);
                for (String permission : permissions) {
                    grants.put(permission, Boolean.TRUE);
                }
                return new TaggedDelegate(grants, (byte) 1);
            case (byte) 5:
                String permission = (String) arg;
                permission.getClass();
                // A permission that is already granted answers TRUE up front; otherwise the
                // request has to be launched.
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return new TaggedDelegate(Boolean.TRUE, (byte) 1);
                }
                return null;
            case (byte) 7:
                ((Uri) arg).getClass();
                return null;
            case (byte) 10:
            case (byte) 11:
                ((EBoxInput) arg).getClass();
                return null;
            case (byte) 13:
            case (byte) 14:
                ((Unit) arg).getClass();
                return null;
            default:
                return super.createFallback(context, arg);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        boolean success, burnResult;
        Object cropResult = null;
        AbstractCollection values;
        boolean anyGranted;
        int i;
        switch (this.kind) {
            case (byte) 0:
                return Boolean.valueOf(resultCode == Activity.RESULT_OK);
            case (byte) 1:
                if (resultCode != Activity.RESULT_OK) intent = null;
                if (intent != null) return intent.getData();
                return null;
            case (byte) 2:
                if (resultCode != Activity.RESULT_OK) intent = null;
                if (intent != null) return intent.getData();
                return null;
            case (byte) 3:
                if (resultCode != Activity.RESULT_OK) intent = null;
                if (intent == null) return null;
                // A reply with a single data URI returns that URI directly. Otherwise the ClipData
                // URIs are gathered into an insertion-ordered set, which drops duplicates and null
                // items, and the first one is returned, or null when there are none.
                Uri uri = intent.getData();
                if (uri != null) return uri;
                values = new LinkedHashSet();
                uri = intent.getData();
                if (uri != null) {
                    values.add(uri);
                }
                ClipData clipData = intent.getClipData();
                Iterable uris;
                if (clipData == null && values.isEmpty()) {
                    uris = CollectionsKt.emptyList();
                } else {
                    if (clipData != null) {
                        int count = clipData.getItemCount();
                        for (i = 0; i < count; i++) {
                            uri = clipData.getItemAt(i).getUri();
                            if (uri != null) {
                                values.add(uri);
                            }
                        }
                    }
                    uris = new ArrayList(values);
                }
                return (Uri) CollectionsKt.firstOrNull((List) uris);
            case (byte) 4:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResults != null && permissions != null) {
                        // Each grant code becomes a Boolean. For example, permissions [A, B] with
                        // results [PERMISSION_GRANTED, PERMISSION_DENIED] give {A=true, B=false}.
                        values = new ArrayList(grantResults.length);
                        for (int grantResult : grantResults) {
                            values.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
                        }
                        // zip stops at the shorter list, so surplus permissions or grant results
                        // are dropped; a repeated permission keeps its last value in toMap.
                        return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(permissions), values));
                    }
                }
                return MapsKt.emptyMap();
            case (byte) 5:
                Boolean granted = Boolean.FALSE;
                if (intent == null || resultCode != Activity.RESULT_OK) {
                    return granted;
                }
                int[] grantResults =
                        intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                // The result is TRUE as soon as any grant code equals PERMISSION_GRANTED; a
                // missing array leaves it FALSE.
                anyGranted = false;
                if (grantResults != null) {
                    for (int grantResult : (grantResults)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            anyGranted = true;
                            break;
                        }
                    }
                }
                granted = Boolean.valueOf(anyGranted);
                return granted;
            case (byte) 6:
                return new ActivityResult(resultCode, intent);
            case (byte) 7:
                return Boolean.valueOf(resultCode == Activity.RESULT_OK);
            case (byte) 8:
                if (intent != null) {
                    // Only RESULT_CANCELED or a missing CROP_IMAGE_EXTRA_RESULT gives
                    // CANCELLED. Any other code that comes with the extra, RESULT_OK or a custom
                    // one, returns the crop result as it is.
                    cropResult = (CropImage.ActivityResult) IntentCompat.getParcelableExtra(intent, "CROP_IMAGE_EXTRA_RESULT",
                            CropImage.ActivityResult.class);
                }
                return (cropResult == null || resultCode == Activity.RESULT_CANCELED) ? CropImage.CancelledResult.INSTANCE : cropResult;
            case (byte) 9:
                if (intent != null) {
                    cropResult = (CropImage.ActivityResult) IntentCompat.getParcelableExtra(intent, "CROP_IMAGE_EXTRA_RESULT",
                            CropImage.ActivityResult.class);
                }
                return (cropResult == null || resultCode == Activity.RESULT_CANCELED) ? CropImage.CancelledResult.INSTANCE : cropResult;
            case (byte) 10:
                // The EBoxResult is built even when the code is not RESULT_OK. burn-result and
                // record read as false when the intent or the extra is absent.
                success = resultCode == Activity.RESULT_OK;
                burnResult = intent != null && intent.getBooleanExtra("burn-result", false);
                return new EBoxResult(success, burnResult, intent != null && intent.getBooleanExtra("record", false));
            case (byte) 11:
                success = resultCode == Activity.RESULT_OK;
                burnResult = intent != null && intent.getBooleanExtra("burn-result", false);
                return new EBoxResult(success, burnResult, intent != null && intent.getBooleanExtra("record", false));
            case (byte) 12:
                return new ActivityResult(resultCode, intent);
            case (byte) 13:
                if (resultCode != Activity.RESULT_OK) intent = null;
                if (intent != null) {
                    // The user is read from the Parcelable extra, and a missing extra yields null.
                    return (SessionUserResponse) IntentCompat.getParcelableExtra(intent, "Parcelable", SessionUserResponse.class);
                }
                return null;
            default:
                if (resultCode != Activity.RESULT_OK) intent = null;
                Object result;
                if (intent != null) {
                    // An Integer extra of 0, including when the extra is absent, yields null, and
                    // a missing String becomes empty. For example, Integer 6 with no String gives
                    // a result of (6, "").
                    int codeLength = intent.getIntExtra("Integer", 0);
                    String phone = intent.getStringExtra("String");
                    if (phone == null) {
                        phone = "";
                    }
                    if (codeLength != 0) {
                        result =
                                new SmsCodeContract$SmsCodeResult(codeLength, phone);
                    } else {
                        result = null;
                    }
                    return result;
                }
                return null;
        }
    }
}
