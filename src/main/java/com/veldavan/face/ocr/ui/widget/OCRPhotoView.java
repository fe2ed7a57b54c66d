/*
 * Builds one photo-capture section of the OCR screen. The constructor finds the image, requirement
 * button, tip texts and take button in the layout, and gives the image and the requirement button
 * click listeners with different tags. It also colours the texts from the shared FrameHeader
 * config and loads the front and back default drawables once. updateContent is then called for a
 * card side and shows either the captured bitmap or that side's default image and tips. Every view
 * lookup is null-checked, so a layout without one of these ids just skips that step.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ocr.R;

import elnedor.OcrSectionView;

import unnamed.AppContext;
import unnamed.FaceTexts;
import unnamed.OcrViewUtils;
import unnamed.ChooseSourceClickListener;
import unnamed.ClickListenerHost;
import unnamed.ClickTagHolder;
import unnamed.ColorResolver;
import unnamed.FrameHeader;
import unnamed.NfcConfigJson;
import unnamed.ViewPostRunnable;

public class OCRPhotoView extends OcrSectionView implements ClickListenerHost {
   public final TextView requireButton;
   public final TextView topTips;
   public final TextView bottomTips;
   public final Drawable frontDefaultImage;
   public final Drawable backDefaultImage;
   /**
    * Set only through setOnClickListener; nothing in this class invokes it.
    */
   public ClickTagHolder clickListener;

   public OCRPhotoView(Context context, AttributeSet attrs) {
      super(context, attrs);
      ImageView imageContent = (ImageView)this.findViewById(R.id.ocr_take_photo_img_content);
      if(imageContent != null) {
         // The image and the requirement button share the listener type and this host and differ
         // only in the byte tag: 0 here and 1 below.
         imageContent.setOnClickListener(new ChooseSourceClickListener(this, (byte) 0));
      }

      this.requireButton = (TextView)this.findViewById(R.id.ocr_take_photo_require_button);
      if(this.requireButton != null) {
         this.requireButton.setOnClickListener(new ChooseSourceClickListener(this, (byte) 1));
         // The colour passed after the context is resolved by name here, while the two tip texts
         // below pass colour resource ids directly.
         this.requireButton.setTextColor(FrameHeader.getConfig().getTakeRequestColor(AppContext.getInstance().getContext(), ColorResolver.resolveColor("dtf_ocr_theme")));
      }

      this.topTips = (TextView)this.findViewById(R.id.ocr_take_photo_top_tips);
      if(this.topTips != null) {
         this.topTips.setTextColor(FrameHeader.getConfig().getInfoTipsColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_black_text));
      }

      this.bottomTips = (TextView)this.findViewById(R.id.ocr_take_photo_bottom_tips);
      if(this.bottomTips != null) {
         this.bottomTips.setTextColor(FrameHeader.getConfig().getBottomTipsColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_gray_text));
      }

      View takeButton = this.findViewById(R.id.ocr_take_photo_take_button);
      if(takeButton != null) {
         // Uses the same loader as the default images below, with the config's base64 data and
         // file path for the enter icon.
         OcrViewUtils.setViewDrawable(takeButton, NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getChooseEnterIconBase64(), FrameHeader.getConfig().getChooseEnterIconPath()));
      }

      // Loaded once into final fields, so a config change after construction does not change what
      // updateContent shows for an empty side.
      this.frontDefaultImage = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getFrontDefaultImgBase64(), FrameHeader.getConfig().getFrontDefaultImgPath());
      this.backDefaultImage = NfcConfigJson.loadDrawable(-1, FrameHeader.getConfig().getBackDefaultImgBase64(), FrameHeader.getConfig().getBackDefaultImgPath());
   }

   @Override
   public int getLayoutID() {
      return R.layout.dtf_ocr_section_layout_photo;
   }

   @Override
   public void setOnClickListener(ClickTagHolder listener) {
      this.clickListener = listener;
   }

   // Shows the taken photo, or the default card image and tips when there is none.
   public final void updateContent(boolean front, Bitmap photo) {
      // Fetched as a plain View because the layout may bind any view type to this id; the branch
      // below picks setImageBitmap for an ImageView and a background drawable otherwise.
      View imageContent = (View)this.findViewById(R.id.ocr_take_photo_img_content);
      if(imageContent != null) {
         if(photo != null) {
            if(imageContent instanceof ImageView) {
               ((ImageView)imageContent).setImageBitmap(photo);
            } else {
               // Wrapping the bitmap with the app's Resources gives the drawable the app's display
               // density for scaling.
               imageContent.setBackground(new BitmapDrawable(AppContext.getInstance().getContext().getResources(), photo));
            }
         } else {
            Drawable defaultImage;
            int defaultImageRes;
            if(front) {
               defaultImage = this.frontDefaultImage;
               defaultImageRes = R.mipmap.dtf_ocr_idcard_front_default;
            } else {
               defaultImage = this.backDefaultImage;
               defaultImageRes = R.mipmap.dtf_ocr_idcad_back_default;
            }

            // front=true passes the front drawable with the front mipmap, false the back pair; the
            // helper gets both the config image and the bundled resource.
            OcrViewUtils.setViewDrawableWithResId(imageContent, defaultImage, defaultImageRes);
         }

         // Posted, so the runnable runs from the view's message queue after the content above is
         // set, not inside this call.
         imageContent.post(new ViewPostRunnable(imageContent, (byte) 0));
      }

      // Texts are refreshed only when there is no photo; with a photo, whatever tips and button
      // text were last set stay.
      if(photo == null) {
         Context appContext = AppContext.getInstance().getContext();
         int textRes;
         if(front) {
            textRes = R.string.dtf_ocr_top_tips_front;
         } else {
            textRes = R.string.dtf_ocr_top_tips_back;
         }

         String textKey;
         if(front) {
            textKey = "frontInfoTips";
         } else {
            textKey = "backInfoTips";
         }

         // Each text is looked up by resource id plus key; for example front=false gives
         // dtf_ocr_top_tips_back with key backInfoTips.
         String topText = FaceTexts.getText(textRes, textKey, appContext);
         appContext = AppContext.getInstance().getContext();
         if(front) {
            textRes = R.string.dtf_ocr_bottom_tips_front;
         } else {
            textRes = R.string.dtf_ocr_bottom_tips_back;
         }

         if(front) {
            textKey = "frontInfoBottomTips";
         } else {
            textKey = "backInfoBottomTips";
         }

         String bottomText = FaceTexts.getText(textRes, textKey, appContext);
         if(this.topTips != null) {
            this.topTips.setText(topText);
         }

         if(this.bottomTips != null) {
            this.bottomTips.setText(bottomText);
         }

         if(this.requireButton != null) {
            Context requireContext = AppContext.getInstance().getContext();
            // The requirement text is the same for both sides.
            this.requireButton.setText(FaceTexts.getText(R.string.dtf_ocr_take_requirements, "takeRequireTxt", requireContext));
         }
      }

   }
}
