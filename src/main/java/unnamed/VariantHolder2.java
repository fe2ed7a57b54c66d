/*
 * Holds two untyped slots whose meaning depends on a type byte fixed at construction. One class
 * can therefore serve as gradient data, a pair of rectangles, RPC service proxies, a permission
 * callback or an activity-result handler. Each constructor fills first and second for one role,
 * and each callback casts the slots back to the types its role expects. A method must only be
 * called on an instance built for that role; toString switches on the same byte.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Range;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyViewImageAdapter;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import java.io.File;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import androidx.core.view.OnApplyWindowInsetsListener;

public class VariantHolder2 implements PermissionUtils.SimpleCallback, Callback3 {
  /**
   * Shared static slots; nothing in this class assigns them.
   */
  public static VariantHolder2 instance;
  public static DataReportResult reportResult;
  public final byte type;
  public Object first;
  public Object second;

  /**
   * Type 4 gets a 500-byte direct buffer in first, type 29 leaves both slots null, and any other
   * value gets two empty Rect objects.
   */
  public VariantHolder2(byte type) {
    this.type = type;
    switch (this.type) {
      case 4:
        this.first = ByteBuffer.allocateDirect(500);
        break;
      case 29:
        break;
      default:
        this.first = new Rect();
        this.second = new Rect();
    }
  }

  public VariantHolder2(Object value1, Object value2, byte type) {
    this.type = type;
    this.first = value1;
    this.second = value2;
  }

  public VariantHolder2(CardView cardView) {
    this.type = 6;
    this.second = cardView;
  }

  /**
   * Type 7 keeps the given crypto info and pairs it with a pattern of zero encrypted and zero
   * skipped blocks.
   */
  public VariantHolder2(MediaCodec.CryptoInfo crypto) {
    this.type = 7;
    this.first = crypto;
    this.second = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }

  /**
   * Type 14 copies parallel color and position lists into int and float arrays. positionList must
   * have at least as many entries as colorList, and null elements fail on unboxing.
   */
  public VariantHolder2(ArrayList colorList, ArrayList positionList) {
    this.type = 14;
    int size = colorList.size();
    this.first = new int[size];
    this.second = new float[size];
    for (int i = 0; i < size; i++) {
      ((int[]) this.first)[i] = (Integer) colorList.get(i);
      ((float[]) this.second)[i] = (Float) positionList.get(i);
    }
  }

  /**
   * The two-color form places the colors at positions 0 and 1.
   */
  public VariantHolder2(int startColor, int endColor) {
    this.type = 14;
    this.first = new int[] {startColor, endColor};
    this.second = new float[] {0f, 1f};
  }

  /**
   * The three-color form adds the center color at position 0.5.
   */
  public VariantHolder2(int startColor, int centerColor, int endColor) {
    this.type = 14;
    this.first = new int[] {startColor, centerColor, endColor};
    this.second = new float[] {0f, 0.5f, 1f};
  }

  /**
   * Stores the arguments crosswise: the first argument goes into second and the second into first,
   * and the flag is ignored.
   */
  public VariantHolder2(byte type, Object first, Object second, boolean flag) {
    this.type = type;
    this.second = first;
    this.first = second;
  }

  /**
   * Configures one RPC factory with the given URL string. The proxy factory then builds a
   * BugTrackMessageService proxy into first and a DataReportService proxy into second, both
   * sharing that configuration.
   */
  public VariantHolder2(Context context, String urls) {
    this.type = 0;
    this.first = null;
    this.second = null;
    ab appRpcFactory = new ab();
    appRpcFactory.a(urls);
    h rpcProxyFactory = new h(context);
    this.first = rpcProxyFactory.a(BugTrackMessageService.class, appRpcFactory);
    this.second = rpcProxyFactory.a(DataReportService.class, appRpcFactory);
  }

  /**
   * Type 17 keeps the context in first and, in second, an empty list with room for three items.
   */
  public VariantHolder2(Context context) {
    this.type = 17;
    this.second = new ArrayList(3);
    TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
    this.first = context;
  }

  @Override
  public void onActivityResult(Object value) {
    // Expects first to be the SwipeFragment used for toasts and second the fragment whose cards
    // are reloaded.
    final ActivityResult result = (ActivityResult) value;
    final SwipeFragment haha = (SwipeFragment) this.first;
    result.getClass();
    // -1 is Activity.RESULT_OK, so a success toast is shown and the cards are reloaded with
    // argument 3.
    if (result.getResultCode() == -1) {
      FragmentActivity activity = haha.requireActivity();
      activity.getClass();
      ToastUtils2.showToast(activity, "头像认证成功");
      SwipeFragment.reloadCardsWithDefaults(((SwipeFragment) this.second), 3);
    } else {
      // For any other code, the failure text comes from the intent's "String" extra. It falls back
      // to a generic retry message when the intent or extra is missing or the text is blank.
      final Intent wtf = result.getData();
      String authFailMsg = wtf != null ? wtf.getStringExtra("String") : null;
      if (authFailMsg == null) {
        authFailMsg = "";
      }
      if (StringUtils4.isBlank(authFailMsg)) {
        authFailMsg = "头像认证失败，请重试";
      }
      FragmentActivity activity = haha.requireActivity();
      activity.getClass();
      ToastUtils2.showToast(activity, authFailMsg);
    }
  }

  /**
   * Passes the current items of the image adapter of the JourneyView in second to the callback in
   * first. The holder argument is only checked for null.
   */
  public void notifyItems(RecyclerView.ViewHolder before) {
    before.getClass();
    ((JourneyDetailCallback) this.first).invoke(((JourneyViewImageAdapter) ((JourneyView) this.second).getBinding().rvImage.getAdapter()).getItems());
  }

  /**
   * Dismisses the dialog in first and resumes the suspended caller in second with Unit.
   */
  @Override
  public void onGranted() {
    ((MultiModeDialog2) this.first).dismiss();
    ((CancellableContinuation) this.second).resumeWith(Unit.INSTANCE);
  }

  @Override
  public void onDenied() {
    MultiModeDialog2 dialog = (MultiModeDialog2) this.first;
    dialog.dismiss();
    // The camera permission is checked again on denial. If it turns out to be granted the caller
    // resumes normally; otherwise it resumes with a PermissionDeniedException asking for camera
    // access.
    boolean hasPermission = PermissionUtils.isGranted("android.permission.CAMERA");
    CancellableContinuation rb = (CancellableContinuation) this.second;
    if (hasPermission) {
      rb.resumeWith(Unit.INSTANCE);
    } else {
      PermissionDeniedException error = new PermissionDeniedException("请允许相机权限");
      rb.resumeWith(ResultKt.createFailure(error));
    }
  }

  /**
   * True whenever second holds a Boolean, whatever its value.
   */
  public boolean hasExecutor() {
    return ((Boolean) this.second) != null;
  }

  @Override
  public String toString() {
    // Type 26 holds two strings and prints them joined by a comma and a space. Every other type
    // uses the default Object form.
    switch (this.type) {
      case 26:
        return (String) this.first + ", " + (String) this.second;
      default:
        return super.toString();
    }
  }
}
