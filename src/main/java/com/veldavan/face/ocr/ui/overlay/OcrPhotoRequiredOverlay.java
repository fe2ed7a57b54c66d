/*
 * Shows a full-screen overlay that tells the user why an ID photo was rejected, or what a photo
 * must look like, and offers a retry action in the rejection case. A caller registers a
 * MessageBoxCallBack through setOnClickListener and then calls showFailDialog, which chooses
 * between the rejection mode and the requirements mode. showFailDialog picks the localized strings
 * and passes them to fillDialogViews, which fills the inflated views. fillDialogViews also styles
 * those views from FrameHeader.getConfig(), falling back to bundled images and colors where the
 * config supplies none.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.custom.DocConfig;

import java.util.Locale;

import unnamed.ActivityTracker;
import unnamed.FaceTexts;
import unnamed.AppContext;
import unnamed.ColorResolver;
import unnamed.DeviceUtils;
import unnamed.FrameHeader;
import unnamed.NfcConfigJson;
import unnamed.RetryClickListener;

public class OcrPhotoRequiredOverlay extends FrameLayout {
    /**
     * Written only by setOnClickListener. showFailDialog reads it and hands its current value to
     * the retry button's listener, so a callback set after the dialog is filled does not reach
     * that button.
     */
    public IDTUICallBack.MessageBoxCallBack messageBoxCallBack;
    public final ImageView closeImage;


    /**
     * setClickable(true) keeps touches from passing through the overlay to views underneath. The
     * layout comes from getLayoutId(), so a subclass that overrides it inflates its own layout
     * here, before any subclass field is set.
     */
    public OcrPhotoRequiredOverlay(Context context, AttributeSet set) {
        super(context, set);
        setClickable(true);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        closeImage = findViewById(R.id.ocr_identity_error_page_close);
        if (closeImage != null) {
            // The close button always gets a listener with a null callback, unlike the retry
            // button, which gets messageBoxCallBack.
            closeImage.setOnClickListener(new RetryClickListener(this, null));
        }
    }

    /**
     * With isCameraUpload true the overlay is in rejection mode: it has a title, a requirement
     * heading, a requirement message and a retry label, and needRetry is true. With false it is in
     * requirements mode and only a title is filled.
     */
    public final void showFailDialog(boolean isCameraUpload, String location) {
        String title, dialogIdentityFailRequireTitle, dialogIdentityFailRequireMsg, retryText;
        IDTUICallBack.MessageBoxCallBack messageBoxCallBack;
        boolean b;
        if (isCameraUpload) {
            title = FaceTexts.getText(R.string.dtf_ocr_idcard_identity_error, "dialogIdentityFailTitle", this.getContext());
            dialogIdentityFailRequireTitle = FaceTexts.getText(R.string.dtf_ocr_idcard_photo_unsatisfied, "dialogIdentityFailRequireTitle", this.getContext());
            dialogIdentityFailRequireMsg = FaceTexts.getText(R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "dialogIdentityFailRequireMsg", this.getContext());
            // Only the exact string "camera" selects the re-take text. Any other location,
            // including null, gets the re-upload text, because "camera".equals(null) is false.
            if ("camera".equals(location)) {
                retryText = FaceTexts.getText(R.string.dtf_ocr_idcard_re_take_photo, "dialogIdentityFailRetry", this.getContext());
            } else {
                retryText = FaceTexts.getText(R.string.dtf_ocr_idcard_re_upload, "dialogIdentityFailReUpload", this.getContext());
            }
            messageBoxCallBack = this.messageBoxCallBack;
            b = true;
        } else {
            title = FaceTexts.getText(R.string.dtf_ocr_take_requirements, "takeRequireTitle", this.getContext());
            messageBoxCallBack = this.messageBoxCallBack;
            b = false;
            // In requirements mode the three secondary texts are empty strings, and
            // fillDialogViews never displays them because needRetry is false.
            retryText = "";
            dialogIdentityFailRequireTitle = retryText;
            dialogIdentityFailRequireMsg = dialogIdentityFailRequireTitle;
        }
        fillDialogViews(b, title, dialogIdentityFailRequireTitle, dialogIdentityFailRequireMsg, retryText, messageBoxCallBack);

    }


    /**
     * m1 is the title, m2 the requirement heading, o1 the requirement tips and o2 the retry label.
     * Each view is looked up by id and skipped when it is absent, so a layout without some of
     * these ids still works. The callback is only wired when needRetry is true.
     */
    public final void fillDialogViews(boolean needRetry, String m1, String m2, String o1, String o2, IDTUICallBack.MessageBoxCallBack messageBoxCallBack) {
        Bitmap errBitmap;
        ImageView iv = this.findViewById(R.id.img_ocr_identity_take_photo_require);
        if (iv != null) {
            Bitmap bitmap;
            if (needRetry) {
                bitmap = NfcConfigJson.loadBitmap(FrameHeader.getConfig().getDialogIdentifyFailImgBase64(), FrameHeader.getConfig().getDialogIdentifyFailImgPath());
            } else {
                bitmap = NfcConfigJson.loadBitmap(FrameHeader.getConfig().getTakeRequestImgBase64(), FrameHeader.getConfig().getTakeRequestImgPath());
            }

            // A config bitmap, chosen per mode, wins over the bundled image. Otherwise both modes
            // share the same language-based fallback image.
            if (bitmap != null) {
                iv.setImageBitmap(bitmap);
            } else {
                String lowerCase = DeviceUtils.getLanguageTag().toLowerCase(Locale.ENGLISH);
                boolean languageZh = AppContext.getInstance().language.startsWith("zh");
                // languageEn is true when the system language tag starts with "zh". For example,
                // configured language "" with system "zh-cn" gives the Chinese image. Configured
                // "en" gives the English image whatever the system uses.
                boolean languageEn = lowerCase.startsWith("zh");
                // Chinese image when the configured language is Chinese, or none is configured and the system one is Chinese or unknown
                if (languageZh || TextUtils.isEmpty(AppContext.getInstance().language) && languageEn || TextUtils.isEmpty(AppContext.getInstance().language) && TextUtils.isEmpty(lowerCase)) {
                    iv.setImageResource(R.mipmap.dtf_ocr_take_photo_require);
                } else {
                    iv.setImageResource(R.mipmap.dtf_ocr_take_photo_require_en);
                }

            }
        }

        // The close icon is replaced only when the config supplies a bitmap for the current mode;
        // otherwise the icon from the layout stays.
        if (this.closeImage != null) {
            ImageView imageView;
            if (needRetry) {
                imageView = this.closeImage;
                errBitmap = NfcConfigJson.loadBitmap(FrameHeader.getConfig().getDialogIdentifyFailExitIconBase64(), FrameHeader.getConfig().getDialogIdentifyFailExitIconPath());
                if (errBitmap != null) {
                    imageView.setImageBitmap(errBitmap);
                }

            } else {
                imageView = this.closeImage;
                errBitmap = NfcConfigJson.loadBitmap(FrameHeader.getConfig().getTakeRequestExitIconBase64(), FrameHeader.getConfig().getTakeRequestExitIconPath());
                if (errBitmap != null) {
                    imageView.setImageBitmap(errBitmap);
                }

            }
        }

        TextView tv = this.findViewById(R.id.dtf_ocr_identity_error_title);
        if (tv != null) {
            DocConfig h;
            tv.setText(m1);
            h = FrameHeader.getConfig();
            Context context = AppContext.getInstance().getContext();
            int color = R.color.dtf_ocr_black_text;
            if (needRetry) {
                // The black text resource is passed as the fallback, and whatever the config
                // getter returns is applied directly as the text color.
                color = h.getDialogIdentifyFailTitleColor(context, color);
            } else {
                color = h.getTakeRequestTitleColor(context, color);
            }

            tv.setTextColor(color);
        }

        View errView = this.findViewById(R.id.ll_identify_err);
        if (errView != null) {
            // The requirement block is visible only in rejection mode and is hidden (GONE, taking
            // no space) in requirements mode.
            errView.setVisibility(needRetry ? View.VISIBLE : View.GONE);
        }

        TextView tv2;
        DocConfig docConfig;
        // These views are only updated in rejection mode. In requirements mode they keep whatever
        // text and colors they had from an earlier call.
        if (needRetry) {
            tv = this.findViewById(R.id.dtf_ocr_identity_error_request_title);
            if (tv != null) {
                tv.setText(m2);
                docConfig = FrameHeader.getConfig();
                int blackTextResId = R.color.dtf_ocr_black_text;
                tv.setTextColor(docConfig.getDialogIdentifyFailTxtColor(AppContext.getInstance().getContext(), blackTextResId));
            }

            tv2 = this.findViewById(R.id.dtf_ocr_identity_error_request_tips);
            if (tv2 != null) {
                tv2.setText(o1);
                docConfig = FrameHeader.getConfig();
                int errDrawable = R.color.dtf_ocr_gray_text;
                tv2.setTextColor(docConfig.getDialogIdentifyFailHintColor(AppContext.getInstance().getContext(), errDrawable));
            }

            TextView retry = this.findViewById(R.id.ocr_identity_error_retry);
            if (retry != null) {
                retry.setText(o2);
                int retryColor = ColorResolver.resolveColor("dtf_ocr_theme");
                retry.setTextColor(retryColor);
                retry.setTextColor(FrameHeader.getConfig().getDialogIdentifyFailConfirmColor(AppContext.getInstance().getContext(), ColorResolver.resolveColor("dtf_ocr_theme")));
                // The listener captures this overlay and the callback passed in, which is the
                // value of the field at the time showFailDialog ran.
                retry.setOnClickListener(new RetryClickListener(this, messageBoxCallBack));
            }
        }

    }


    /**
     * Overridable so subclasses can supply another layout. The constructor calls it, so an
     * override must not depend on subclass fields.
     */
    public int getLayoutId() {
        return R.layout.dtf_ocr_section_layout_photo_required;
    }


    /**
     * This overload takes a MessageBoxCallBack, not a View.OnClickListener, so it does not replace
     * View's click handling. It only stores the callback for the next showFailDialog.
     */
    public void setOnClickListener(IDTUICallBack.MessageBoxCallBack messageBoxCallBack) {
        this.messageBoxCallBack = messageBoxCallBack;
    }

}
