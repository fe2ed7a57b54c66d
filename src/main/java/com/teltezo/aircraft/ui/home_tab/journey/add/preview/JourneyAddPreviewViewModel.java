/*
 * Turns the launch bundle into the preview's state: the starting position, a flag, and the list of
 * MediaUrl items published through mediaUrlsLiveData. The array is read through the typed API on
 * API 34 and above, and anything that is not a MediaUrl is dropped. currentGiftPicLiveData is
 * created only inside onNewIntent, so its getter throws if it is read before the first intent has
 * been handled.
 */
package com.teltezo.aircraft.ui.home_tab.journey.add.preview;

import kotlin.collections.CollectionsKt;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.data.entity.MediaUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.MutableLiveDataCompat;
import unnamed.KotlinIntrinsics;

public final class JourneyAddPreviewViewModel extends BaseViewModel {
   /**
    * Holds an immutable copy of the filtered list; it stays null until onNewIntent runs.
    */
   public final MutableLiveDataCompat<List<MediaUrl>> mediaUrlsLiveData = new MutableLiveDataCompat<>();
   /**
    * Created without a value, so observers get nothing until something sets an index.
    */
   public final MutableLiveDataCompat currentIndexLiveData;
   public int initialPosition;
   public boolean startFlag;
   public MutableLiveDataCompat<Integer> currentGiftPicLiveData;

   @Override
   public final void onNewIntent(Intent intent, Bundle bundle, boolean onCreate) {
      // Missing keys fall back to Bundle's defaults: 0 for the position and false for the flag.
      this.initialPosition = bundle.getInt("Integer");
      this.startFlag = bundle.getBoolean("Boolean");
      Parcelable[] parcelables;
      if(Build.VERSION.SDK_INT >= 34) {
         parcelables = (Parcelable[])bundle.getParcelableArray("ParcelableArray", MediaUrl.class);
      } else {
         parcelables = bundle.getParcelableArray("ParcelableArray");
      }

      // A missing array is treated as empty, so the published list is empty and the title's total
      // is 0.
      if(parcelables == null) {
         parcelables = new Parcelable[0];
      }

      ArrayList mediaUrls = new ArrayList();
      int length = parcelables.length;

      for(int i = 0; i < length; ++i) {
         Parcelable parcelable = parcelables[i];
         // Entries of any other Parcelable type are skipped, not cast.
         if(parcelable instanceof MediaUrl) {
            mediaUrls.add(parcelable);
         }
      }

      List mediaUrlList = CollectionsKt.toList(mediaUrls);
      this.mediaUrlsLiveData.setValue(mediaUrlList);
      // A new LiveData is created on every onNewIntent, so observers attached to the previous
      // instance do not see later values.
      this.currentGiftPicLiveData = new MutableLiveDataCompat(Integer.valueOf(bundle.getInt("IntegerSecond")));
   }

   public JourneyAddPreviewViewModel(Application application) {
      super(application);
      this.currentIndexLiveData = new MutableLiveDataCompat();
   }

   /**
    * Fails through throwUninitialized when onNewIntent has not yet run; callers must read it only
    * after the intent is handled.
    */
   public final MutableLiveDataCompat getCurrentGiftPicLiveData() {
      MutableLiveDataCompat liveData = this.currentGiftPicLiveData;
      if(liveData == null) {
         KotlinIntrinsics.throwUninitialized("onCurrentGiftPicLiveData");
         throw null;
      }
      return liveData;
   }
}
