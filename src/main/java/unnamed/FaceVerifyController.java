/*
 * Runs one face-verification screen. A fragment host calls the lifecycle methods, which start the
 * camera and the native face session; detection tips then become titles, prompts, action-animation
 * messages and audio, while a countdown with a retry limit handles timeouts. Once the scan
 * completes, captured images, videos and metadata are queued in verifyContent and a VerifyRequest
 * and VerifyTask are built from the shared ToygerSession state. Errors are posted as message 903
 * to uiControlHandler, may raise a dialog, and end in finishWithResult. State lives in the
 * ToygerSession, FrameCache, AppContext and ResultHolder singletons, and onDestroy resets most of
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.FaceInfo;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.verify.R;
import com.veldavan.toyger.base.algorithm.TGFaceAttr;
import com.veldavan.toyger.base.face.ToygerFaceService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import faceverify.AudioPlayer;
import faceverify.FaceItem;
import faceverify.FaceResult;
import faceverify.FaceUtil;
import faceverify.ResultBundle;
import faceverify.SessionInitTask;
import faceverify.SessionReleaseTask;
import faceverify.VerifyCallback;
import faceverify.VerifyState;

public class FaceVerifyController implements FaceWish{

    /**
     * Tip code that getPromptTitle maps to the "do photinus" prompt; no other case in this class
     * uses it.
     */
    private final static int TG_TIPS_DO_PHOTIUS = 100;// 开始光色
    /**
     * Separator that sendErrorCode places between an error code and its message, and that
     * handleErrorCode splits on to pull them apart again.
     */
    private final static String CODE_SPLIT_SIGN = "~_~";
    public static final int STATUS_INIT = 0;
    public static final int STATUS_PAUSE = 1;
    public static final int STATUS_STOP = 2;
    /**
     * Initial page status set by onCreate; startPreview treats it like STATUS_STOP and shows the
     * avatar cover over the camera preview.
     */
    public static final int STATUS_PREVIEW_COVER = -1;

    public CountDownTimer2 mCountDown;
    public IDTFragment.ICloseCallBack closeCallBack;

    public View mPhotinusView;
    public FrameLayout mPhotinusContianer;
    public FrameLayout mCameraContainer;
    public ImageView mAvatarView;
    public UploadQueue verifyContent;
    /**
     * Both start times are stamped when the controller is constructed. generateFaceDetectInfos
     * measures the total cost from activityStartTime, and onDestroy logs the screen lifetime from
     * it.
     */
    public long faceScanStartTime = System.currentTimeMillis();
    public long activityStartTime = System.currentTimeMillis();
    public int pageStatus = STATUS_INIT;//页面状态：0 正常，1 暂停，2 停止，-1 预览遮罩
    /**
     * Incremented only in retryAfterTimeout; checkRetryCount compares it with the configured
     * limit, and it is sent as VerifyRequest.retryCount.
     */
    public int faceScanRetryCnt = 0;//faceScan retry count
    /**
     * Last action index sent with message 914; -1 means nothing shown yet, so the first tip always
     * sends a message.
     */
    public int currentShowAction = -1;
    /**
     * Raw action index of the last tip. When it changes, showFaceTips closes the timing of the
     * previous action; -1 means no action, and addFaceDetectInfos does not log it as an error.
     */
    public int currentDetectAction = -1;
    /**
     * Set as a side effect of getActionTitle whenever a liveness action title is chosen. It
     * changes the title shown for action 0 and whether generateFaceDetectInfos records the last
     * action.
     */
    public boolean hasLivenessAction = false;
    public Activity mActivity;
    public IDTFragment mBizFragment;
    public CameraSurfaceView mCameraSurfaceView;

    Map<String, Object> algoParams = new HashMap<String, Object>();
    boolean isAudioOpen = false; // audio
    private int currentAudio = -1;
    /**
     * Screen rotation captured on the first onCameraSizeChanged; -1 until then.
     */
    public int rotation = -1;

    private final Runnable audioRunnable = new FaceRunnable(this, (byte) 3);

    private long actionStartTime = 0;
    long actionEndTime = 0L;
    /**
     * Action name mapped to its duration in milliseconds, plus a "total" entry. The "total" key
     * doubles as a marker that generateFaceDetectInfos has already run.
     */
    private final Map<String, Long> faceDetectCostInfos = new HashMap();
    public final Handler uiControlHandler = new Handler(new UiMessageCallback(this, (byte) 0));
    String audioFileName;

    /**
     * Moves the flow to the liveness stage once face capture is done. It logs how long the scan
     * took, stops the camera preview and cancels the countdown so no timeout fires afterwards. It
     * then posts one FaceRunnable to the UI handler and runs another on the background executor.
     */
    public static void handleFaceCompleted(FaceVerifyController controller) {
        AppContext.getInstance().currentStage = "faceLiveness";
        long scanCost = System.currentTimeMillis() - controller.faceScanStartTime;
        RecordService.getInstance().recordEvent(2,
                "faceScan", "status", "face completed", "scanCost", String.valueOf(scanCost));
        controller.stopPreview();
        if (controller.mCountDown != null) {
            controller.mCountDown.cancel();
        }
        RecordService.getInstance().recordEvent(2,
                "uploadFaceImage", "status", "start upload face image");
        controller.uiControlHandler.post(new FaceRunnable(controller, (byte) 0));
        TaskExecutor.execute(new FaceRunnable(controller, (byte) 1));
    }

    /**
     * Picks the face image to upload. When AppContext asks for the alternate image, only that one
     * is considered, even if the primary exists. A missing image reports Z6004 and a missing OSS
     * config reports Z1025; either way nothing is queued for upload.
     */
    public static void uploadFaceImage(FaceVerifyController controller, OSSConfig ossConfig) {
        VerifyState verifyState = ToygerSession.INSTANCE.verifyState;
        byte[] faceImage;
        if (AppContext.getInstance().useAlternateFaceImage) {
            faceImage = verifyState.alternateFaceImage;
        } else {
            faceImage = verifyState.faceImage;
        }
        if (faceImage == null) {
            controller.sendErrorCode("Z6004");
            return;
        }
        if (ossConfig == null) {
            RecordService.getInstance().recordEvent(4,
                    "uploadFaceImage", "status", "false", "errMsg", "ossConfig is invalid");
            controller.sendErrorCode("Z1025");
            return;
        }
        controller.generateOSSContent(faceImage, ossConfig);
    }

    /**
     * Splits a combined "code~_~message" value back into its parts. Example: "Z1001~_~camera"
     * gives errCode "Z1001" and errMsg "camera", while a plain "Z1020" keeps its code with an
     * empty message. An empty code becomes Z1000. Face detect costs are recorded before the
     * fragment is told the verification ended.
     */
    public static void handleErrorCode(FaceVerifyController controller, String errCode) {
        String errMsg;
        if (errCode.contains(CODE_SPLIT_SIGN)) {
            String[] parts = errCode.split(CODE_SPLIT_SIGN);
            errMsg = parts[1];
            errCode = parts[0];
        } else {
            errMsg = "";
        }
        if (TextUtils.isEmpty(errCode)) {
            errCode = "Z1000";
        }
        controller.generateFaceDetectInfos(false);
        controller.mBizFragment.onVerifyEnd();
        // Code 3003 never gets a dialog, even when showErrorDialog is on, and always finishes
        // directly with its message.
        boolean noDialog = errCode.equals("3003");
        if (AppContext.getInstance().showErrorDialog && !noDialog) {
            // The dialog path finishes with an empty message when no dialog matches the code. When
            // a dialog is shown, finishing is left to ConfirmDialogCallback, so the split message
            // is not passed on here.
            if (!controller.showErrorMsgBox(errCode, new ConfirmDialogCallback(controller, errCode))) {
                controller.finishWithResult(errCode, "");
            }
            return;
        }
        controller.finishWithResult(errCode, errMsg);
    }

    /**
     * Restarts a scan after the user chooses to retry a timeout. A paused camera is resumed first,
     * then the status and frame cache are reset. The retry counter is incremented before it is
     * written to the session and the native service, so the first retry sends 1, not 0. Exceptions
     * from the native update are ignored.
     */
    public static void retryAfterTimeout(FaceVerifyController controller) {
        if (controller.pageStatus == STATUS_PAUSE) {
            if (controller.mCameraSurfaceView != null) {
                controller.mCameraSurfaceView.enqueue(new CameraResumeTask((byte) 21));
            }
        }
        controller.pageStatus = STATUS_INIT;
        SgomInfoManager.updateToken();
        RecordService.getInstance().recordEvent(2,
                "faceScan", "status", "time out, user retry:" + controller.faceScanRetryCnt);
        controller.faceScanRetryCnt++;
        FrameCache.INSTANCE.reset();
        ToygerSession toygerSession = ToygerSession.INSTANCE;
        int retryCount = controller.faceScanRetryCnt;
        ToygerFaceService faceService = toygerSession.faceService;
        if (faceService != null) {
            try {
                toygerSession.retryCount = retryCount;
                faceService.updateNativeState(107, String.valueOf(retryCount));
            } catch (Exception e) {
            }
        }
        controller.mBizFragment.onRetry(controller.faceScanRetryCnt);
        // Clearing the detect action and cost map after the UI message means the next tip starts a
        // fresh timing run, with no leftover action durations from the failed attempt.
        controller.uiControlHandler.sendEmptyMessage(910);
        controller.currentDetectAction = -1;
        controller.faceDetectCostInfos.clear();
    }

    /**
     * Does nothing once the page is stopped. Otherwise it builds the camera views and starts
     * preview, then resets the session's per-run state before queuing SessionInitTask on the
     * camera view. Queuing the task on the camera view orders it with the camera work that view
     * queues. If the camera container is missing, initCameraView leaves mCameraSurfaceView null
     * and the flow fails with Z1001.
     */
    public void initToyger() {
        if (pageStatus != STATUS_STOP) {
            RecordService.getInstance().recordEvent(2,
                    "faceScan", "status", "start preview");
            //start obtain sgom info
            SgomInfoManager.updateSgomInfo(-11706411, null);

            ToygerSession toygerSession = ToygerSession.INSTANCE;
            if (toygerSession != null) {
                //初始化摄像头
                initCameraView();
                startPreview();
                if (mCameraSurfaceView != null) {
                    // Delegate tagged 12 that SessionInitTask receives together with the session
                    // and the application context.
                    TaggedDelegate delegate = new TaggedDelegate(this, (byte) 12);
                    Context context = mActivity != null ? mActivity.getApplicationContext() : null;
                    VerifyState verifyState = toygerSession.verifyState;
                    verifyState.bitmap = null;
                    verifyState.videoPath = "";
                    toygerSession.workState = WorkState.INIT;
                    toygerSession.isFinished = new AtomicBoolean(false);
                    toygerSession.resultReported = false;
                    toygerSession.ocrEnabled = true;
                    toygerSession.retryCount = 0;
                    // Timeout and delay tasks left over from an earlier run are cancelled before
                    // the session handler and camera view are replaced.
                    ToygerSession.cancel(toygerSession.timeoutTask);
                    ToygerSession.cancel(toygerSession.delayTask);
                    toygerSession.uiHandler = uiControlHandler;
                    toygerSession.cameraView = mCameraSurfaceView;
                    mCameraSurfaceView.enqueue(new SessionInitTask(toygerSession, context, delegate));
                } else {
                    RecordService.getInstance().recordEvent(2,
                            "faceScan", "status", "mCameraSurfaceViewIsNULL");
                    sendErrorCode("Z1001");
                }
            }
        }
    }

    /**
     * Returns a new CloseCallBackImpl on every call; onViewAttach and onBackPressed keep the
     * instance in closeCallBack.
     */
    public IDTFragment.ICloseCallBack getCloseCallBack() {
        IDTFragment.ICloseCallBack closeCallBack = new CloseCallBackImpl(this);
        return closeCallBack;
    }

    /**
     * Idempotent: after the first success it returns true without touching the views. Returns
     * false when the fragment has no camera container.
     */
    public boolean initCameraView() {
        if (mCameraSurfaceView != null) {
            return true;
        }
        mCameraContainer = mBizFragment.getCameraContainer();
        if (mCameraContainer == null) {
            return false;
        }
        // show
        mCameraContainer.setVisibility(View.VISIBLE);
        mCameraSurfaceView = new CameraSurfaceView(mActivity);
        mAvatarView = new ImageView(mActivity, null);
        mAvatarView.setBackgroundColor(Color.WHITE);
        mAvatarView.setVisibility(View.VISIBLE);
        mAvatarView.setScaleType(ImageView.ScaleType.FIT_XY);
        mCameraContainer.addView(mCameraSurfaceView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Added after the camera surface, so the white, full-size avatar image sits on top of the
        // preview and can hide it as a cover; updateAvatarView toggles it.
        mCameraContainer.addView(mAvatarView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        return true;
    }

    /**
     * Creates the full-screen color view only once. It returns false when the fragment has no
     * photinus container, and in that case mPhotinusView stays null.
     */
    public boolean initPhotinusView() {
        if (mPhotinusView == null) {
            mPhotinusContianer = mBizFragment.getPhotinusContainer();
            if (mPhotinusContianer != null) {
                mPhotinusContianer.setVisibility(View.VISIBLE);
                mPhotinusView = new View(mActivity, null);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                mPhotinusContianer.addView(mPhotinusView, params);
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * The view is colored only if initPhotinusView succeeded, but the fragment is told about every
     * color change either way.
     */
    public void onChangePhotinusColor(int color) {
        if (mPhotinusView != null){
            mPhotinusView.setBackgroundColor(color);
        }
        mBizFragment.onPhotinusColorUpdate(color);

    }


    /**
     * The title and prompt come from the raw actionIndex. Only the message 914 path works on the
     * remapped value. A change of action closes the timing of the previous one; it counts as
     * failed only when the tip is 1, the "no face" prompt.
     */
    public void showFaceTips(int tipIndex, int actionIndex, Bundle bundle) {
        if(currentDetectAction != actionIndex){
            addFaceDetectInfos(tipIndex != 1);
        }
        currentDetectAction = actionIndex;

        String tip = getPromptTitle(tipIndex, bundle);
        String title = getActionTitle(tipIndex, actionIndex);
        mBizFragment.onFaceTipsUpdateFace(title, tip, bundle);

        //转换code
        switch (tipIndex) {
            case 0:
            case 12:
                actionIndex = currentShowAction;
                break;
            case 11:
                actionIndex = 1;
                break;
            case 14:
                actionIndex = 2;
                break;
            case 15:
                actionIndex = 3;
                break;
            case 17:
                actionIndex = 5;
                break;
            case 18:
                actionIndex = 6;
                break;
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                actionIndex = actionIndex == 8 ? 8 : 7;
                break;
            case 30:
                break;
            default:
                actionIndex = 0;
        }

        if (currentShowAction != actionIndex) {
            currentShowAction = actionIndex;
            // Any pending 914 message is dropped, so only the newest action reaches the UI. Action
            // 0 is sent right away, while other actions wait 100 ms and can be replaced by a later
            // tip within that window.
            uiControlHandler.removeMessages(914);
            Message msg = Message.obtain(uiControlHandler);
            msg.what = 914;
            msg.arg1 = currentShowAction;
            if (msg.arg1 == 0){
                uiControlHandler.sendMessageDelayed(msg, 0);
            }else{
                uiControlHandler.sendMessageDelayed(msg, 100);
            }
        }

        // A sound plays only when the tip differs from the last one played, so a repeated tip does
        // not restart the audio.
        if (isAudioOpen && currentAudio != tipIndex) {
            soundPlay(tipIndex);
        }
    }

    /**
     * Error codes go through the UI handler as message 903, so callers on any thread reach
     * handleErrorCode on the handler's looper. A null msg sends the bare code without the
     * separator.
     */
    public void sendErrorCode(String errCode, String msg) {
        Message message = Message.obtain();
        message.what = 903;
        if (msg != null) {
            message.obj = Strings.concat(errCode, CODE_SPLIT_SIGN, msg);
        } else {
            message.obj = errCode;
        }
        uiControlHandler.sendMessage(message);
    }

    public void sendErrorCode(String errCode) {
        sendErrorCode(errCode, null);
    }

    /**
     * Quality tips 20 to 23 override the action and show the quality title. Otherwise the action
     * picks the title and sets hasLivenessAction for actions 1, 2, 3, 6, 7 and 8. Actions 7 and 8
     * and unknown actions keep res -1 with an empty key, and that pair is what FaceTexts.getText
     * receives.
     */
    public String getActionTitle(int tipIndex, int actionIndex) {
        int res = -1;
        String desc = "";
        boolean isShowqualityTips = false;
        switch (tipIndex) {
            case 20:
            case 21:
            case 22:
            case 23:
                //图像质量盘提示
                isShowqualityTips = true;
                break;
            default:
                break;
        }

        if (isShowqualityTips) {
            //画质提示
            res = R.string.dtf_static_message_quality_tips;
            desc = "qualityTitle";

        } else {
            //actionTitle
            switch (actionIndex) {
                case 1:
                    res = R.string.dtf_face_comm_tips_text;
                    hasLivenessAction = true;
                    desc = "faceTitleBlink";
                    break;
                case 2:
                    res = R.string.dtf_static_message_left_yaw_liveness;
                    hasLivenessAction = true;
                    desc = "leftYawLiveness";
                    break;
                case 3:
                    res = R.string.dtf_static_message_right_yaw_liveness;
                    hasLivenessAction = true;
                    desc = "rightYawLiveness";
                    break;
                case 6:
                    res = R.string.dtf_face_photinus_comm_tips_text;
                    hasLivenessAction = true;
                    desc = "photinusCommTips";
                    break;
                case 7:
                case 8:
                    hasLivenessAction = true;
                    break;
                // Action 0 shows the photinus tip until a liveness action has been seen. After
                // that it shows the blink title, except for tip 0, which keeps res -1.
                case 0:
                    if (!hasLivenessAction) {//屏闪检测单独出提示
                        res = R.string.dtf_face_photinus_comm_tips_text;
                        desc = "photinusCommTips";
                    } else {//如果是执行完活体后的光色，默认显示眨眼
                        if (tipIndex != 0) {
                            res = R.string.dtf_face_comm_tips_text;
                            desc = "faceTitleBlink";
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        return FaceTexts.getText(res, desc, mActivity);
    }

    /**
     * Maps each tip code to a prompt resource and a text key for FaceTexts. Several codes share
     * one prompt: 12 and 18 both mean "stack time", and 5, 6 and 20 all mean bad pitch. Unknown
     * codes pass -1 and an empty key.
     */
    public String getPromptTitle(int tipIndex, Bundle bundle) {

        int res;
        String desc;

        switch (tipIndex) {
            case TG_TIPS_DO_PHOTIUS:
                res = R.string.dtf_topText_do_photinus;
                desc = "doPhotinus";
                break;
            case 14:
                res = R.string.dtf_left_yaw_guide;
                desc = "leftYaw";
                break;
            case 15:
                res = R.string.dtf_right_yaw_guide;
                desc = "rightYaw";
                break;
            case 11:
                res = R.string.dtf_blink_openness;
                desc = "blink";
                break;
            case 10:
                res = R.string.dtf_bad_eye_openness;
                desc = "eyesOnScreen";
                break;
            case 8:
                res = R.string.dtf_bad_brightness;
                desc = "faceBrightless";
                break;
            case 9:
                res = R.string.dtf_bad_quality;
                desc = "faceBadQuality";
                break;
            case 12:
            case 18:
                res = R.string.dtf_stack_time;
                desc = "stackTime";
                break;
            case 5:
            case 6:
            case 20:
                res = R.string.dtf_bad_pitch;
                desc = "badPitch";
                break;
            case 7:
                res = R.string.dtf_is_moving;
                desc = "faceIsMoving";
                break;
            case 21:
            case 23:
                res = R.string.dtf_has_occlusion;
                desc = "faceOcclusion";
                break;
            case 22:
                res = R.string.dtf_has_hat;
                desc = "hasHat";
                break;
            case 1:
                res = R.string.dtf_no_face;
                desc = "faceNotFound";
                break;
            case 4:
                res = R.string.dtf_face_not_in_center;
                desc = "faceNotIn";
                break;
            case 2:
                res = R.string.dtf_distance_too_far;
                desc = "faceTooFar";
                break;
            case 3:
                res = R.string.dtf_distance_too_close;
                desc = "faceTooClose";
                break;
            case 19:
                res = R.string.dtf_face_too_more;
                desc = "faceTooMore";
                break;
            case 25:
                res = R.string.dtf_target_too_far;
                desc = "targetTooFar";
                break;
            case 26:
                res = R.string.dtf_target_too_close;
                desc = "targetTooClose";
                break;
            case 27:
                res = R.string.dtf_calibrate_too_far;
                desc = "calibrateTooFar";
                break;
            case 28:
                res = R.string.dtf_calibrate_too_close;
                desc = "calibrateTooClose";
                break;
            case 29:
                res = R.string.dtf_nearfar_collect;
                desc = "nearFarCollect";
                break;
            case 30:
                res = R.string.dtf_face_not_in_position;
                desc = "faceNotInPosition";
                break;
            default:
                res = -1;
                desc = "";
                break;
        }

        return FaceTexts.getText(res, desc, mActivity);
    }

    // sound play
    public void soundPlay(int code) {
        switch (code) {
            case 2:
                audioFileName = "dtf_closer";
                break;
            case 3:
                audioFileName = "dtf_away";
                break;
            case 8:
                audioFileName = "dtf_light";
                break;
            case 1:
                audioFileName = "dtf_integrity";
                break;
            case 11:
                audioFileName = "dtf_blink";
                break;
            case 14:
                audioFileName = "dtf_left_yaw";
                break;
            case 15:
                audioFileName = "dtf_right_yaw";
                break;
            case 19:
                audioFileName = "dtf_too_more_face";
                break;
            case 5:
            case 6:
                audioFileName = "dtf_angle";
                break;
            case 12:
                audioFileName = "dtf_stay";
                break;
            default:
                return;
        }

        AudioPlayer.stop();

        uiControlHandler.removeCallbacks(audioRunnable);
        uiControlHandler.postDelayed(audioRunnable, 16);
        currentAudio = code;
    }

    /**
     * Returns true when another attempt is allowed. A completed face scan returns false without
     * counting. The default limit of 4 is replaced by the config's retry value whenever a coll
     * config exists, with no range check. Example: with a limit of 4 and faceScanRetryCnt at 4,
     * the timeout task is cancelled, Z1006 is triggered, the too-many-retries dialog opens and
     * false is returned.
     */
    public boolean checkRetryCount() {
        ToygerSession toygerSession = ToygerSession.INSTANCE;
        WorkState currentState = toygerSession.workState;
        if (WorkState.FACE_COMPLETED == currentState) {
            return false;//若已经faceScan完成，无需统计次数
        }

        int total = 4;//默认总次数
        AndroidClientConfig clientConfig = AppContext.getInstance().getClientConfig();
        if (clientConfig != null && clientConfig.getColl() != null) {
            total = clientConfig.getColl().retry;
        }

        if (faceScanRetryCnt >= total) {
            ToygerSession.cancel(toygerSession.timeoutTask);
            MemoryService.getInstance().trigger("Z1006");

            showMessageBox(
                    FaceTexts.getText(R.string.dtf_message_box_title_retry_face_scan_time_out, "dialogTooManyRetriesTitle", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_message_retry_face_scan_time_out, "dialogTooManyRetriesMsg", mActivity)
                    , FaceTexts.getText(R.string.dtf_message_box_message_btn_retry_ok_time_out, "dialogTooManyRetriesConfirm", mActivity)
                    , null, "Z1006", new ConfirmDialogCallback(this, "Z1006"));
            return false;
        }
        return true;
    }

    /**
     * retry
     */

    public void retryFaceScan() {
        actionEndTime = 0;
        int total = 20;
        AndroidClientConfig clientConfig = AppContext.getInstance().getClientConfig();
        if (clientConfig != null && clientConfig.getColl() != null) {
            int temp = clientConfig.getColl().time;
            if (temp > 0) {
                total = temp;
            }
        }
        mCountDown = CountDownTimer2.start(total, new CountdownListener(this, total));

    }

    /**
     * 显示错误提示框
     */
    public boolean showErrorMsgBox(final String errorCode, final IDTUICallBack.MessageBoxCallBack msgBoxCallBack) {
        if ("Z1025".equals(errorCode) || "Z1028".equals(errorCode) || "Z1026".equals(errorCode)
                || "Z1027".equals(errorCode) || "Z1011".equals(errorCode)
                || "Z1012".equals(errorCode)) {

            showMessageBox(
                    FaceTexts.getText(R.string.dtf_message_box_title_network, "dialogNetworkFailedTitle", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_message_network, "dialogNetworkFailedMsg", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "dialogNetworkFailedConfirm", mActivity),
                    null, errorCode, msgBoxCallBack);
            return true;
        }

        if ("Z1001".equals(errorCode) || "Z1013".equals(errorCode) || "Z1023".equals(errorCode)) {
            showMessageBox(
                    FaceTexts.getText(R.string.dtf_message_box_title_sys_error, "dialogSDKErrTitle", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_message_sys_error, "dialogSDKErrMsg", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "dialogSDKErrConfirm", mActivity),
                    null, errorCode, msgBoxCallBack);
            return true;
        }

        if ("Z1020".equals(errorCode) || "Z1021".equals(errorCode)) {
            showMessageBox(
                    FaceTexts.getText(R.string.dtf_message_box_title_camera_open_fail, "dialogCamOpenFailedTitle", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_message_reopen, "dialogCamOpenFailedMsg", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "dialogCamOpenFailedConfirm", mActivity),
                    null, errorCode, msgBoxCallBack);
            return true;
        }

        if ("Z1004".equals(errorCode) || "Z1003".equals(errorCode)
                || "Z1018".equals(errorCode) || "Z1002".equals(errorCode)) {
            showMessageBox(
                    FaceTexts.getText(R.string.dtf_message_box_title_not_support, "dialogArchSysFailedTitle", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_message_not_support, "dialogArchSysFailedMsg", mActivity),
                    FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "dialogArchSysFailedConfirm", mActivity),
                    null, errorCode, msgBoxCallBack);
            return true;
        }

        return false;
    }

    /**
     * 记录当前动作的耗时
     *
     * @param isSuccess 动作是否成功
     */
    public void addFaceDetectInfos(boolean isSuccess) {
        String actionTitle = FaceUtil.getActionName(currentDetectAction);
        if ("null".equals(actionTitle)) {
            if (-1 != currentDetectAction) {
                RecordService.getInstance().recordEvent(3, "costActionCodeErr",
                        "currentActionCode", String.valueOf(currentDetectAction));
            }
        } else {
            long costTime = System.currentTimeMillis() - actionStartTime;
            RecordService.getInstance().recordEvent(2,
                    "actionEnd", "name", actionTitle, "cost", String.valueOf(costTime), "type", isSuccess ? "success" : "fail");

            faceDetectCostInfos.put(actionTitle, costTime);
        }

        actionStartTime = System.currentTimeMillis();
    }

    /**
     * Runs at most once per cost map, because the "total" entry it writes makes later calls return
     * early. The total spans from activityStartTime to actionEndTime, which is stamped now if
     * still 0. The last action is recorded with the total as its cost, unless that action is 0
     * after a liveness action or already has an entry. The map is then serialized to JSON and
     * merged into ResultHolder.extInfo as "verifyCost".
     */
    public void generateFaceDetectInfos(boolean finishByValidate) {
        Map<String, String> videoExt = new HashMap<String, String>();
        synchronized (faceDetectCostInfos) {
            if (faceDetectCostInfos.containsKey("total")) {
                return;
            }
            if (0 == actionEndTime) {
                actionEndTime = System.currentTimeMillis();
            }
            //结束节点
            long totalCost = actionEndTime - activityStartTime;
            faceDetectCostInfos.put("total", totalCost);

            String actionTitle = FaceUtil.getActionName(currentDetectAction);
            if (currentDetectAction != 0
                    || !hasLivenessAction) {
                if (!faceDetectCostInfos.containsKey(actionTitle)) {
                    faceDetectCostInfos.put(actionTitle, totalCost);
                }
                RecordService.getInstance().recordEvent(2,
                        "actionEnd", "name", actionTitle, "cost", String.valueOf(totalCost), "type", finishByValidate ? "success" : "fail");
            }
            String actionCost = JSON.toJSONString(faceDetectCostInfos);
            videoExt.put("verifyCost", actionCost);
            RecordService.getInstance().recordEvent(2, "actionCost", "cost",
                    actionCost);
        }
        // extInfo is created as a HashMap when absent because the merge below casts it to HashMap.
        if (ResultHolder.getInstance().extInfo == null) {
            ResultHolder.getInstance().extInfo = new HashMap<String, String>();
        }
        ((HashMap) ResultHolder.getInstance().extInfo).putAll(videoExt);
    }

    /**
     * The fallback avatar is decoded from the cached frame before frameData is cleared; the other
     * order would leave nothing to decode. Errors while recycling the preview bitmap are swallowed
     * so they cannot stop the session from reporting its result and the activity from finishing.
     */
    public final void finishWithResult(final String errCode, final String errMsg) {

        FrameCache frameCache = FrameCache.INSTANCE;
        if (ResultHolder.getInstance().avatarData == null) {
            Bitmap avatar = frameCache.decodeFrame(frameCache.width, frameCache.height,
                    frameCache.frameData, frameCache.rotation);
            ResultHolder.getInstance().avatarData = avatar != null ? MediaFileUtils.bitmapToJpegBytes(avatar) : null;
        }
        frameCache.frameData = null;
        try {
            Bitmap preview = frameCache.bitmap;
            if (preview != null && !preview.isRecycled()) {
                frameCache.bitmap.recycle();
            }
            frameCache.bitmap = null;
        } catch (Throwable e) {
        }

        RecordService.getInstance().recordEvent(2, "ToygerActivityClose",
                "errCode", errCode);
        ToygerSession.finishVerify(errCode, errMsg);

        mActivity.finish();

    }

    /**
     * Shows the avatar cover when the page is stopped or still in its initial cover state, and
     * hides it otherwise. The camera is set up only if the session and surface exist. Its callback
     * is the session itself, so frames go to ToygerSession. The fragment is told preview began
     * even when no camera view exists.
     */
    public void startPreview() {
        boolean showCover = pageStatus == STATUS_STOP || pageStatus == STATUS_PREVIEW_COVER;
        updateAvatarView(showCover, false);

        ToygerSession toygerSession = ToygerSession.INSTANCE;
        if (toygerSession != null) {
            if (mCameraSurfaceView != null) {
                mCameraSurfaceView.setVisibility(View.VISIBLE);
                ActivityTracker.previewWidth = 640;
                mCameraSurfaceView.init(mActivity, true, true);
                mCameraSurfaceView.setCameraCallback(toygerSession);
            }
        }
        mBizFragment.onCameraPreviewBegin(0);

    }

    /**
     * Hiding always applies. Showing decodes the cached frame only when the view was not already
     * visible, so repeated calls keep the current image. In transparent mode the frame is cut to a
     * sixth of its size and blurred; for example a 720x1280 frame becomes 120x213. If memory runs
     * out there, the old image stays in place.
     */
    public final void updateAvatarView(boolean isShown, boolean isTransparent) {
        if (mAvatarView != null) {
            if (!isShown) {
                mAvatarView.setVisibility(View.GONE);
            } else {
                if (mAvatarView.getVisibility() != View.VISIBLE) {
                    mAvatarView.setVisibility(View.VISIBLE);
                    FrameCache frameCache = FrameCache.INSTANCE;
                    byte[] buffer = frameCache.frameData;
                    Bitmap bitmap = frameCache.decodeFrame(frameCache.width, frameCache.height, buffer, frameCache.rotation);

                    if (isTransparent) {
                        Bitmap tranBimap = null;
                        if (bitmap != null) {
                            try {
                                tranBimap = Bitmap.createBitmap(
                                        (int) (bitmap.getWidth() / 6.0f),
                                        (int) (bitmap.getHeight() / 6.0f),
                                        Bitmap.Config.ARGB_4444);

                                Canvas canvas = new Canvas(tranBimap);
                                // Scaling the canvas by the same 1/6 lets the full-size frame,
                                // drawn at the origin, fill the small bitmap exactly.
                                canvas.scale(1.0f / 6, 1.0f / 6);
                                Paint paint = new Paint();
                                paint.setFlags(Paint.FILTER_BITMAP_FLAG);

                                canvas.drawBitmap(bitmap, 0, 0, paint);
                                tranBimap = FaceUtil.blur(tranBimap, 1, true);
                            } catch (OutOfMemoryError e) {

                            }
                        }
                        if (tranBimap != null) {
                            mAvatarView.setImageBitmap(tranBimap);
                        }
                    } else {
                        if (bitmap != null) {
                            mAvatarView.setImageBitmap(Bitmap.createBitmap(bitmap));
                        }
                    }

                }

            }
        }
    }

    /**
     * The first call records the rotation. While the page is not stopped, any later change ends
     * the flow with Z1044 before the fragment sees the new size; for example a rotation of 0
     * followed by 1 finishes. Once stopped, rotation is not checked.
     */
    public void onCameraSizeChanged(double width, double height) {
        int rotationNow = ScreenUtils2.getRotation(null);

        if (pageStatus != STATUS_STOP) {
            if (rotation == -1) {// first init
                rotation = rotationNow;
            } else {
                if (rotationNow != rotation) {
                    RecordService.getInstance().recordEvent(4,
                            "rotationChanged", "rotationBefore",
                            String.valueOf(rotation), "rotationCurrent",
                            String.valueOf(rotationNow));

                    finishWithResult("Z1044", "");
                    return;
                }
            }
        }

        if (mCameraSurfaceView != null) {
            mBizFragment.onCameraSizeChanged(width, height);
            mCameraSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * 视频、图片上传
     */

    public void generateOSSContent(byte[] data, OSSConfig ossConfig) {
        DeviceSecurityBridge.load(-291334075, null);

        UploadQueue tempVc = verifyContent;
        VerifyState verifyState = ToygerSession.INSTANCE.verifyState;
        if (data != null) {
            OSSConfig authenticate_ossConfig = AppContext.getInstance().authOssConfig;
            if (authenticate_ossConfig != null && authenticate_ossConfig.useOSSAsPossible) {
                tempVc.enqueue(0, ossConfig.BucketName,
                        TextConcat.appendBoth(ossConfig.FileNamePrefix, "_0.jpeg",
                                new StringBuilder()), data, ossConfig, false);
            }
        }

        FaceResult faceResult = ToygerSession.INSTANCE.faceResult;
        List<FaceItem> faceItems = faceResult != null ? faceResult.getImageItems() : null;
        FaceResult faceResult1 = ToygerSession.INSTANCE.faceResult;
        // Null when there is no face result, empty when the extras lack the key, and otherwise the
        // stored meta info. Only a non-empty value is rewritten and uploaded.
        String verifyMetaInfo = faceResult1 == null ? null
                : faceResult1.biometricInfo != null
                && faceResult1.biometricInfo.extras != null
                && faceResult1.biometricInfo.extras.containsKey("verifyMetaInfo")
                ? faceResult1.biometricInfo.extras.get("verifyMetaInfo") : "";

        if (faceItems != null && faceItems.size() > 0) {
            for (FaceItem item : faceItems) {
                int fileId = FileDownloadManager.INSTANCE.nextId.incrementAndGet();
                String fileName = (item.isEvidence ? "evidence_" : "") + item.key.replace("multipic_", "");
                String ossFileName = MediaFileUtils.buildFileName(ossConfig.FileNamePrefix,
                        fileName, "jpeg");

                UploadQueue v2 = verifyContent;
                v2.enqueue(fileId, ossConfig.BucketName, ossFileName, item.data, ossConfig,
                        false);
                // addPair links the upload id to the item's key, and generateVerifyContent later
                // turns each pair into an otherImages entry.
                verifyContent.addPair(fileId, item.key);

                // Each image uuid in the meta info is replaced by the name the upload queue
                // reports for that file's id, so the uploaded JSON points at the uploaded images.
                if (!TextUtils.isEmpty(verifyMetaInfo) && item.attributes != null && item.attributes.get("uuid") != null) {
                    //替换文件uuid
                    verifyMetaInfo = verifyMetaInfo.replaceAll(item.attributes.get("uuid"), verifyContent.findValue(fileId));
                }
            }
        }

        if (!TextUtils.isEmpty(verifyMetaInfo)) {
            int fileId = FileDownloadManager.INSTANCE.nextId.incrementAndGet();
            String fileName = "verifyMetaInfo";
            String ossFileName = MediaFileUtils.buildFileName(ossConfig.FileNamePrefix,
                    fileName, "json");
            verifyContent.enqueue(fileId, ossConfig.BucketName, ossFileName, verifyMetaInfo.getBytes(), ossConfig, false);
            verifyContent.addPair(fileId, fileName);
        }

        String verifyvideo = verifyState.videoPath;
        if (!TextUtils.isEmpty(verifyvideo)) {
            byte[] verifyvideoByte = MediaFileUtils.readFileBytes(verifyvideo);

            // Files of two bytes or fewer are treated as invalid: they are logged and not queued.
            if (verifyvideoByte == null || verifyvideoByte.length <= 2) {
                RecordService.getInstance().recordEvent(4,
                        "uploadFaceVideo", "status", "false", "errMsg",
                        "evidence is invalid");
            } else {
                // A file that starts with the bytes 0x50 0x4B ("PK", the ZIP signature) is
                // uploaded as .zip, anything else as .mp4.
                boolean isZip = verifyvideoByte[0] == 0x50
                        && verifyvideoByte[1] == 0x4B;
                String postfix = isZip ? "zip"
                        : "mp4";
                tempVc.enqueue(5, ossConfig.BucketName, MediaFileUtils
                        .buildFileName(ossConfig.FileNamePrefix, "verifyvideo", postfix),
                        verifyvideoByte, ossConfig, true);


            }
        }

        List<FaceItem> faceEvidenceItems = ((ToygerSession.INSTANCE.faceResult != null) ? ToygerSession.INSTANCE.faceResult.videoItems : null);

        if (faceEvidenceItems != null) {
            for (FaceItem item : faceEvidenceItems) {
                // The video at the verify video path is already queued under id 5, so its item
                // only adds a pair, using the alias when present and the key otherwise.
                if (TextUtils.equals(verifyvideo, item.path)) {
                    if (TextUtils.isEmpty(item.alias)) {
                        tempVc.addPair(5, item.key);
                    } else {
                        tempVc.addPair(5, item.alias);
                    }
                    continue;
                }
                if (item.valid) {
                    byte[] bytes = MediaFileUtils.readFileBytes(item.path);

                    if (bytes != null && bytes.length > 2) {
                        //检测是否是zip文件
                        boolean isZip = bytes[0] == 0x50
                                && bytes[1] == 0x4B;
                        String postfix = isZip ? "zip"
                                : "mp4";

                        int fileId = FileDownloadManager.INSTANCE.nextId.incrementAndGet();
                        // The photinus video is renamed to "colorvideo" and takes the fixed id 2
                        // in place of the id just drawn.
                        String fileName = item.key.replace("multipic_", "").replace("photinusVideoFileId", "colorvideo");
                        if ("photinusVideoFileId".equals(item.key)) {
                            fileId = 2;
                        }

                        verifyContent.enqueue(fileId, ossConfig.BucketName,
                                MediaFileUtils.buildFileName(ossConfig.FileNamePrefix, fileName, postfix),
                                bytes, ossConfig, false);
                        verifyContent.addPair(fileId, item.key);
                    }
                } else {
                    RecordService.getInstance().recordEvent(4,
                            "uploadFaceVideo", "status", "false", "errMsg",
                            TextConcat.appendBoth(item.key, " is invalid", new StringBuilder()));

                }
            }
        }


        //Metadata
        List<FaceItem> faceMetadataItems = ((ToygerSession.INSTANCE.faceResult != null) ? ToygerSession.INSTANCE.faceResult.getMetadataItems() : null);


        if (faceMetadataItems != null) {
            for (FaceItem item : faceMetadataItems) {
                byte[] bytes = MediaFileUtils.readFileBytes(item.path);

                if (bytes != null && bytes.length > 2) {
                    int fileId = FileDownloadManager.INSTANCE.nextId.incrementAndGet();
                    if ("photinusMetadataFileId".equals(item.key)) {
                        fileId = 1;
                    }
                    // The photinus metadata is uploaded as "colorinfo" under the fixed id 1. Files
                    // of two bytes or fewer are skipped without a log entry.
                    String fileName = item.key.replace("photinusMetadataFileId", "colorinfo");
                    verifyContent.enqueue(fileId,
                            ossConfig.BucketName, MediaFileUtils.buildFileName(ossConfig.FileNamePrefix, fileName,
                                    "json"), bytes, ossConfig,
                            false);
                    verifyContent.addPair(fileId, item.key);

                }


            }
        }


        // Chameleon frames are uploaded only when enabled and the protocol supplies its own OSS
        // config; if that config is missing, the fact is logged.
        if (AppContext.getInstance().chameleonFrameEnable) {
            OSSConfig chameleonOSSConfig = null;
            Protocol protocol = AppContext.getInstance().protocol;

            if (protocol != null) {
                ProtocolContent protocolContent = protocol.protocolContent;
                if (protocolContent != null) {
                    chameleonOSSConfig = protocolContent.dtOSSConfig;
                }
            }
            if (chameleonOSSConfig != null) {
                generateChameleonOSSContent(chameleonOSSConfig);
            } else {
                RecordService.getInstance().recordEvent(4,
                        "Chameleon", "errMsg", "ossConfig is null");
            }
        }

    }

    /**
     * files and fileNames are parallel lists read by the same index, so the file at position i is
     * uploaded under the name at position i. Null entries and a null config are skipped, and each
     * upload takes a fresh id.
     */
    public void generateChameleonOSSContent(OSSConfig ossConfig) {
        ResultBundle resultBundle = ToygerSession.INSTANCE.resultBundle;
        if (resultBundle != null) {
            List<byte[]> chameleonFiles = resultBundle.files;
            for (int i = 0; i < chameleonFiles.size(); i++) {
                byte[] data = chameleonFiles.get(i);
                if (data != null && ossConfig != null) {
                    verifyContent.enqueue(
                            FileDownloadManager.INSTANCE.nextId.incrementAndGet(),
                            ossConfig.BucketName, resultBundle.fileNames.get(i), data,
                            ossConfig, false);
                }
            }
        }
    }

    /**
     * Builds the VerifyRequest from the session's verify state and the upload queue's file names,
     * so it has to run after generateOSSContent has queued the files. It also copies the results
     * into ResultHolder, replacing avatarData with a JPEG freshly decoded from the cached frame.
     */
    public VerifyRequest generateVerifyContent() {
        DeviceSecurityBridge.load(-354339754, null);

        VerifyState verifyState = ToygerSession.INSTANCE.verifyState;

        String productId = AppContext.getInstance().productId;
        TGFaceAttr tgFaceAttr = verifyState.faceAttr;

        RecordService.getInstance().recordEvent(2,
                "startNetVerify", "status", "start net verify");
        String videoVerifyId = "";
        String videoVerifyKey = "";

        ToygerSession toygerSession = ToygerSession.INSTANCE;
        // The video id is an MD5 of the local file and the key is the upload name queued under id
        // 5. Both stay empty unless the session recorded video and AppContext enables video.
        if (toygerSession.recordVideo && AppContext.getInstance().videoEnabled) {
            if (!TextUtils.isEmpty(verifyState.videoPath)) {
                videoVerifyId = MediaFileUtils.computeFileMd5(verifyState.videoPath);
                videoVerifyKey = verifyContent.findValue(5);
                RecordService.getInstance().recordEvent(2,
                        "makeVideo", "status", "true");
            } else {
                RecordService.getInstance().recordEvent(4,
                        "makeVideo", "status", "false");
            }
        }

        OSSConfig ossConfig = AppContext.getInstance().getOssConfig();

        String containerName = null;
        if (ossConfig != null) {
            containerName = TextConcat.appendBoth(ossConfig.BucketName, "/", new StringBuilder("/"));
        } else {
            containerName = "/";
        }


        String bizAuthUserAvatar = verifyContent.findValue(0);

        String ocrFrontUserImage = null;
        String ocrBackUserImage = null;

        // OCR image names are the uploads under ids 1 and 2, prefixed with the bucket path when
        // present. When OCR is disabled, both are null.
        if (toygerSession.ocrEnabled) {
            ocrFrontUserImage = verifyContent.findValue(1);

            if (!AppContext.isEmpty(ocrFrontUserImage)) {
                ocrFrontUserImage = Strings.concat(containerName, ocrFrontUserImage);
            }

            ocrBackUserImage = verifyContent.findValue(2);
            if (!AppContext.isEmpty(ocrBackUserImage)) {
                ocrBackUserImage = Strings.concat(containerName, ocrBackUserImage);
            }

        } else {
            ocrFrontUserImage = null;
            ocrBackUserImage = null;
        }

        OCRInfo ocrInfo = verifyState.ocrInfo;

        List<Pair<String, String>> otherImages = new ArrayList<>();

        CopyOnWriteArrayList<Pair<String, Integer>> uploads = verifyContent.pairQueue;
        if (ossConfig != null && uploads != null && uploads.size() > 0) {
            for (Pair<String, Integer> pair : uploads) {
                // Each pair becomes a key and a path built as "/bucket/name". Example: bucket "b"
                // with upload name "x.jpeg" gives "/b/x.jpeg". Nothing is added when the OSS
                // config is missing.
                otherImages.add(new Pair(pair.first, "/" + ossConfig.BucketName + "/" + verifyContent.findValue((int) pair.second)));
            }
        }
        VerifyRequest content = new VerifyRequest();

        content.productId = productId;
        content.certifyId = AppContext.getInstance().getSessionId();

        AppContext.isEmpty(AppContext.getInstance().getSessionId());
        content.metaInfo = AppContext.getInstance().getMetaInfo();

        content.scanData = verifyState.scanData;
        content.extConfig = AppContext.getInstance().getExtConfig();

        content.videoKey = videoVerifyKey;
        content.videoId = videoVerifyId;
        content.avatarKey = bizAuthUserAvatar;
        content.ocrFrontImage = ocrFrontUserImage;
        content.ocrBackImage = ocrBackUserImage;
        content.ocrInfo = ocrInfo;

        content.verifyData = verifyState.verifyData;

        content.extInfo = verifyState.extInfo;
        content.extParams = verifyState.extParams;
        content.extData = verifyState.extData;
        content.retryCount = faceScanRetryCnt;
        content.otherImages = otherImages;
        ResultBundle resultBundle = toygerSession.resultBundle;

        if (resultBundle != null) {
            content.verifyResult = resultBundle.verifyResult;
            JSONObject finalStatus = resultBundle.finalStatus;
            // A missing final status is replaced by an empty JSON object stored back on the
            // bundle, so the request carries "{}" rather than null.
            if (finalStatus == null) {
                finalStatus = new JSONObject();
                resultBundle.finalStatus = finalStatus;
            }
            content.finalStatus = finalStatus.toJSONString();
        }

        FaceInfo faceInfo = verifyState.faceInfo;
        if (faceInfo != null) {
            Rect faceRect = faceInfo.rect;
            if (faceRect != null) {
                content.faceRect = faceRect;
            }
        }

        if (tgFaceAttr != null) {
            content.confidence = tgFaceAttr.confidence;
            content.quality = tgFaceAttr.quality;
        }

        ResultHolder.getInstance().videoPath = verifyState.videoPath;
        ResultHolder.getInstance().faceImage = verifyState.faceImage;
        ResultHolder.getInstance().verifyData = verifyState.verifyData;
        ResultHolder.getInstance().verifyExtra = verifyState.verifyExtra;

        FrameCache frameCache = FrameCache.INSTANCE;
        byte[] buffer = frameCache.frameData;
        Bitmap avatar = frameCache.decodeFrame(frameCache.width, frameCache.height, buffer, frameCache.rotation);

        ResultHolder.getInstance().avatarData = avatar == null ? null : MediaFileUtils.bitmapToJpegBytes(avatar);

        ResultHolder.getInstance().frameInfo = verifyState.frameInfo;
        Map<String, String> traceInfo = verifyState.traceInfo;
        if (traceInfo != null) {

            if (ResultHolder.getInstance().extInfo == null) {
                ResultHolder.getInstance().extInfo = new HashMap();
            }
            ((HashMap) ResultHolder.getInstance().extInfo).putAll(traceInfo);

        }

        return content;
    }

    public ValidateCallback getValidateCallback() {
        return new ValidateCallbackImpl(this);
    }


    /**
     * Builds the request, then packs it with its callbacks into params for a DispatchRunnable.
     * With isProtocol no validate callback is created. A non-empty sgom value is added to metaInfo
     * as zconfigId; if metaInfo cannot be parsed, the exception is swallowed and metaInfo stays
     * unchanged.
     */
    public VerifyTask getVerifyTask(boolean isProtocol) {

        VerifyRequest content = generateVerifyContent();

        ValidateCallback zimValidateCallback = isProtocol ? null : getValidateCallback();

        Map<String, Object> params = new HashMap<String, Object>();

        String sgomInfo = SgomInfoManager.updateSgomInfo(-1910231429, null);

        if (!TextUtils.isEmpty(sgomInfo)) {
            try {
                JSONObject jsonObject = JSON.parseObject(content.metaInfo);
                jsonObject.put("zconfigId", sgomInfo);
                content.metaInfo = jsonObject.toJSONString();
            } catch (Exception e) {
                //ignore
            }
        }


        params.put("validateParams", content);
        params.put("ossErrorRetry", false);
        if (zimValidateCallback != null) {
            params.put("zimValidateCallback", zimValidateCallback);
        }

        long startTime = System.currentTimeMillis();
        params.put("callback", new VerifyCallback(
                content, startTime, params));


        // The request object is set as the upload queue's listener.
        verifyContent.listener = content;

        VerifyTask verifyTask = new VerifyTask();

        verifyTask.callbacks = new CopyOnWriteArrayList<>();

        verifyTask.broadcaster = new ContentUploadBroadcaster(verifyTask);

        verifyTask.verifyContent = verifyContent;
        verifyTask.params = params;

        // The validate callback is moved out of params into the task's callback list, and its
        // params slot is then given to the task's broadcaster, so the dispatcher only ever sees
        // the broadcaster.
        try {
            if (params.containsKey("zimValidateCallback")) {
                verifyTask.callbacks.add((ValidateCallback) params.remove("zimValidateCallback"));
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }


        params.put("zimValidateCallback", verifyTask.broadcaster);

        verifyTask.dispatcher = new DispatchRunnable(params, (byte) 15);

        return verifyTask;

    }

    /**
     * The fragment is told photinus began even if initPhotinusView found no container.
     */
    public void startPhotinus() {
        initPhotinusView();

        mBizFragment.onPhotinusBegin();
    }

    /**
     * When the extra config has a next protocol, the task joins the static pendingTasks list,
     * which is sorted once it holds more than one task, and a FaceRunnable is posted instead of
     * verifying. Otherwise the verify call runs on the background executor when files wait in the
     * primary upload queue, and directly on the calling thread when none do.
     */
    public void onFaceVerify() {
        boolean capiNextProtocol = AppContext.getInstance().getExtConfig() != null
                && AppContext.getInstance().getExtConfig().hasNextProtocol();

        VerifyTask verifyTask = getVerifyTask(capiNextProtocol);

        if (capiNextProtocol) {
            if (verifyTask != null) {
                VerifyTask.pendingTasks.add(verifyTask);
                if (VerifyTask.pendingTasks.size() > 1) {
                    Collections.sort(VerifyTask.pendingTasks, new TypeComparator((byte) 22));
                }
            }

            uiControlHandler.post(new FaceRunnable(this, (byte) 2));
        } else {
            MemoryService.getInstance().trigger("faceVerify");
            UploadQueue taskContent = verifyTask.verifyContent;
            if (taskContent != null && taskContent.primaryQueue != null
                    && taskContent.primaryQueue.size() > 0) {
                TaskExecutor.execute(new DeferredTask2(verifyTask, (byte) 9));
            } else {
                verifyTask.verify();
            }
        }

    }

    public boolean isViewActive() {
        return mBizFragment.isActive();
    }


    /**
     * Stops any audio first. It returns false without showing anything when a box is already up,
     * so only one dialog exists at a time. When the fragment shows the box, the flow pauses until
     * setPaused(false).
     */
    public boolean showMessageBox(String title, String message, String yesBtnText,
                                  String noBtnText, String messageCode, IDTUICallBack.MessageBoxCallBack messageBoxCallBack) {
        if (isAudioOpen) {
            AudioPlayer.stop();
        }
        if (mBizFragment.hasShowMessageBox()) {
            return false;
        }

        boolean ret = mBizFragment.onMessageBoxShow(title, message, yesBtnText,
                noBtnText, messageCode, new MessageBoxWrapper(this,
                        messageBoxCallBack));

        if (ret) {
            setPaused(true);
        }
        return ret;
    }

    /**
     * Work state saved by the first pause and restored on resume.
     */
    private WorkState prevWorkState = null;

    /**
     * Pausing twice only stops the countdown again and keeps the saved state, so the second pause
     * cannot overwrite it with PAUSE. Resuming feeds the countdown one message to restart it, then
     * restores the saved state.
     */
    public final void setPaused(boolean paused) {
        ToygerSession toygerSession = ToygerSession.INSTANCE;

        if (paused && toygerSession.workState == WorkState.PAUSE) {
            if (mCountDown != null) {
                Handler handler = mCountDown.handler;
                handler.removeMessages(0);
                handler.removeCallbacks(null);
            }
        } else if (paused) {
            if (mCountDown != null) {
                Handler handler = mCountDown.handler;
                handler.removeMessages(0);
                handler.removeCallbacks(null);
            }

            prevWorkState = toygerSession.workState;
            toygerSession.workState = WorkState.PAUSE;

        } else {
            if (mCountDown != null) {
                mCountDown.handleMessage(mCountDown.handler.obtainMessage());
            }

            toygerSession.workState = prevWorkState;
        }
    }

    /**
     * The stop work is posted to the camera thread so it runs in order with the other camera
     * tasks.
     */
    public void stopPreview() {
        if (mCameraSurfaceView != null) {
            mCameraSurfaceView.postToCameraThread(new ResultCallback3(this, (byte) 10));
        }
    }

    @Override
    public void onCreate(IDTFragment idtFragment, Activity activity) {
        this.mBizFragment = idtFragment;
        this.mActivity = activity;
        pageStatus = STATUS_PREVIEW_COVER;

        AppContext.getInstance();

        UploadQueue verifyContent = new UploadQueue();
        if (!TextUtils.isEmpty("FACE")) {
            verifyContent.primaryQueue = new CopyOnWriteArrayList<>();
            verifyContent.secondaryQueue = new CopyOnWriteArrayList<>();
        }
        this.verifyContent = verifyContent;
    }

    @Override
    public void onViewAttach(IDTFragment idtFragment, Activity activity) {
        mBizFragment = idtFragment;
        if (mBizFragment == null) {
            return;
        }
        this.mActivity = activity;
        closeCallBack = getCloseCallBack();
        mBizFragment.setCloseCallBack(closeCallBack);

        mBizFragment.setDTCallBack(new DtCallBack(this));
        mBizFragment.onUILoadSuccess();

        initToyger();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        if (pageStatus == STATUS_STOP) {//停止后回到页面，直接退出流程
            RecordService.getInstance().recordEvent(2, "userBack", "type", "pressBackClose", "msg", FrameCache.INSTANCE.describeAttrs());
            sendErrorCode("Z1008");
        }
    }

    @Override
    public void onPause() {
        actionEndTime = System.currentTimeMillis();
        ToygerSession toygerSession = ToygerSession.INSTANCE;
        WorkState state = toygerSession.workState;
        if (pageStatus != STATUS_STOP && WorkState.RET != state && WorkState.FACE_COMPLETED != state && WorkState.PHOTINUS != state) {

            // With HIDE_INTERRUPT_DIALOG set, the camera and countdown keep running and pageStatus
            // stays unchanged; only the retry limit is still checked.
            boolean isHideInterruptDialog = ClientConfigUtil.e("HIDE_INTERRUPT_DIALOG");

            if (!isHideInterruptDialog) {
                //暂停摄像头
                if (mCameraSurfaceView != null) {
                    mCameraSurfaceView.enqueue(new ColorStateUtils((byte) 21));
                }

                if (mCountDown != null) {
                    mCountDown.cancel();
                }
            }

            // 超过指定重试次数后直接失败退出
            if (this.checkRetryCount()) {
                RecordService.getInstance().recordEvent(3, "interrupt", "msg", "interrupt");
                if (!isHideInterruptDialog) {
                    showMessageBox(FaceTexts.getText(R.string.dtf_message_box_title_operation_fail,
                            "dialogInterruptTitle", mActivity), "",
                            null, FaceTexts.getText(R.string.dtf_message_box_btn_retry_exit,
                                    "dialogInterruptCancel", mActivity), "Z1046",
                            new InterruptDialogCallback(this));
                } else {
                    RecordService.getInstance().recordEvent(3, "interrupt", "msg", "hideInterruptDialog");
                }

            }

            if (!isHideInterruptDialog) {
                pageStatus = STATUS_PAUSE;
            }

        }
    }

    @Override
    public void onStop() {
        pageStatus = STATUS_STOP;
        mBizFragment.hideMessageBox();
        //显示头像
        updateAvatarView(true, false);
    }

    @Override
    public void onDestroy() {
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        ToygerSession toygerSession = ToygerSession.INSTANCE;
        ToygerFaceService faceService = toygerSession.faceService;
        if (faceService != null) {
            try {
                faceService.release();
            } catch (Exception e) {
            }
        }
        ToygerSession.cancel(toygerSession.timeoutTask);
        ToygerSession.cancel(toygerSession.delayTask);
        //清空局部数据
        synchronized (toygerSession) {
            Handler sessionHandler = toygerSession.uiHandler;
            if (sessionHandler != null) {
                sessionHandler.removeCallbacks(null);
                sessionHandler.removeMessages(0);
                toygerSession.uiHandler = null;
            }
        }
        toygerSession.appContext = null;
        toygerSession.faceService = null;
        toygerSession.initialized = false;
        toygerSession.released = true;
        VerifyState verifyState = toygerSession.verifyState;
        Bitmap stateBitmap = verifyState.bitmap;
        if (stateBitmap != null && !stateBitmap.isRecycled()) {
            verifyState.bitmap.recycle();
            verifyState.bitmap = null;
        }
        verifyState.bitmap = null;
        verifyState.videoPath = "";
        verifyState.extInfo = null;
        verifyState.extParams = null;
        verifyState.faceAttr = null;
        verifyState.alternateFaceImage = null;
        verifyState.verifyExtra = null;
        verifyState.verifyData = null;
        verifyState.faceImage = null;
        verifyState.frameInfo = null;
        ResultBundle resultBundle = toygerSession.resultBundle;
        if (resultBundle != null) {
            resultBundle.clear();
            toygerSession.resultBundle = null;
        }
        try {
            SessionResource extraResource = toygerSession.extraResource;
            if (extraResource != null) {
                extraResource.release();
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
        toygerSession.verifyState = new VerifyState();
        FaceResult faceResult = toygerSession.faceResult;
        if (faceResult != null) {
            if (!faceResult.cancelled) {
                synchronized (faceResult) {
                    faceResult.cancelled = true;
                }
            }
            toygerSession.faceResult = null;
        }
        toygerSession.resultListener = null;
        TaskExecutor.execute(new SessionReleaseTask(toygerSession));

        FileDownloadManager.INSTANCE.reset();

        String totalCost = Long.toString(System.currentTimeMillis()
                - activityStartTime);

        RecordService.getInstance().recordEvent(2,
                "destroyToygerActivity", "timeCost", totalCost);


        uiControlHandler.removeCallbacksAndMessages(null);
        uiControlHandler.removeMessages(0);
        if (mCameraSurfaceView != null) {
            mCameraSurfaceView.releaseThread();
        }

    }

    @Override
    public boolean onBackPressed() {

        actionEndTime = System.currentTimeMillis();
        if (mBizFragment.onBackPressed()) {
            return true;
        }

        if (mBizFragment.hasShowMessageBox()) {
            return true;
        }
        if (closeCallBack == null) {
            closeCallBack = getCloseCallBack();
        }
        closeCallBack.onClose();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
