/*
 * OCR capture screen for an ID-card side: it shows the camera preview, frames the card with a
 * mask, takes a picture and offers confirm or retake. In initView the button views get click
 * listeners tagged with small codes, and their icons come from configuration. onCreateView inserts
 * the preview view that the callback supplies, and onSurfaceChanged posts the preview size to be
 * applied after layout. setTakenPicture moves onto the main thread, shows the captured bitmap,
 * then turns the mask rectangle into fractional crop bounds in rectCrop. The side being captured
 * is read from the callback's host and cached in stage; it picks the tip text.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.widget.RectMaskView;

import unnamed.FaceTexts;
import unnamed.OcrViewUtils;
import unnamed.NfcConfigJson;
import unnamed.TakePhotoPage;
import unnamed.AppContext;
import unnamed.CameraSurfaceView;
import unnamed.ClickDispatchListener;
import unnamed.ColorResolver;
import unnamed.DispatchRunnable12;
import unnamed.DtfElneDorStep;
import unnamed.FragmentTask;
import unnamed.FrameHeader;
import unnamed.OcrBaseFragment;
import unnamed.OcrIdentifyView;
import unnamed.OcrTakePhotoClickListener;
import unnamed.ElneDorCallback;
import unnamed.ScreenUtils2;
import unnamed.TakePhotoCallback;

/**
 * OCR拍照页
 */
public class OCRTakePhotoFragment extends OcrBaseFragment implements TakePhotoPage {

    /**
     * 拍摄时的截图
     */
    public Bitmap takenPicture;
    /**
     * 截取的范围
     */
    public RectF rectCrop = null;
    /**
     * 相机
     */
    private SurfaceView surfaceView;

    /**
     * Set through setOCRCallback before the view is created; onCreateView, isFront, onBackPressed
     * and onConfigurationChanged reach the preview view and the stage host through its
     * verifyCallback.
     */
    public TakePhotoCallback iOCRTakePhotoCallback;
    /**
     * Cached side being captured; isFront fills it in on first use and never refreshes it
     * afterwards.
     */
    public DtfElneDorStep stage;

    /**
     * 取景框
     */
    public View viewPhotoRect;
    private View viewMask;
    public View btnTakePhoto;
    private View btnFlash;
    private View btnConfirmPhoto;
    public View btnRetake;
    private View btnClose;
    private ImageView ivTakenPhoto;

    /**
     * Not read or written anywhere in this class.
     */
    public boolean isFlashOpen = false;

    /**
     * Mask opacity while framing; the 0.8 default is replaced in initView with the configured
     * value, and showTakenPicture switches between it and full opacity.
     */
    private double takePhotoAlpha = 0.8f;
    /**
     * Starts as (0, 0) and is set in onCreateView; onConfigurationChanged compares its width
     * against the new configuration.
     */
    private Point screenSizeDp = new Point(0, 0);

    public OCRTakePhotoFragment() {
        super();
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_take_photo;
    }

