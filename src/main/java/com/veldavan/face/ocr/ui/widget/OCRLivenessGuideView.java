/*
 * Guide screen shown before liveness detection: a title and message from localized texts colored
 * by FrameHeader.getConfig(), plus an optional guide image taken from the same config.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ocr.R;

import elnedor.BaseLayoutView;

import unnamed.FaceTexts;
import unnamed.AppContext;
import unnamed.FrameHeader;
import unnamed.NfcConfigJson;

public class OCRLivenessGuideView extends BaseLayoutView {
    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_liveness_guide;
    }

    public OCRLivenessGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView tv = (TextView)findViewById(R.id.dtf_ocr_goto_liveness_title);
        
        // 设置活体检测引导标题
        if (tv != null) {
            // The texts are resolved with the application context from AppContext rather than the
            // view's own context.
            Context appContext = AppContext.getInstance().getContext();
            tv.setText(FaceTexts.getText(R.string.dtf_face_name, "livenessTips", appContext));
            tv.setTextColor(FrameHeader.getConfig().getLivenessTipsColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
        
        // 设置活体检测引导消息
        TextView msgTv = (TextView)findViewById(R.id.dtf_ocr_goto_liveness_message);
        if (msgTv != null) {
            Context appContext = AppContext.getInstance().getContext();
            msgTv.setText(FaceTexts.getText(R.string.dtf_ocr_take_photo_tips, "livenessMsg", appContext));
            msgTv.setTextColor(FrameHeader.getConfig().getLivenessMsgColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_liveness_hint));
        }
            
        // 加载活体检测引导图片
        ImageView livenessGuideImg = (ImageView)findViewById(R.id.iv_liveness_guide);
        if (livenessGuideImg != null) {
            Bitmap bitmap = NfcConfigJson.loadBitmap(FrameHeader.getConfig().getLivenessImgBase64(), FrameHeader.getConfig().getLivenessImgPath());
            // Without a configured bitmap, the image view keeps whatever image the layout gives
            // it.
            if (bitmap != null) {
                livenessGuideImg.setImageBitmap(bitmap);
            }
        }
    }
}
