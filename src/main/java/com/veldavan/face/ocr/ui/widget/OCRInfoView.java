/*
 * Form for checking and editing the recognized name and ID number. The constructor fills the
 * titles, hints, notice area and clear buttons with localized texts and colors, icons and
 * backgrounds from FrameHeader.getConfig(). getInfo reads the current contents of both input
 * fields back into a new OCRInfo.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.R;

import elnedor.BaseLayoutView;

import unnamed.FaceTexts;
import unnamed.OcrViewUtils;
import unnamed.AppContext;
import unnamed.ColorResolver;
import unnamed.FrameHeader;
import unnamed.OcrInfoHost;
import unnamed.NfcConfigJson;
import unnamed.BackClickListener;

public class OCRInfoView extends BaseLayoutView implements OcrInfoHost {
    public OCRInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 创建点击事件监听器
        BackClickListener clickListener = new BackClickListener(this, (byte)4);
        
        // 设置姓名标题
        TextView nameTitle = (TextView)findViewById(R.id.dtf_ocr_idcard_name_title);
        if (nameTitle != null) {
            nameTitle.setText(FaceTexts.getText(R.string.dtf_ocr_idcard_info_certname, "certNameTitle", context));
            nameTitle.setTextColor(FrameHeader.getConfig().getInfoCertNameColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
        
        // 设置身份证号标题
        TextView numberTitle = (TextView)findViewById(R.id.dtf_ocr_idcard_number_title);
        if (numberTitle != null) {
            numberTitle.setText(FaceTexts.getText(R.string.dtf_ocr_idcard_info_certno, "certNoTitle", context));
            numberTitle.setTextColor(FrameHeader.getConfig().getInfoCertNoColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_black_text));
        }
            
        // 设置身份信息核对提示
        TextView checkTip = (TextView)findViewById(R.id.dtf_ocr_identity_recheck_tip);
        if (checkTip != null) {
            checkTip.setText(FaceTexts.getText(R.string.dtf_ocr_idcard_info_confirm, "resultCheckTips", context));
            checkTip.setTextColor(FrameHeader.getConfig().getInfoNoticeTxtColor(AppContext.getInstance().getContext(), ColorResolver.resolveColor("dtf_ocr_theme")));
        }
            
        // The clear icon is loaded once and shared by both clear buttons. The name button applies
        // it only when it is non-null.
        Drawable clearDrawable = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getCleanIconBase64(), FrameHeader.getConfig().getCleanIconPath());
        
        // 清空姓名按钮
        View clearNameBtn = findViewById(R.id.iv_clean_name);
        if (clearNameBtn != null) {
            clearNameBtn.setOnClickListener(clickListener);
            if (clearDrawable != null) {
                OcrViewUtils.setDrawable(clearNameBtn, clearDrawable);
            }
        }
        
        // 清空身份证号按钮
        ImageView clearNoBtn = (ImageView)findViewById(R.id.iv_clean_no);
        if (clearNoBtn != null) {
            clearNoBtn.setOnClickListener(clickListener);
            OcrViewUtils.setDrawable(clearNoBtn, clearDrawable);
        }
            
        // 信息提示容器背景
        LinearLayout noticeContainer = (LinearLayout)findViewById(R.id.ll_notice_container);
        if (noticeContainer != null) {
            // Unlike the other config getters here, this one is given the color name
            // "dtf_ocr_notice_bg" as its fallback rather than a resource id.
            noticeContainer.setBackgroundColor(FrameHeader.getConfig().getInfoNoticeBgColor(AppContext.getInstance().getContext(), "dtf_ocr_notice_bg"));
        }
            
        // 信息提示图标
        View noticeIcon = findViewById(R.id.iv_notice_icon);
        if (noticeIcon != null) {
            Drawable drawable = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getInfoNoticeIconBase64(), FrameHeader.getConfig().getInfoNoticeIconPath());
            // With no configured notice icon, the resource that ColorResolver gives for
            // "dtf_ocr_icon_notice" is set as the background instead.
            if(drawable==null){
                noticeIcon.setBackgroundResource(ColorResolver.resolveColor("dtf_ocr_icon_notice"));
            }else{
                OcrViewUtils.setDrawable(noticeIcon, drawable);
            }
        }
            
        // 姓名输入框
        EditText nameInput = (EditText)findViewById(R.id.ocr_identity_info_name);
        if (nameInput != null) {
            nameInput.setTextColor(FrameHeader.getConfig().getResultCertNameColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_black_text));
            nameInput.setHintTextColor(FrameHeader.getConfig().getInfoHintColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_result_hint));
            nameInput.setHint(FaceTexts.getText(R.string.dtf_ocr_info_name_hint, "certNameHint", context));
        }
            
        // 身份证号输入框
        EditText idCardInput = (EditText)findViewById(R.id.ocr_identity_info_idcard);
        if (idCardInput != null) {
            idCardInput.setTextColor(FrameHeader.getConfig().getResultCertNoColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_black_text));
            idCardInput.setHintTextColor(FrameHeader.getConfig().getInfoHintColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_result_hint));
            idCardInput.setHint(FaceTexts.getText(R.string.dtf_ocr_info_no_hint, "certNoHint", context));
        }
    }

    // 获取OCR信息数据
    @Override
    public OCRInfo getInfo() {
        OCRInfo data = new OCRInfo();
        
        // 从姓名输入框获取姓名
        TextView nameInput = (TextView)findViewById(R.id.ocr_identity_info_name);
        if (nameInput != null) {
            data.certName = nameInput.getText().toString();
        }
        
        // 从身份证号输入框获取身份证号
        TextView idCardInput = (TextView)findViewById(R.id.ocr_identity_info_idcard);
        if (idCardInput != null) {
            data.certNo = idCardInput.getText().toString();
        }
        
        return data;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_idcard_infos;
    }

}