    @Override
    public void initView() {
        super.initView();

        // Read before the views are set up so that initRectMaskUI and showTakenPicture apply the
        // configured opacity rather than the default.
        takePhotoAlpha = FrameHeader.getConfig().getTakePhotoCoverAlpha();

        // 拍照界面
        viewPhotoRect = getPhotoRect();
        // 拍摄按钮
        btnTakePhoto = getBtnTakePhoto();
        // Listener code 0 means take, 1 confirm, 2 retake and 3 close, per the surrounding
        // comments; a configured icon replaces the layout's icon only when one loads.
        if (btnTakePhoto != null) {
            // 拍摄
            btnTakePhoto.setOnClickListener(new OcrTakePhotoClickListener(this, (byte) 0));

            // 适配
            Drawable takePhotoDrawable = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getTakePhotoIconBase64(), FrameHeader.getConfig().getTakePhotoIconPath());
            if (takePhotoDrawable != null) {
                OcrViewUtils.setViewDrawable(btnTakePhoto, takePhotoDrawable);
            }
        }
        // 拍照确认按钮
        btnConfirmPhoto = getBtnConfirm();
        if (btnConfirmPhoto != null) {
            // 确认
            btnConfirmPhoto.setOnClickListener(new OcrTakePhotoClickListener(this, (byte) 1));

            // 确认按钮图标，未配置时使用资源名查找的默认图标
            Drawable confrimDrawable = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getPhotoConfirmIconBase64(), FrameHeader.getConfig().getPhotoConfirmIconPath());
            if (confrimDrawable != null) {
                OcrViewUtils.setViewDrawable(btnConfirmPhoto, confrimDrawable);
            } else {
                // resolveId returns -1 when no resource has that name, and in that case the
                // layout's own icon stays.
                int confirmRawId = ColorResolver.resolveId("ocr_take_photo_confirm");
                if (confirmRawId != -1) {
                    // An ImageView gets the icon as its image; any other view type gets it as its
                    // background.
                    if (btnConfirmPhoto instanceof ImageView) {
                        ((ImageView) btnConfirmPhoto).setImageResource(confirmRawId);
                    } else {
                        Drawable drawable = AppContext.getInstance().getContext().getDrawable(ColorResolver.resolveId("ocr_take_photo_confirm"));
                        btnConfirmPhoto.setBackground(drawable);
                    }
                }
            }
        }

        // 重拍按钮
        btnRetake = getBtnRetake();
        if (btnRetake != null) {
            // 重拍
            btnRetake.setOnClickListener(new OcrTakePhotoClickListener(this, (byte) 2));

            // 重拍图标
            Drawable reDrawable = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getPhotoRetakeIconBase64(), FrameHeader.getConfig().getPhotoRetakeIconPath());
            if (reDrawable != null) {
                OcrViewUtils.setViewDrawable(btnRetake, reDrawable);
            }
        }

        // 关闭事件
        btnClose = getBtnClose();
        if (btnClose != null) {
            btnClose.setOnClickListener(new OcrTakePhotoClickListener(this, (byte) 3));

            Drawable closeDrawable = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getTakePhotoExitIconBase64(), FrameHeader.getConfig().getTakePhotoExitIconPath());
            OcrViewUtils.setViewDrawable(btnClose, closeDrawable);
        }

        btnFlash = getBtnFlash();
        if (btnFlash != null) {
            Drawable closeSharkDrawable = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getFlashOffIconBase64(), FrameHeader.getConfig().getFlashOffIconPath());

            View ivCloseShark = findViewById(R.id.ocr_close_shark_img);

            if (ivCloseShark != null) {
                OcrViewUtils.setViewDrawableWithResId(ivCloseShark, closeSharkDrawable, R.mipmap.dtf_ocr_close_shark);
            }
            // The listener gets the icon view and the flash-off drawable along with the button, so
            // each click can swap the icon as well as act.
            btnFlash.setOnClickListener(new ClickDispatchListener(this, ivCloseShark, closeSharkDrawable, (byte) 0));
        }

        // 通过首页按钮状态来设置拍照页按钮状态
        IDTUIListener idtuiListener = AppContext.getInstance().uiListener;
        // The flag goes to the close views and its negation to the flash views, so the two groups
        // always get opposite visibility settings; without a listener the layout defaults stay.
        if (idtuiListener != null) {
            boolean isPageScanCloseImageLeft = idtuiListener.onIsPageScanCloseImageLeft();
            ScreenUtils2.setViewVisibility(isPageScanCloseImageLeft, btnClose, findViewById(R.id.ocr_close_icon));
            ScreenUtils2.setViewVisibility(!isPageScanCloseImageLeft, btnFlash, findViewById(R.id.ocr_close_shark_img));
        }

        // Called last because isFront may need iOCRTakePhotoCallback, which must already be set.
        setTakePhotoTips();
    }

    /**
     * Gives the captured-picture view and the mask the same size as the preview, so the still
     * image and the scan rectangle line up with what the camera showed.
     */
    private void adjustPictureViews(int xWidth, int xHeigth) {
        ivTakenPhoto = getIvTakenPhoto();
        if (ivTakenPhoto != null) {
            ViewGroup.LayoutParams lp = ivTakenPhoto.getLayoutParams();
            lp.width = xWidth;
            lp.height = xHeigth;
            ivTakenPhoto.setLayoutParams(lp);
        }
        viewMask = getMask();
        if (viewMask != null) {
            ViewGroup.LayoutParams lp = viewMask.getLayoutParams();
            lp.width = xWidth;
            lp.height = xHeigth;
            viewMask.setLayoutParams(lp);
        }
    }

    /**
     * Scales the preview to keep the camera's aspect ratio while covering the frame. Example:
     * preview 720x1280 gives sh = 1.778; a 1080x2000 frame gives screenSh = 1.852, which is
     * larger, so the height stays 2000 and the width becomes 2000 / 1.778 = 1125, wider than the
     * frame.
     */
    public void initRectMaskUI(double previewWidth, double previewHeight, float screenWidth) {
        int screenWidthValue = 0;
        int screenHeightValue = 0;

        // When the frame view is missing, both sizes stay 0, so the preview, picture and mask are
        // all set to 0x0.
        View frameParent = findViewById(R.id.take_photo_screen_frame);
        if (frameParent != null) {
            screenWidthValue = frameParent.getWidth();
            screenHeightValue = frameParent.getHeight();
            // Both ratios are height over width, so a smaller sh means the camera image is
            // relatively wider than the frame.
            double sh = previewHeight / previewWidth;
            double screenSh = screenHeightValue / (double) screenWidthValue;

            if (sh < screenSh) {
                // camera height is fixed
                screenWidthValue = (int) (screenHeightValue / sh);
            } else {
                // camera width is fixed
                screenHeightValue = (int) (screenWidthValue * sh);
            }
        }

        if (null != surfaceView) {
            ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
            lp.width = screenWidthValue;
            lp.height = screenHeightValue;
            surfaceView.setLayoutParams(lp);
        }

        // The picture and mask must be sized before the mask rectangle is set, because getCropRect
        // later divides by the mask's own width and height.
        adjustPictureViews(screenWidthValue, screenHeightValue);

        int maskRectTop = 0;
        int maskRectLeft = 0;
        int maskRectWidth = 0;
        int maskRectHeight = 0;
        int countableRectTop = 0;
        // The viewfinder's measured size becomes the mask hole size; its top offset is added below
        // so the hole sits over the viewfinder.
        if (viewPhotoRect != null) {
            maskRectWidth = viewPhotoRect.getWidth();
            maskRectHeight = viewPhotoRect.getHeight();
            countableRectTop = viewPhotoRect.getTop();
        }

        // getDimension returns pixels; the same margin is used for the left edge and added to the
        // viewfinder's top.
        maskRectLeft = (int) AppContext.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30);
        maskRectTop = (int) (AppContext.getInstance().getContext().getResources().getDimension(R.dimen.dtf_comm_margin_size_30) + countableRectTop);

        viewMask = getMask();
        if (viewMask != null && viewMask instanceof RectMaskView) {
            RectMaskView rectMaskView = (RectMaskView) viewMask;

            rectMaskView.setRectTop(maskRectTop);
            // With halfWidthScanRect set, the hole is centred at half the screen width. Example:
            // screenWidth 1080 gives left 270 and width 540; otherwise the margin and the
            // viewfinder width are used.
            rectMaskView.setRectLeft(AppContext.getInstance().halfWidthScanRect ? (int) (screenWidth * 0.5 * 0.5) : maskRectLeft);
            rectMaskView.setRectWidth(AppContext.getInstance().halfWidthScanRect ? (int) (screenWidth * 0.5) : maskRectWidth);
            rectMaskView.setRectHeight(maskRectHeight);
            rectMaskView.setRectRoundCx(1);
            // Opacity is set here as well as in showTakenPicture, so the framing state shows the
            // configured alpha once sizing is done.
            viewMask.setAlpha((float) takePhotoAlpha);
            rectMaskView.invalidate();
        }
    }

    /**
     * Each getter below does findViewById only the first time and then returns the cached field; a
     * null result is looked up again on the next call.
     */
    public View getBtnClose() {
        if (btnClose == null) {
            btnClose = findViewById(R.id.ocr_take_photo_close);
        }
        return btnClose;
    }

    public View getBtnTakePhoto() {
        if (btnTakePhoto == null) {
            btnTakePhoto = findViewById(R.id.ocr_do_take_picture);
        }
        return btnTakePhoto;
    }

    public View getMask() {
        if (viewMask == null) {
            viewMask = findViewById(R.id.ocr_take_photo_rect_mask);
        }
        return viewMask;
    }

    public View getBtnFlash() {
        if (btnFlash == null) {
            btnFlash = findViewById(R.id.ocr_take_photo_shark);
        }
        return btnFlash;
    }

    public View getPhotoRect() {
        if (viewPhotoRect == null) {
            viewPhotoRect = findViewById(R.id.ocr_photo_rect);
        }
        return viewPhotoRect;
    }

    public ImageView getIvTakenPhoto() {
        if (ivTakenPhoto == null) {
            ivTakenPhoto = (ImageView) findViewById(R.id.ocr_taken_picture_img);
        }
        return ivTakenPhoto;
    }

    public View getBtnRetake() {
        if (btnRetake == null) {
            btnRetake = findViewById(R.id.ocr_take_photo_retry);
        }
        return btnRetake;
    }

    public View getBtnConfirm() {
        if (btnConfirmPhoto == null) {
            btnConfirmPhoto = findViewById(R.id.ocr_take_photo_confirm);
        }
        return btnConfirmPhoto;
    }

    /**
     * Turns the take, retake and confirm buttons on or off together, for example so they cannot be
     * pressed again while a capture is being handled.
     */
    public final void enableTakePhotoButtons(boolean enable) {
        btnTakePhoto = getBtnTakePhoto();
        if (null != btnTakePhoto) {
            btnTakePhoto.setEnabled(enable);
        }

        // Looks up the retake view directly instead of through getBtnRetake, and the result
        // replaces the cached field.
        btnRetake = findViewById(R.id.ocr_take_photo_retry);
        if (null != btnRetake) {
            btnRetake.setEnabled(enable);
        }

        btnConfirmPhoto = getBtnConfirm();
        if (null != btnConfirmPhoto) {
            btnConfirmPhoto.setEnabled(enable);
        }
    }

    /**
     * Moves the title bar and its click area down by the status-bar height so they are not drawn
     * under the status bar. Their layout params are cast to LinearLayout and FrameLayout types, so
     * those views need parents of those kinds.
     */
    public void fixImmersiveStyle() {
        getOCRActivity().applyWindowFlags(false, false);

        int statusBarHeight = ScreenUtils2.getStatusBarHeight(AppContext.getInstance().getContext());

        View rlTitleBar = findViewById(R.id.rl_title_bar);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlTitleBar.getLayoutParams();
        lp.topMargin = statusBarHeight;
        rlTitleBar.setLayoutParams(lp);

        View rlTitleClick = findViewById(R.id.rl_title_click);
        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) rlTitleClick.getLayoutParams();
        lp1.topMargin = statusBarHeight;
        rlTitleClick.setLayoutParams(lp1);
    }

    /**
     * 判断是否人像面输入
     */
    public boolean isFront() {
        // Resolved once: from the host view's current stage when the callback has a host,
        // otherwise defaulting to the front side; later stage changes in the host are not picked
        // up.
        if (stage == null) {
            if (iOCRTakePhotoCallback != null) {
                ElneDorCallback elneDorCallback = (ElneDorCallback) (iOCRTakePhotoCallback).verifyCallback;
                OcrIdentifyView ocrIdentifyView = (OcrIdentifyView) elneDorCallback.stageHost;
                if (null != ocrIdentifyView) {
                    stage = ocrIdentifyView.getCurrentStage();
                } else {
                    stage = DtfElneDorStep.DTFOCRVerifyFront;
                }
            } else {
                stage = DtfElneDorStep.DTFOCRVerifyFront;
            }
        }
        return DtfElneDorStep.DTFOCRVerifyFront == stage;
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled like the close button by passing it to the host's close handler; true is
        // returned even without a callback, so back is always consumed here.
        if (iOCRTakePhotoCallback != null) {
            ElneDorCallback elneDorCallback = (ElneDorCallback) (iOCRTakePhotoCallback).verifyCallback;
            OcrIdentifyView ocrIdentifyView = (OcrIdentifyView) elneDorCallback.stageHost;
            if (null != ocrIdentifyView) {
                ocrIdentifyView.onTakePhotoCloseClick();
            }
        }
        return true;
    }

    @Override
    public boolean onMessageBoxShow(String msg, String title, String confirmText, String cancelText, String neutralText, IDTUICallBack.MessageBoxCallBack messageBoxCallBack) {
        // Returns false: this page does not show the message box itself.
        return false;
    }

    /**
     * Verification start and end need no action on this page.
     */
    @Override
    public void onVerifyBegin() {
    }

    @Override
    public void onVerifyEnd() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Runs after super.onCreateView, which the findViewById calls here rely on to have created
        // the root view.
        fixImmersiveStyle();

        // Baseline width for the change check in onConfigurationChanged.
        screenSizeDp = ScreenUtils2.getScreenSizeDp(null);

        // The preview view comes from the verify callback and is added to this page's container;
        // without a callback or container the page has no live preview.
        if (iOCRTakePhotoCallback != null) {
            ElneDorCallback elneDorCallback = (ElneDorCallback) (iOCRTakePhotoCallback).verifyCallback;
            FrameLayout previewLayout = (FrameLayout) findViewById(R.id.preview_container);
            surfaceView = (CameraSurfaceView) elneDorCallback.previewView;

            if (null != previewLayout) {
                if (null != surfaceView) {
                    previewLayout.addView(surfaceView);
                }
            }
        }

        // mRootView is not assigned in this class; the value comes from the base class.
        return mRootView;
    }

    @Override
    public void onSurfaceChanged(double previewWidth, double previewHeight) {
        // Posting puts the resize on the root view's message queue on the UI thread, so it runs
        // after pending layout and after the view sizes read during the resize are known.
        if (null != mRootView) {
            mRootView.post(new FragmentTask(this, previewWidth, previewHeight, (byte) 0));
        }
    }

    @Override
    public void setTakenPicture(Bitmap bitmap) {
        // UI views may only be touched on the main thread; the order matters because
        // showTakenPicture loads viewMask, which getCropRect then reads from the field.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            takenPicture = bitmap;
            showTakenPicture(true, takenPicture);
            rectCrop = getCropRect();
        } else {
            // 切换到主线程处理
            if (null != mOCRActivity) {
                // The bitmap goes to a runnable on the UI thread.
                mOCRActivity.runOnUiThread(new DispatchRunnable12(this, bitmap, (byte) 10));
            } else {
                // Without an activity the bitmap is dropped and only an event is recorded.
                RecordService.getInstance().recordEvent(4, "ocrTakePhoto", "errMsg", "mOCRActivityIsNull");
            }
        }
    }

    /**
     * Switches between framing (take button and viewfinder visible) and review (captured image
     * plus retake/confirm row visible).
     */
    public final void showTakenPicture(boolean show, Bitmap bitmap) {
        btnTakePhoto = getBtnTakePhoto();
        View layoutBtnsRetakeConfirm = findViewById(R.id.ocr_take_photo_button_retry_confirm);
        viewPhotoRect = getPhotoRect();
        viewMask = getMask();

        RectMaskView rectMaskView = null;
        if (null != viewMask && viewMask instanceof RectMaskView) {
            rectMaskView = (RectMaskView) viewMask;
        }

        ivTakenPhoto = getIvTakenPhoto();

        // Hidden views use INVISIBLE rather than GONE, so they keep their space and the layout
        // does not shift between the two states.
        if (show) {
            if (null != ivTakenPhoto) {
                ivTakenPhoto.setImageBitmap(bitmap);
            }
            ScreenUtils2.setViewsVisibility(View.INVISIBLE, btnTakePhoto, viewPhotoRect);
            ScreenUtils2.setViewsVisibility(View.VISIBLE, layoutBtnsRetakeConfirm, ivTakenPhoto);
        } else {
            ScreenUtils2.setViewsVisibility(View.INVISIBLE, ivTakenPhoto, layoutBtnsRetakeConfirm);
            ScreenUtils2.setViewsVisibility(View.VISIBLE, btnTakePhoto, viewPhotoRect);
        }

        if (null != rectMaskView) {
            // In review the mask is fully opaque; while framing it goes back to the configured
            // alpha.
            rectMaskView.setAlpha(show ? 1F : (float) takePhotoAlpha);
        }
    }

    /**
     * 获取截取范围。
     */
    private RectF getCropRect() {
        // Returns the hole as fractions of the mask view size. Example: mask 1080x1920 and hole
        // left 45, top 300, width 990, height 620 give left 0.0417, top 0.156, right 0.958, bottom
        // 0.479.
        if (null != viewMask && viewMask instanceof RectMaskView) {
            RectMaskView rectMaskView = (RectMaskView) viewMask;

            int maskViewWidth = rectMaskView.getWidth();
            int maskViewHeight = rectMaskView.getHeight();

            int maskRectLeft = (int) rectMaskView.getRectLeft();
            int maskRectTop = (int) rectMaskView.getRectTop();
            int maskRectWidth = (int) rectMaskView.getRectWidth();
            int maskRectHeight = (int) rectMaskView.getRectHeigth();

            RectF rect = new RectF();
            // Dividing by a float avoids integer division, which would make every fraction 0.
            rect.left = maskRectLeft / (float) maskViewWidth;
            rect.top = maskRectTop / (float) maskViewHeight;
            rect.right = rect.left + maskRectWidth / (float) maskViewWidth;
            rect.bottom = rect.top + maskRectHeight / (float) maskViewHeight;
            return rect;
        }

        // When the mask is not a RectMaskView, the previous value is kept, which is null before
        // any capture.
        return rectCrop;
    }

    public void setTakePhotoTips() {
        TextView tips = (TextView) findViewById(R.id.ocr_take_photo_rect_frame_tips);
        if (tips != null) {
            // The configured tip color is used, with white as the fallback resource.
            tips.setTextColor(FrameHeader.getConfig().getTakePhotoTipColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_white));
            String text = "";
            // Each side has its own string resource and a key passed to FaceTexts.getText.
            if (isFront()) {
                text = FaceTexts.getText(R.string.dtf_ocr_take_photo_front_tips, "takeFrontTips", AppContext.getInstance().getContext());
            } else {
                text = FaceTexts.getText(R.string.dtf_ocr_take_photo_back_tips, "takeBackTips", AppContext.getInstance().getContext());
            }
            tips.setText(text);
        }
    }

    @Override
    public void setOCRCallback(TakePhotoCallback iOCRTakePhotoCallback) {
        this.iOCRTakePhotoCallback = iOCRTakePhotoCallback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only the width in dp is compared; a new width of 0 is ignored, and a real width change
        // closes the page through the host's close handler.
        Point newScreenSizeDp = ScreenUtils2.getScreenSizeDp(newConfig);
        // 屏幕宽度变化时关闭拍照页
        if (newScreenSizeDp.x != 0 && screenSizeDp.x != newScreenSizeDp.x) {
            RecordService.getInstance().recordEvent(2, "ocrScreenSizeChanged",
                    "screenSize", screenSizeDp.toString(),
                    "newScreenSize", newScreenSizeDp.toString());

            if (iOCRTakePhotoCallback != null) {
                TakePhotoCallback holder = iOCRTakePhotoCallback;
                ElneDorCallback elneDorCallback = (ElneDorCallback) holder.verifyCallback;
                OcrIdentifyView ocrIdentifyView = (OcrIdentifyView) elneDorCallback.stageHost;
                if (ocrIdentifyView != null) {
                    ocrIdentifyView.onTakePhotoCloseClick();
                }
            }
        }

        // Always stored, so the next change is measured against the newest size.
        screenSizeDp = newScreenSizeDp;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        AnimatorSet set = new AnimatorSet();
        // On entry the page slides in from the right screen edge to 0 over 250 ms, speeding up; on
        // exit an empty set is returned, with nothing to play.
        if (enter) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ObjectAnimator translationX = ObjectAnimator.ofFloat(getView(), "translationX", displayMetrics.widthPixels, 0);
            set.setInterpolator(new AccelerateInterpolator());
            set.setDuration(250);
            set.play(translationX);
        }
        return set;
    }

    @Override
    public void onDestroy() {
        // Any Throwable from the base class's teardown is recorded instead of thrown, so destroy
        // never fails here.
        try {
            super.onDestroy();

        } catch (Throwable t) {
            RecordService.getInstance().recordException(t);
        }
    }
}
