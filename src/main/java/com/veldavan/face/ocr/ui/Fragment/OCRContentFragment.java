/*
 * Runs the identity-card OCR screen: it wires the title, stage, photo, info, bottom-button and
 * overlay views, then shows the parts that match the current verification stage. iOCRCallback, set
 * through setOCRCallback, is the source of the stage and the target for every action. Granting
 * permission opens a take-photo child fragment. A captured image is cropped, stored in bitmapCrop
 * and sent for recognition. The result comes back through onIdentityResult, which fills the info
 * view and crops bitmapCrop again before showing it. The bottom button calls onClickNext, which
 * validates edits, asks the callback for the next stage and redraws through updateStateUI.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.overlay.OcrCommonOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrLoadingOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrPhotoRequiredOverlay;
import com.veldavan.face.ocr.ui.widget.OCRBottomBtnView;
import com.veldavan.face.ocr.ui.widget.OCRInfoView;
import com.veldavan.face.ocr.ui.widget.OCRPhotoView;
import com.veldavan.face.ocr.ui.widget.OCRTitleView;
import com.veldavan.face.ocr.ui.widget.PhotoSourceChooseOverlay;
import com.veldavan.face.ocr.verify.DTFOcrFacade;

import elnedor.CommAlertListener;

import unnamed.OcrIdentifyView;
import unnamed.OcrBaseActivity;
import unnamed.OcrPhotoClickHolder;
import unnamed.OcrPhotoSourceListener;
import unnamed.BottomBtnHost;
import unnamed.OcrTakePhotoPresenter;
import unnamed.OcrBaseFragment;
import unnamed.DtfElneDorStep;
import unnamed.ClickListenerHost;
import unnamed.OcrClickListener;
import unnamed.MediaFileUtils;
import unnamed.StageAware;
import unnamed.FaceTexts;
import unnamed.RequiredClickListener;
import unnamed.OcrInfoHost;
import unnamed.OcrMessageBoxCallback;
import unnamed.ElneDorCallback;
import unnamed.AnimatorStateListener;
import unnamed.FrameHeader;
import unnamed.OcrFragmentCallback;
import unnamed.TakePhotoPage;
import unnamed.AppContext;
import unnamed.ScreenUtils2;
import unnamed.CameraSurfaceView;
import unnamed.ElneDorInfo;
import unnamed.DeferredTask2;
import unnamed.ScoringWeights;
import unnamed.TakePhotoCallback;
import unnamed.NfcConfigJson;

public class OCRContentFragment extends OcrBaseFragment implements OcrFragmentCallback {
    private final long minDoubleClickInterval  =1000;
    /**
     * Public so the owner can set it directly; most methods fall back to front-side defaults when
     * it is null, but showTakePhotoFragment dereferences it and so needs it set first.
     */
    public OcrIdentifyView iOCRCallback;
    /**
     * These four interface views are set only in onCreateView, and only when the layout's view
     * implements the interface; later code casts them to the concrete widget classes.
     */
    private OcrInfoHost iOCRInfoView;
    private ClickListenerHost iCardPhotoView;
    private BottomBtnHost iBottomBtnView;
    private StageAware iGuideStageView;
    public View commonDialog;
    public View photoSourceChooseOverlay;
    private View ocrContainer;
    private View bottomView;
    private View infoView;
    private View loadingView;
    private View takeRequiredDialog;
    private View livenessGuide;
    private FrameLayout takePhotoFragmentContainer;
    public long lastBottomClickTime = -1;
    public long imageClickTime = -1;
    /**
     * Read once in onCreateView; finishTakePhotoPage slides the take-photo container right by this
     * many pixels.
     */
    private int screenWidth;
    /**
     * Non-null while the take-photo page is shown; onBackPressed uses it to choose between closing
     * that page and asking to exit.
     */
    private Fragment ocrTakePhotoFragment;
    /**
     * Holds the last captured image; onPhotoTakenCompleted sets it and onIdentityResult reads it
     * and may crop it again.
     */
    private Bitmap bitmapCrop = null;

    /**
     * handler to delay close take photo page
     */
    public Handler handler = null;
    /**
     * Posted by finishTakePhotoPage 500 ms after the 250 ms slide-out starts, and dropped with
     * every other pending message in onDestroyView.
     */
    private final Runnable closeTakePhotoRunnable = new DeferredTask2(this, (byte) 1);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every findViewById lookup below depends on the root view that the base class inflates
        // here.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // finishTakePhotoPage applies the same flags again when the camera page closes.
        getOCRActivity().applyWindowFlags(true, true);
        screenWidth = ScreenUtils2.getScreenWidth();
        View title = getTitleView();
        // The byte argument tells the listeners apart: 0 for the title here, 1 for the bottom
        // button below.
        if (title instanceof OCRTitleView) {
            ((OCRTitleView) title).setOnClickListener(new OcrClickListener(this, (byte) 0));
        }

        View stageView = getStageView();
        if (stageView instanceof StageAware) {
            iGuideStageView = ((StageAware) stageView);
        }

        View cardPhotoView = getCardPhotoView();
        if (cardPhotoView != null && cardPhotoView instanceof ClickListenerHost) {
            iCardPhotoView = ((ClickListenerHost) cardPhotoView);
            iCardPhotoView.setOnClickListener(new OcrPhotoClickHolder(this));
        }

        infoView = getInfoView();
        if (infoView != null) {
            if (infoView instanceof OcrInfoHost) {
                iOCRInfoView = ((OcrInfoHost) infoView);
            }
            // Starts hidden; only a successful front-side recognition makes it visible.
            infoView.setVisibility(View.INVISIBLE);
        }
        bottomView = getBottomBtnView();
        if (bottomView != null && bottomView instanceof BottomBtnHost) {
            iBottomBtnView = ((BottomBtnHost) bottomView);
            iBottomBtnView.setOnClickListener(new OcrClickListener(this, (byte) 1));

            // Texts throughout come from FaceTexts.getText with a resource id, a key string and a
            // context. The button starts with false, and only onIdentityResult's success branch
            // passes true.
            Context context = AppContext.getInstance().getContext();
            String nextTxt = FaceTexts.getText(R.string.dtf_ocr_next_step, "nextTxt", context);
            ((OCRBottomBtnView) iBottomBtnView).updateButton(nextTxt, false);
        }
        // Looking up the overlay also attaches a RequiredClickListener to it; the same happens on
        // every later call to getTakeRequiredDialog.
        takeRequiredDialog = getTakeRequiredDialog();
        commonDialog = getCommonDialog();
        photoSourceChooseOverlay = getPhotoSourceChooseView();
        if (photoSourceChooseOverlay != null && photoSourceChooseOverlay instanceof PhotoSourceChooseOverlay) {
            ((PhotoSourceChooseOverlay) photoSourceChooseOverlay).setPhotoSourceChooseClickListener(new OcrPhotoSourceListener(this));
        }

        // Without a callback the screen starts on the front side.
        DtfElneDorStep stage = iOCRCallback != null ? iOCRCallback.getCurrentStage() : DtfElneDorStep.DTFOCRVerifyFront;
        // Stage UI is drawn before the configured colors are applied, and onUILoadSuccess runs
        // last, after every view is wired.
        updateStateUI(stage);
        applyUIConfig();
        onUILoadSuccess();
        return mRootView;
    }

    /**
     * UI成功加载时调用
     */
    public void onUILoadSuccess() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the queue stops the delayed close from running against a destroyed view.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_content;
    }


    /**
     * The card photo, stage and title getters search the layout on every call; most other getters
     * cache the first result in a field.
     */
    public View getCardPhotoView() {
        return findViewById(R.id.view_photo);
    }

    public View getStageView() {
        return findViewById(R.id.view_stage);
    }

    public View getBottomBtnView() {
        if (bottomView == null) {
            bottomView = findViewById(R.id.view_ocr_bottom);
        }
        return bottomView;
    }

    public View getTitleView() {
        return  findViewById(R.id.view_title);
    }

    public View getInfoView(){
        if(infoView==null){
            infoView = findViewById(R.id.view_ocr_info);
        }
        return infoView;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            loadingView = findViewById(R.id.view_loading);
        }
        return loadingView;
    }

    /**
     * The click listener is attached again on every call, even when the overlay came from the
     * cache.
     */
    public View getTakeRequiredDialog() {
        if (takeRequiredDialog == null) {
            takeRequiredDialog = findViewById(R.id.view_require_overlay);
        }
        if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
            ((OcrPhotoRequiredOverlay) takeRequiredDialog).setOnClickListener(new RequiredClickListener(this));
        }
        return takeRequiredDialog;
    }

    public View getLivenessGuide() {
        if (livenessGuide == null) {
            livenessGuide = findViewById(R.id.view_liveness_guide);
        }
        return livenessGuide;
    }

    public View getCommonDialog() {
         // Unlike the cached getters, this always searches again and overwrites the field.
         commonDialog  = findViewById(R.id.common_overlay);
         return commonDialog;
    }

    public View getPhotoSourceChooseView() {
        if (photoSourceChooseOverlay == null) {
            photoSourceChooseOverlay = findViewById(R.id.view_photo_source_choose);
        }
        return photoSourceChooseOverlay;
    }

    public View getContainer() {
        if (ocrContainer == null) {
            ocrContainer = findViewById(R.id.ocr_container);
        }
        return ocrContainer;
    }

    /**
     * Only the VerifyFront stage counts as front here. onIdentityResult uses a wider test: any
     * stage other than VerifyBack counts as front, so the Transition stage is back here and front
     * there.
     */
    public boolean isFront() {
        boolean isFront = true;
        if (iOCRCallback != null) {
            isFront = DtfElneDorStep.DTFOCRVerifyFront == iOCRCallback.getCurrentStage();
        }
        return isFront;
    }

    @Override
    public void setOCRCallback(OcrIdentifyView service) {
        iOCRCallback = service;
    }

    @Override
    public void onVerifyBegin() {
    }

    @Override
    public void onVerifyEnd() {
    }

    @Override
    public void onPermissionGranted() {
        // Permission is the trigger for opening the camera page.
        showTakePhotoFragment();
    }

    @Override
    public void showLoading() {
        setLoadingVisibility(View.VISIBLE, false);
    }

    @Override
    public void hideLoading() {
        setLoadingVisibility(View.INVISIBLE, false);
    }

    public Class getFragmentClass() {
        // A configured class is used only when it extends Fragment; otherwise, or when none is
        // set, the default OCRTakePhotoFragment class is returned. For example, a configured
        // non-Fragment class is replaced by the default.
        Class analogizeClass = (Class) FrameHeader.getTakePhotoConfig().takePhotoFragmentClass;
        if (analogizeClass != null && !Fragment.class.isAssignableFrom(analogizeClass)) {
            analogizeClass = null;
        }
        if (analogizeClass == null) {
            analogizeClass = OCRTakePhotoFragment.class;
        }
        return analogizeClass;
    }

    public Fragment getFragment() {
        int containerId = R.id.fl_ocr_take_photo_container;
        Fragment fragment = null;
        Class fragmentClz = getFragmentClass();
        if (fragmentClz == null) {
            RecordService.getInstance().recordEvent(4, "OCRActivityInit", "msg", "OCRTakePhotoFragmentClz Null");
            return null;
        }
        try {
            // The tag joins this class's simple name, the container id and the fragment class's
            // string form. Reusing the same tag lets an existing instance be reattached instead of
            // recreated.
            String tag = getClass().getSimpleName() + ":" + containerId + ":" + fragmentClz;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                beginTransaction.attach(fragment);
            } else {
                fragment = (Fragment) fragmentClz.newInstance();
                // A new fragment that is not a TakePhotoPage is not added to the container. The
                // case is logged, error Z7001 is recorded and the fragment is still returned;
                // showTakePhotoFragment then ignores it through its own instanceof check.
                if (fragment instanceof TakePhotoPage) {
                    beginTransaction.replace(containerId, fragment, tag);
                } else {
                    RecordService.getInstance().recordEvent(4, "invalidOCRTakePhotoFragment", "errMsg", fragment.getClass().getName());
                    getOCRActivity().verifyState.recordError("Z7001");
                }

            }
            // commitAllowingStateLoss lets the commit go ahead even after the activity has saved
            // its state; the transaction still runs asynchronously.
            beginTransaction.commitAllowingStateLoss();
            return fragment;
        } catch (Throwable t) {
            RecordService.getInstance().recordEvent(2, "OCRActivityInit", "msg", RecordService.getStackTraceString(t));
            // On any exception, whatever fragment was found or created before the failure is
            // returned, so the caller may get a fragment that was never committed.
            return fragment;
        }
    }

    private FrameLayout getTakePhotoFragmentContainer() {
        if (takePhotoFragmentContainer == null) {
            takePhotoFragmentContainer = (FrameLayout) findViewById(R.id.fl_ocr_take_photo_container);
        }
        return takePhotoFragmentContainer;
    }

    public void showTakePhotoFragment() {
        Fragment fragment = null;
        // This call needs iOCRCallback to be non-null.
        OcrTakePhotoPresenter takePhotoPresenter = iOCRCallback.getOCRTakePhotoPresenter();
        fragment = getFragment();
        if (fragment != null && fragment instanceof TakePhotoPage) {
            takePhotoFragmentContainer = getTakePhotoFragmentContainer();
            takePhotoFragmentContainer.setVisibility(View.VISIBLE);
            ocrTakePhotoFragment = fragment;
            TakePhotoPage takePhotoPage = (TakePhotoPage) fragment;
            OcrBaseActivity ocrActivity = getOCRActivity();
            // The presenter is expected to be an ElneDorCallback. The fields below wire it to
            // the new page, a fresh camera view and the OCR callback.
            ElneDorCallback presenter = (ElneDorCallback) takePhotoPresenter;
            // The presenter's fields are written in order. context must be set before the camera
            // view is built, because the constructor and init both read it.
            presenter.startTime = System.currentTimeMillis();
            // A page still registered on the presenter from an earlier opening is told
            // onVerifyBegin before the new page replaces it.
            IDTBaseOCRUICallBack previousPage = (TakePhotoPage) presenter.ocrCallback;
            if (previousPage != null) {
                previousPage.onVerifyBegin();
            }
            presenter.context = ocrActivity;
            presenter.ocrCallback = takePhotoPage;
            // Results from the camera page come back to the presenter through this
            // TakePhotoCallback, not to this fragment directly.
            takePhotoPage.setOCRCallback(new TakePhotoCallback(presenter));
            // bind a new camera view to the hosting activity and route its callbacks to the presenter
            CameraSurfaceView cameraView = new CameraSurfaceView((OcrBaseActivity) presenter.context);
            presenter.previewView = cameraView;
            // Each opening creates a new camera view, so no preview object is reused from an
            // earlier opening.
            cameraView.init((OcrBaseActivity) presenter.context, false, false);
            ((CameraSurfaceView) presenter.previewView).setCameraCallback(presenter);
            presenter.stageHost = iOCRCallback;
        }
    }

    public void closeTakePhotoFragment() {
        try {
            // The removal runs only while the fragment is attached and not already leaving. The
            // reference and container are reset either way.
            if (ocrTakePhotoFragment != null && ocrTakePhotoFragment.isAdded() && !ocrTakePhotoFragment.isDetached() && !ocrTakePhotoFragment.isRemoving()) {
                FragmentManager fragmentManager = getFragmentManager();
                if (fragmentManager != null) {
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    if (beginTransaction != null) {
                        beginTransaction.remove(ocrTakePhotoFragment);
                        // A plain commit throws if state has already been saved; the catch below
                        // logs that instead of crashing.
                        beginTransaction.commit();
                    }
                }
            }
            ocrTakePhotoFragment = null;
            if (takePhotoFragmentContainer != null) {
                takePhotoFragmentContainer.setVisibility(View.INVISIBLE);
                // Resetting the translation undoes the slide-out from finishTakePhotoPage, so the
                // next opening starts on screen.
                takePhotoFragmentContainer.setTranslationX(0);
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
    }

    @Override
    public void onIdentityResult(OCRInfo ocrInfo, ElneDorInfo verifyInfo) {
        boolean isFront = iOCRCallback == null || !DtfElneDorStep.DTFOCRVerifyBack.equals(iOCRCallback.getCurrentStage());

        String btnTxtKey = "nextTxt";
        RectF cropRect = null;
        // Any verifyInfo whose rawText is not "1000" takes the failure path. A null verifyInfo
        // takes the success path.
        if (verifyInfo != null && !"1000".equals(verifyInfo.rawText)) {
            // This code opens a message box and returns at once, leaving the photo, info view and
            // button as they were.
            if ("Z6001".equals(verifyInfo.rawText)) {
                onMessageBoxShow(verifyInfo.title, verifyInfo.message, verifyInfo.confirmText, verifyInfo.cancelText, verifyInfo.rawText, verifyInfo.messageBoxCallback);
                return;
            }
            // Other failures show the failure overlay, clear the photo, hide the info on the front
            // side and disable the button again.
            showIdentifyErrDialog(verifyInfo.errorTip);
            if (iCardPhotoView != null) {
                ((OCRPhotoView) iCardPhotoView).updateContent(isFront, null);
            }
            if (isFront) {
                infoView.setVisibility(View.INVISIBLE);
            }
            if (iBottomBtnView != null) {
                Context context = AppContext.getInstance().getContext();
                String nextStepTxt = FaceTexts.getText(R.string.dtf_ocr_next_step, "nextTxt", context);
                ((OCRBottomBtnView) iBottomBtnView).updateButton(nextStepTxt, false);
            }
        } else {

            // On the front side, the recognized name and number fill the info view before it is
            // made visible.
            if (isFront) {
                if (iOCRInfoView != null && ocrInfo != null) {
                    OCRInfoView ocrInfoView = (OCRInfoView) iOCRInfoView;
                    TextView nameView = (TextView) ocrInfoView.findViewById(R.id.ocr_identity_info_name);
                    if (nameView != null) {
                        nameView.setText(ocrInfo.name);
                    }
                    TextView idCardView = (TextView) ocrInfoView.findViewById(R.id.ocr_identity_info_idcard);
                    if (idCardView != null) {
                        idCardView.setText(ocrInfo.num);
                    }
                    infoView.setVisibility(View.VISIBLE);
                } else {
                    RecordService.getInstance().recordEvent(3, "ocrContentEx", "errMsg", iBottomBtnView == null ? "iBottomBtnViewIsNull" : "OcrInfoIsNull", "isFront", String.valueOf(true));
                }
            }

            if (iBottomBtnView != null) {
                Context context = AppContext.getInstance().getContext();
                int btnTxtId;
                // Front success shows the confirm text under the key "confirmTxt"; back success
                // keeps the next-step text. Both enable the button.
                if (isFront) {
                    btnTxtId = R.string.dtf_action_id_info_sure;
                    btnTxtKey = "confirmTxt";
                } else {
                    btnTxtId = R.string.dtf_ocr_next_step;
                }
                String btnTxt = FaceTexts.getText(btnTxtId, btnTxtKey, context);
                ((OCRBottomBtnView) iBottomBtnView).updateButton(btnTxt, true);
            } else {
                RecordService.getInstance().recordEvent(3, "ocrContentEx", "errMsg", "iBottomBtnViewIsNull", "isFront", String.valueOf(false));
            }

            try {
                // The card box arrives as pixel strings and is turned into fractions of
                // bitmapCrop's size. For example, a 1000x600 bitmap with left 100, top 60, width
                // 800 and height 480 gives RectF(0.1, 0.1, 0.9, 0.9). A parse error or a missing
                // bitmap is caught, cropRect stays null and the image is left uncropped.
                if (ocrInfo != null && !TextUtils.isEmpty(ocrInfo.cardLeft) && !TextUtils.isEmpty(ocrInfo.cardTop) && !TextUtils.isEmpty(ocrInfo.cardWidth) && !TextUtils.isEmpty(ocrInfo.cardHeight)) {
                    float bitmapWidth = bitmapCrop.getWidth();
                    float bitmapHeight = bitmapCrop.getHeight();
                    cropRect = new RectF(Float.parseFloat(ocrInfo.cardLeft) / bitmapWidth, Float.parseFloat(ocrInfo.cardTop) / bitmapHeight, (Float.parseFloat(ocrInfo.cardLeft) + Float.parseFloat(ocrInfo.cardWidth)) / bitmapWidth, (Float.parseFloat(ocrInfo.cardTop) + Float.parseFloat(ocrInfo.cardHeight)) / bitmapHeight);
                }
            } catch (Throwable e) {
                RecordService.getInstance().recordException(e);
            }

            if (cropRect != null) {
                // The crop replaces bitmapCrop itself, so any later read of the field sees the
                // tighter image.
                bitmapCrop = MediaFileUtils.cropBitmap(bitmapCrop, cropRect);
            }

            // The photo view keeps its previous content when there is no image to show.
            if (iCardPhotoView != null && bitmapCrop != null) {
                ((OCRPhotoView) iCardPhotoView).updateContent(isFront, bitmapCrop);
            }

        }
    }

    @Override
    public void onPhotoTakenCompleted(Bitmap bmp, RectF cropRectF, String cardName) {
        // The uncropped bitmap is stored first, so with no crop rectangle the raw image is what
        // gets recognized.
        bitmapCrop = bmp;
        if (cropRectF != null) {
            bitmapCrop = MediaFileUtils.cropBitmap(bmp, cropRectF);
        }
        if (iOCRCallback != null) {
            // The recognition result comes back later through onIdentityResult, which reads
            // bitmapCrop again.
            iOCRCallback.startOCRIdentify(bitmapCrop, cardName);
        }
    }

    @Override
    public void finishTakePhotoPage() {
        // The window flags from onCreateView are applied again as the camera page is dismissed.
        getOCRActivity().applyWindowFlags(true, true);
        if (ocrTakePhotoFragment != null) {
            FrameLayout container = getTakePhotoFragmentContainer();
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // Each call makes a new main-thread Handler and stores it in the field, so
                // onDestroyView clears the latest one.
                this.handler = new Handler(mainLooper);
            }
            // The container slides from 0 to the full screen width over 250 ms. The delayed
            // runnable is posted at 500 ms, after the animation has had time to finish.
            Animator animator = ObjectAnimator.ofFloat(container, "translationX", 0, (float) screenWidth).setDuration(250);
            animator.addListener(new AnimatorStateListener(this, (byte) 1));
            animator.start();
            if (this.handler != null) {
                this.handler.postDelayed(closeTakePhotoRunnable, 500);
            }
        }
    }

    @Override
    public boolean onMessageBoxShow(String title, String message, String confirmText, String cancelText, String type, IDTUICallBack.MessageBoxCallBack msgCallback) {
        // The common_overlay view must be an OcrCommonOverlay, or this cast throws.
        OcrCommonOverlay commonDialog = (OcrCommonOverlay) this.commonDialog;
        Context context = AppContext.getInstance().getContext();
        // Types not listed below keep this default style object.
        ScoringWeights dialogStyle = new ScoringWeights();

        // The type code picks the style from the config getter named for it: network error for
        // Z1042 and Z1028, exit for Z1008, fail-too-many for Z6001 and no-permission for Z1019.
        if ("Z1042".equals(type) || "Z1028".equals(type)) {
            dialogStyle = FrameHeader.getConfig().getDialogNetworkErrConfig(context);
        } else if ("Z1008".equals(type)) {
            dialogStyle = FrameHeader.getConfig().getDialogExitConfig(context);
        } else if ("Z6001".equals(type)) {
            dialogStyle = FrameHeader.getConfig().getDialogFailTooManyConfig(context);
        } else if ("Z1019".equals(type)) {
            dialogStyle = FrameHeader.getConfig().getDialogNoPermissionConfig(context);
        }

        // The style is applied before any text is set.
        NfcConfigJson.applyConfig(commonDialog, dialogStyle);
        CommAlertListener alertListener = new CommAlertListener(commonDialog, msgCallback);
        // The cancel button is shown only when a cancel text is passed, even if a custom listener
        // later supplies cancel text.
        boolean showBtnCancel = cancelText != null;
        commonDialog.setButtonType(showBtnCancel);
        commonDialog.setCommAlertOverlayListener(alertListener);
        // A UI listener comes from the static facade listener when one is registered. Each hook
        // below replaces a text only when it returns a non-empty string, and the flag passed to
        // the setter records whether that happened.
        IDTUIListener uiCustomListener = DTFOcrFacade.ocrListener != null ? DTFOcrFacade.ocrListener.getUiCustomListener() : null;

        String dialogTitle = title;
        boolean titleCustomized = false;
        if (uiCustomListener != null) {
            String customTitle = uiCustomListener.onAlertTitle(title);
            if (!TextUtils.isEmpty(customTitle)) {
                dialogTitle = customTitle;
                titleCustomized = true;
            }
        }

        commonDialog.setTitleText(dialogTitle, titleCustomized);
        String dialogDesc = message;
        boolean descCustomized = false;

        if (uiCustomListener != null) {
            String customDesc = uiCustomListener.onAlertMessage(message);
            if (!TextUtils.isEmpty(customDesc)) {
                dialogDesc = customDesc;
                descCustomized = true;
            }
        }

        commonDialog.setMessageText(dialogDesc, descCustomized);
        String cancelTxt = cancelText;
        boolean cancelCustomized = false;

        if (uiCustomListener != null) {
            String cancelBtnTxtId = "dialogExitCancel";
            Context cancelContext = AppContext.getInstance().getContext();
            // The custom listener is asked with the localized exit-cancel text, not with the
            // cancelText argument.
            cancelBtnTxtId = FaceTexts.getText(R.string.dtf_ocr_exit_cancel, cancelBtnTxtId, cancelContext);
            String customCancel = uiCustomListener.onAlertCancelButton(cancelBtnTxtId);
            if (!TextUtils.isEmpty(customCancel)) {
                cancelTxt = customCancel;
                cancelCustomized = true;
            }
        }

        commonDialog.setCancelText(cancelTxt, cancelCustomized);
        String confirmTxt = confirmText;
        boolean confirmCustomized = false;

        if (uiCustomListener != null) {
            String confirmBtnTxtId = "dialogExitConfirm";
            Context confirmContext = AppContext.getInstance().getContext();
            // Likewise, the OK hook receives the localized exit-confirm text, whatever confirmText
            // was passed.
            confirmBtnTxtId = FaceTexts.getText(R.string.dtf_ocr_exit_sure, confirmBtnTxtId, confirmContext);
            String customConfirm = uiCustomListener.onAlertOKButton(confirmBtnTxtId);
            if (!TextUtils.isEmpty(customConfirm)) {
                confirmTxt = customConfirm;
                confirmCustomized = true;
            }
        }

        commonDialog.setConfirmText(confirmTxt, confirmCustomized);
        commonDialog.setVisibility(View.VISIBLE);
        // Returns true on every path, which reports the message box as handled.
        return true;
    }


    private void applyUIConfig() {
        ocrContainer = getContainer();
        if (ocrContainer != null) {
            // Config colors are used, with the given color resources as fallbacks.
            ocrContainer.setBackgroundColor(FrameHeader.getConfig().getInfoPageBgColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_white));
        }

        View divideLine = this.findViewById(R.id.view_divider);
        if (divideLine != null) {
            divideLine.setBackgroundColor(FrameHeader.getConfig().getInfoDividerColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_background_gray));
        }

    }

    public void onClickNext() {
        boolean isFront = isFront();
        DtfElneDorStep stage;
        if (isFront) {
            // On the front side, edited info must pass updateOcrInfo first. Each of the four
            // listed codes shows its toast and returns without moving on; any other code continues
            // to the next stage.
            if (iOCRInfoView != null) {
                OCRInfo editedInfo = iOCRInfoView.getInfo();
                if (editedInfo != null && iOCRCallback != null) {
                    String errCode = iOCRCallback.updateOcrInfo(editedInfo);
                    int errTxtId;
                    String errTxtKey;
                    Context context;
                    Context textContext;

                    switch (errCode) {
                        case "ocr_cert_name_empty":
                            context = AppContext.getInstance().getContext();
                            textContext = AppContext.getInstance().getContext();
                            errTxtId = R.string.dtf_ocr_empty_cert_name;
                            errTxtKey = "emptyCertName";
                            Toast.makeText(context, FaceTexts.getText(errTxtId, errTxtKey, textContext), Toast.LENGTH_SHORT).show();
                            return;
                        case "ocr_cert_name_invalid":
                            context = AppContext.getInstance().getContext();
                            textContext = AppContext.getInstance().getContext();
                            errTxtId = R.string.dtf_ocr_invalid_cert_name;
                            errTxtKey = "invalidCertName";
                            Toast.makeText(context, FaceTexts.getText(errTxtId, errTxtKey, textContext), Toast.LENGTH_SHORT).show();
                            return;
                        case "ocr_cert_no_invalid":
                            context = AppContext.getInstance().getContext();
                            textContext = AppContext.getInstance().getContext();
                            errTxtId = R.string.dtf_ocr_invalid_cert_no;
                            errTxtKey = "invalidCertNo";
                            Toast.makeText(context, FaceTexts.getText(errTxtId, errTxtKey, textContext), Toast.LENGTH_SHORT).show();
                            return;
                        case "ocr_cert_no_invalid_empty":
                            context = AppContext.getInstance().getContext();
                            textContext = AppContext.getInstance().getContext();
                            errTxtId = R.string.dtf_ocr_empty_cert_no;
                            errTxtKey = "emptyCertNo";
                            Toast.makeText(context, FaceTexts.getText(errTxtId, errTxtKey, textContext), Toast.LENGTH_SHORT).show();
                            return;
                        default:
                            break;
                    }
                }
            }
        }

        ElneDorInfo verifyInfo = new ElneDorInfo();
        if (iOCRCallback != null) {
            // nextStage fills verifyInfo. The screen is redrawn only when rawText comes back
            // empty; otherwise it stays as it is.
            stage = iOCRCallback.nextStage(verifyInfo);
            if (TextUtils.isEmpty(verifyInfo.rawText)) {
                updateStateUI(stage);
            }
        }
    }

    /**
     * The photo side comes from isFront(), which reads the callback's current stage and not the
     * stage argument. Only the Back and Transition stages change anything beyond the stage view
     * and photo.
     */
    private void updateStateUI(DtfElneDorStep stage) {
        if (iGuideStageView != null) {
            iGuideStageView.setStage(stage);
        }
        if (iCardPhotoView != null) {
            boolean front = isFront();
            ((OCRPhotoView) iCardPhotoView).updateContent(front, null);
        }
        if (DtfElneDorStep.DTFOCRVerifyBack == stage) {
            // Entering the back stage hides the front info and disables the button until the back
            // side is recognized.
            getInfoView().setVisibility(View.INVISIBLE);
            if (iBottomBtnView != null) {
                Context context = AppContext.getInstance().getContext();
                String button = FaceTexts.getText(R.string.dtf_ocr_next_step, "nextTxt", context);
                ((OCRBottomBtnView) iBottomBtnView).updateButton(button, false);
            }
        } else if (DtfElneDorStep.DTFOCRVerifyTransition == stage) {
            // The Transition stage swaps the capture guide for the liveness guide and shows
            // loading with the liveness text.
            livenessGuide = getLivenessGuide();
            livenessGuide.setVisibility(View.VISIBLE);
            View guideLayout = findViewById(R.id.ll_ocr_guide);
            guideLayout.setVisibility(View.GONE);
            setLoadingVisibility(View.VISIBLE, true);
        }
    }

    public void showIdentifyErrDialog(String message) {
        // Both dialog methods do nothing when the overlay was not found in onCreateView.
        // showFailDialog gets true with the error message here, and false with "photo" in
        // showRequireDialog.
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                ((OcrPhotoRequiredOverlay) takeRequiredDialog).showFailDialog(true, message);
            }

            takeRequiredDialog.setVisibility(View.VISIBLE);
        }
    }


    public void showRequireDialog() {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                ((OcrPhotoRequiredOverlay) takeRequiredDialog).showFailDialog(false, "photo");
            }
            takeRequiredDialog.setVisibility(View.VISIBLE);
        }
    }

    public void setLoadingVisibility(int visibility, boolean isLiveness) {
        // getLoadingView fills the cache, so the loadingView check below sees the same view.
        getLoadingView().setVisibility(visibility);
        if (isLiveness && loadingView != null) {
            // The text is changed only for liveness loading and only when the view is an
            // OcrLoadingOverlay.
            if (loadingView instanceof OcrLoadingOverlay) {
                String livenessLoadingMsg = "livenessLoadingMsg";
                Context context = AppContext.getInstance().getContext();
                livenessLoadingMsg = FaceTexts.getText(R.string.dtf_ocr_face_guid_loading, livenessLoadingMsg, context);
                ((OcrLoadingOverlay) loadingView).setLoadingText(livenessLoadingMsg);
            }
        }
    }


    @Override
    public boolean onBackPressed() {
        // Back is handled in priority order: hide a visible source chooser, else slide out the
        // open camera page, else ask to exit with the Z1008 exit dialog style.
        if (this.photoSourceChooseOverlay != null
                && this.photoSourceChooseOverlay.getVisibility() == View.VISIBLE) {
            this.photoSourceChooseOverlay.setVisibility(View.GONE);
        } else {
            if (ocrTakePhotoFragment != null) {
                finishTakePhotoPage();
            } else {
                Context titleContext = AppContext.getInstance().getContext();
                String dialogTitle = FaceTexts.getText(R.string.dtf_ocr_exit_title, "dialogExitTitle", titleContext);
                String dialogDesc = FaceTexts.getText(-1, "dialogExitMsg", AppContext.getInstance().getContext());
                Context confirmContext = AppContext.getInstance().getContext();
                String confirmTxt = FaceTexts.getText(R.string.dtf_ocr_exit_sure, "dialogExitConfirm", confirmContext);
                Context cancelContext = AppContext.getInstance().getContext();
                String cancelTxt = FaceTexts.getText(R.string.dtf_ocr_exit_cancel, "dialogExitCancel", cancelContext);
                String type = "Z1008";
                onMessageBoxShow(dialogTitle, dialogDesc, confirmTxt, cancelTxt, type, new OcrMessageBoxCallback(this));
            }

        }
        // Every path consumes the back press.
        return true;
    }
}
