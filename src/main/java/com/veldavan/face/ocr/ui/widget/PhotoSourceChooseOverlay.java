/*
 * Action-sheet overlay with three options: cancel, take photo and choose from album. The
 * constructor inflates its layout into itself and gives the container a background in the config
 * colour with only the top corners rounded. For each option text it finds, it sets the localised
 * label, the config colour and a click listener, tagged 0, 1 and 2 in that order. The chooser
 * callback is kept through its setter, and nothing in this class calls it.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.ocr.R;

import unnamed.FaceTexts;
import unnamed.AppContext;
import unnamed.FrameHeader;
import unnamed.PhotoSourceChooseListener;
import unnamed.PhotoSourceClickListener;
import unnamed.DimenUtils;
import unnamed.OcrViewUtils;

public class PhotoSourceChooseOverlay extends FrameLayout {
   public PhotoSourceChooseListener photoSourceChooseListener = null;

   public PhotoSourceChooseOverlay(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Being clickable makes the overlay consume touches, so they do not reach views beneath it.
      this.setClickable(true);
      LayoutInflater.from(context).inflate(R.layout.dtf_layout_ocr_photo_source_choose, this);
      LinearLayout container = (LinearLayout)this.findViewById(R.id.ll_container);
      if(container != null) {
         // An 8 dp corner radius, converted to pixels with the app context.
         int radius = DimenUtils.dpToPx(8, AppContext.getInstance().getContext());
         // Despite its name, this colour fills the container itself in the call below.
         int maskColor = FrameHeader.getConfig().getOcrActionSheetMaskColor(context, R.color.dtf_ocr_white);
         // round only the top corners
         OcrViewUtils.setRoundBackground(container, maskColor, new float[]{(float)radius, (float)radius, 0.0F, 0.0F}, 0, -1);
      }

      TextView textView = (TextView)this.findViewById(R.id.txt_cancel);
      Context appContext;
      if(textView != null) {
         appContext = AppContext.getInstance().getContext();
         textView.setText(FaceTexts.getText(R.string.dtf_ocr_photo_source_choose_cancel, "chooseCancel", appContext));
         textView.setTextColor(FrameHeader.getConfig().getChooseCancelColor(context, R.color.dtf_ocr_choose_photo_source_cancel_txt));
         textView.setOnClickListener(new PhotoSourceClickListener(this, (byte) 0));
      }

      // The single TextView variable is rebound inside each condition before its null check, so
      // each option is handled on its own.
      if((textView = (TextView)this.findViewById(R.id.txt_take_photo)) != null) {
         appContext = AppContext.getInstance().getContext();
         textView.setText(FaceTexts.getText(R.string.dtf_ocr_take_photo, "chooseTakePhoto", appContext));
         textView.setTextColor(FrameHeader.getConfig().getChooseTakePhotoColor(context, R.color.dtf_ocr_choose_photo_source_txt));
         textView.setOnClickListener(new PhotoSourceClickListener(this, (byte) 1));
      }

      if((textView = (TextView)this.findViewById(R.id.txt_choose_photo)) != null) {
         appContext = AppContext.getInstance().getContext();
         textView.setText(FaceTexts.getText(R.string.dtf_ocr_choose_photo_from_album, "chooseFromAlbum", appContext));
         textView.setTextColor(FrameHeader.getConfig().getChooseFromAlbumColor(context, R.color.dtf_ocr_choose_photo_source_txt));
         textView.setOnClickListener(new PhotoSourceClickListener(this, (byte) 2));
      }

   }

   /**
    * Replaces any earlier listener; passing null clears it.
    */
   public void setPhotoSourceChooseClickListener(PhotoSourceChooseListener listener) {
      this.photoSourceChooseListener = listener;
   }
}
