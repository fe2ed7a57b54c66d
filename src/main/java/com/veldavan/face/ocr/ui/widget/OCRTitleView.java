/*
 * Sets up the OCR screen's title bar. The back button gets a tagged click listener first. Then the
 * close button's side and icon are adjusted from the UI customisation listener, reached through
 * the OCR facade's static result callback. Finally a config-supplied exit bitmap replaces the icon
 * when the icon is an ImageView. These customisation steps sit in a try block, so any exception
 * there is recorded as an event and the bar keeps its layout defaults.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

import elnedor.OcrSectionView;

import unnamed.BackClickListener;
import unnamed.FrameHeader;
import unnamed.NfcConfigJson;

public class OCRTitleView extends OcrSectionView {
   public View.OnClickListener clickListener;

   public OCRTitleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      FrameLayout backButton = (FrameLayout)this.findViewById(R.id.ocr_comm_back_button);
      // Outside the try block and not null-checked, so the layout must contain this id or
      // construction throws.
      backButton.setOnClickListener(new BackClickListener(this, (byte) 5));

      try {
         View backIcon = this.findViewById(R.id.ocr_comm_back_icon);
         // Read from a static field at construction, so customisation applies only if a callback
         // was set before this view is created.
         IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
         IDTUIListener uiCustomListener;
         if(ocrListener != null) {
            uiCustomListener = ocrListener.getUiCustomListener();
         } else {
            uiCustomListener = null;
         }

         if(uiCustomListener != null) {
            if(!uiCustomListener.onIsPageScanCloseImageLeft()) {
               // move the close button to the right side
               FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)backButton.getLayoutParams();
               layoutParams.gravity = 5;
               backButton.setLayoutParams(layoutParams);
            }

            int closeImage = uiCustomListener.onPageScanCloseImage();
            // An id of 0 or less means no custom image; an ImageView takes it as its image, any
            // other view as its background.
            if(backIcon != null && closeImage > 0) {
               if(backIcon instanceof ImageView) {
                  ((ImageView)backIcon).setImageResource(closeImage);
               } else {
                  backIcon.setBackgroundResource(closeImage);
               }
            }
         }

         // Runs after the custom close image, so a loaded config exit bitmap wins over it on an
         // ImageView.
         if(backIcon != null) {
            Bitmap exitIcon = NfcConfigJson.loadBitmap(FrameHeader.getConfig().getExitIconBase64(), FrameHeader.getConfig().getExitIconPath());
            if(exitIcon != null && backIcon instanceof ImageView) {
               ((ImageView)backIcon).setImageBitmap(exitIcon);
            }
         }
      } catch (Exception e) {
         // Stores the full stack trace under errMsg; the constructor still returns normally after
         // this.
         RecordService.getInstance().recordEvent(4, "ocrTitleInitEx", new String[]{"errMsg", Log.getStackTraceString(e)});
      }

   }

   @Override
   public int getLayoutID() {
      return R.layout.dtf_ocr_section_layout_action_bar;
   }

   /**
    * Overrides View's setter and only stores the listener, without calling super, so View itself
    * never delivers clicks on this bar to it.
    */
   @Override
   public void setOnClickListener(View.OnClickListener listener) {
      this.clickListener = listener;
   }
}
