/*
 * Static helpers with unrelated jobs: building a kotlinx Channel, holding tunable settings,
 * registering a back-press callback, deep comparison and hashing of Bundles, XmlPullParser tag and
 * attribute checks, formatting a location label, mapping a MIME type to a track type, matching
 * product ids, finding the net rotation of a media3 effect list, and reading a resource id from a
 * style. The only shared state is the public static settings, which configure replaces together
 * while holding the class lock. The helpers are otherwise independent and need no call order,
 * except that bundlesEqual and bundleHashCode agree on comparing arrays by content.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Effect;
import androidx.media3.common.MimeTypes;
import androidx.media3.effect.GlMatrixTransformation;
import androidx.media3.effect.ScaleAndRotateTransformation;

import com.amap.api.col._3sl.m2;
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class AppUtils3 {
   /**
    * Tunable settings: configure sets limit, enabled, percent and mode, and may raise maxPerBatch.
    * cachedFlag is not set anywhere in this class and stays null until other code sets it.
    */
   public static int limit = 1000;
   public static boolean enabled;
   public static int percent = 20;
   /**
    * Only grows: configure raises it to batchSize / 5 when that is larger and never lowers it. For
    * example, batchSize 100 makes it 20, and a later batchSize 30 gives 6, so it stays 20.
    */
   public static int maxPerBatch = 10;
   public static int mode;
   public static Boolean cachedFlag;

   /**
    * The mask follows Kotlin's default-argument convention. Bit 2 replaces onBufferOverflow with
    * SUSPEND and bit 4 replaces onUndeliveredElement with null; capacity is always used as passed.
    * With mask 6 the call becomes Channel(capacity, SUSPEND, null).
    */
   public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, Function1 onUndeliveredElement, int mask) {
      BufferOverflow suspend = BufferOverflow.SUSPEND;
      if ((mask & 2) != 0) {
         onBufferOverflow = suspend;
      }

      if ((mask & 4) != 0) {
         onUndeliveredElement = null;
      }

      // kotlinx picks the channel implementation for the capacity and strategy
      return ChannelKt.Channel(capacity, onBufferOverflow, onUndeliveredElement);
   }

   /**
    * Parameters are assigned by position, not by name: seedRetry goes to limit, maxSeeds to
    * enabled and seedInterval to mode. batchSize becomes percent after a range check.
    */
   public static synchronized void configure(int seedRetry, int batchSize, int seedInterval, boolean maxSeeds) {
      limit = seedRetry;
      enabled = maxSeeds;
      // The accepted range is 10 to 100 inclusive, and anything else falls back to 20. For
      // example, batchSize 5 stores percent 20, and 20 / 5 = 4 leaves the default maxPerBatch of
      // 10 in place.
      if (batchSize < 10 || batchSize > 100) {
         batchSize = 20;
      }

      percent = batchSize;
      if (batchSize / 5 > maxPerBatch) {
         maxPerBatch = batchSize / 5;
      }

      mode = seedInterval;
   }

   /**
    * Bit 1 of mask drops owner and bit 2 leaves the callback enabled (androidx's default-argument
    * mask). With an owner, the callback is removed with its lifecycle; without one it stays.
    */
   public static void setupNavigation(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Callback6 onBackPressed, int mask) {
      // The cast requires the Callback6 instance to also implement Function1; otherwise it throws
      // ClassCastException before any callback is added.
      OnBackPressedDispatcherKt.addCallback(dispatcher, (mask & 1) != 0 ? null : owner, (mask & 2) != 0, (Function1) onBackPressed);
   }

   /**
    * Deep value equality: the sizes match and every key of bundle maps to an equal value in other.
    * Nested bundles recurse, primitive arrays compare by contents and object arrays go through
    * Arrays.deepEquals. A key missing from other reads as null.
    */
   public static final boolean bundlesEqual(Bundle bundle, Bundle other) {
      // A reference match, which also covers the same instance passed twice, skips the key walk.
      if (bundle == other) {
         return true;
      }
      if (bundle.size() != other.size()) {
         return false;
      }
      for (String key : bundle.keySet()) {
         Object value = bundle.get(key);
         Object otherValue = other.get(key);
         // Reference or equals() equality accepts the value at once. Arrays fall through to the
         // typed checks below, because their own equals() compares identity only.
         if (value != otherValue && !Objects.equals(value, otherValue)) {
            if (value != null && otherValue != null) {
               if (value instanceof Bundle && otherValue instanceof Bundle) {
                  if (!bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof Object[] && otherValue instanceof Object[]) {
                  if (!Arrays.deepEquals((Object[]) value, (Object[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof byte[] && otherValue instanceof byte[]) {
                  if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof short[] && otherValue instanceof short[]) {
                  if (!Arrays.equals((short[]) value, (short[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof int[] && otherValue instanceof int[]) {
                  if (!Arrays.equals((int[]) value, (int[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof long[] && otherValue instanceof long[]) {
                  if (!Arrays.equals((long[]) value, (long[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof float[] && otherValue instanceof float[]) {
                  if (!Arrays.equals((float[]) value, (float[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof double[] && otherValue instanceof double[]) {
                  if (!Arrays.equals((double[]) value, (double[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof char[] && otherValue instanceof char[]) {
                  if (!Arrays.equals((char[]) value, (char[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value instanceof boolean[] && otherValue instanceof boolean[]) {
                  if (!Arrays.equals((boolean[]) value, (boolean[]) otherValue)) {
                     return false;
                  }
                  continue;
               }

               if (value.equals(otherValue)) {
                  continue;
               }
            }
            // Reached when exactly one side is null, when the two values are arrays of different
            // kinds, or when no typed check applies and they differ.
            return false;
         }
      }
      return true;
   }

   /**
    * Folds value hashes in keySet iteration order as hash * 31 + valueHash, starting from 1; keys
    * are not hashed. Arrays and nested Bundles hash by content, so bundles that bundlesEqual
    * accepts can hash alike. An empty bundle gives 1. A single empty int[] gives 31 + 1 = 32,
    * because Arrays.hashCode of an empty array is 1.
    */
   public static final int bundleHashCode(Bundle bundle) {
      int hash = 1;
      Iterator keyIterator = bundle.keySet().iterator();

      while (true) {
         while (keyIterator.hasNext()) {
            String key = (String) keyIterator.next();
            Object value = bundle.get(key);
            int valueHash;
            if (value instanceof Bundle) {
               valueHash = bundleHashCode((Bundle) value);
            } else if (value instanceof Object[]) {
               valueHash = Arrays.deepHashCode((Object[]) value);
            } else if (value instanceof byte[]) {
               valueHash = Arrays.hashCode((byte[]) value);
            } else if (value instanceof short[]) {
               valueHash = Arrays.hashCode((short[]) value);
            } else if (value instanceof int[]) {
               valueHash = Arrays.hashCode((int[]) value);
            } else if (value instanceof long[]) {
               valueHash = Arrays.hashCode((long[]) value);
            } else if (value instanceof float[]) {
               valueHash = Arrays.hashCode((float[]) value);
            } else if (value instanceof double[]) {
               valueHash = Arrays.hashCode((double[]) value);
            } else if (value instanceof char[]) {
               valueHash = Arrays.hashCode((char[]) value);
            } else if (value instanceof boolean[]) {
               valueHash = Arrays.hashCode((boolean[]) value);
            } else if (value != null) {
               valueHash = value.hashCode();
            } else {
               valueHash = 0;
            }

            hash = hash * 31 + valueHash;
         }

         return hash;
      }
   }

   /**
    * Linear scan comparing local names exactly, case-sensitive and without namespace. The first
    * match wins, and the result is null when no attribute has that name.
    */
   public static String findAttribute(XmlPullParser xmlPullParser, String attributeName) {
      int count = xmlPullParser.getAttributeCount();

      for (int i = 0; i < count; ++i) {
         if (xmlPullParser.getAttributeName(i).equals(attributeName)) {
            return xmlPullParser.getAttributeValue(i);
         }
      }

      return null;
   }

   public static final String formatLocationTitle(ChatLocationBean bean) {
      boolean cityBlank = StringsKt.isBlank(bean.getCity());
      CharSequence cityName = "";
      if (cityBlank && StringsKt.isBlank(bean.getTitle())) {
         return "";
      }
      if (StringsKt.isBlank(bean.getTitle())) {
         return bean.getCity();
      }
      // drop trailing '\u5e02' characters from the city name
      String city = bean.getCity();
      // Walks back from the last character; i++ turns the index of the last character kept into
      // the exclusive end for subSequence.
      int i = city.length() - 1;
      if (i >= 0) {
         while (true) {
            int previous = i - 1;
            if (city.charAt(i) != '\u5e02') {
               i++;
               cityName = city.subSequence(0, i);
               break;
            }
            if (previous < 0) {
               break;
            }
            i = previous;
         }
      }
      // A limit of -1 means nothing is truncated, and the prefix and postfix are empty.
      return CollectionsKt.joinToString(Arrays.asList(cityName.toString(), bean.getTitle()), "·", "", "", -1, "...", null);
   }

   /**
    * Track type 4 (C.TRACK_TYPE_IMAGE) is reported as 2 (C.TRACK_TYPE_VIDEO). Every other value,
    * including unknown, passes through unchanged.
    */
   public static int parseFormatType(String mimeType) {
      int type = MimeTypes.getTrackType(mimeType);
      if (type == 4) {
         type = 2;
      }

      return type;
   }

   /**
    * Event type 3 is XmlPullParser.END_TAG, and the name must match exactly.
    */
   public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
      boolean isName = true;
      if (xmlPullParser.getEventType() != 3 || !xmlPullParser.getName().equals(name)) {
         isName = false;
      }

      return isName;
   }

   /**
    * True when the product's own id is in productIds. Only product 6065 also checks the ids of its
    * weather list, where a null list counts as empty and returns false.
    */
   public static final boolean hasMatchingProduct(ProductResponse product, Collection productIds) {
      if (!productIds.contains(product.getId())) {
         // product 6065 also matches through any of its weather products
         if (product.getId().longValue() == 6065L) {
            List<ProductResponse> weatherList = product.getWeatherList();
            Iterable weatherProducts = (Iterable) (weatherList == null ? CollectionsKt.emptyList() : weatherList);
            if (!(weatherProducts instanceof Collection) || !((Collection) weatherProducts).isEmpty()) {
               Iterator iterator = weatherProducts.iterator();
               while (iterator.hasNext()) {
                  if (productIds.contains(((ProductResponse) iterator.next()).getId())) {
                     return true;
                  }
               }
               return false;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Event type 2 is XmlPullParser.START_TAG, and the name must match exactly.
    */
   public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
      boolean isName = true;
      if (xmlPullParser.getEventType() != 2 || !xmlPullParser.getName().equals(name)) {
         isName = false;
      }

      return isName;
   }

   /**
    * Returns the net rotation of the effect list in degrees, or -1 when the list is not a pure
    * quarter-turn rotation. That happens when an effect is not a matrix transformation, a rotation step is
    * not divisible by 90, or another matrix effect is not an identity.
    */
   public static float computeRotationDegrees(List mediaPeriodInfo, androidx.media3.common.Format format) {
      int rotation = format.rotationDegrees;
      int videoHeight = format.height;
      int videoWidth = format.width;
      // For a 90° or 270° source, the starting frame size is swapped so that isNoOp checks against
      // the displayed size. For example, 1920x1080 with rotation 90 gives a 1080x1920 frame.
      int halfTurn = rotation % 180;
      int frameWidth = halfTurn == 0 ? videoWidth : videoHeight;
      int frameHeight = halfTurn == 0 ? videoHeight : videoWidth;
      float rotationDegrees = 0.0F;

      for (int i = 0; i < mediaPeriodInfo.size(); ++i) {
         Effect effect = (Effect) mediaPeriodInfo.get(i);
         if (!(effect instanceof GlMatrixTransformation)) {
            return -1.0F;
         }

         GlMatrixTransformation matrixEffect = (GlMatrixTransformation) effect;
         if (effect instanceof ScaleAndRotateTransformation) {
            ScaleAndRotateTransformation scaleAndRotate = (ScaleAndRotateTransformation) effect;
            float step = scaleAndRotate.rotationDegrees;
            // Only pure rotations count: the scale must be exactly 1 on both axes.
            if (step % 90.0F != 0.0F || scaleAndRotate.scaleX != 1.0F || scaleAndRotate.scaleY != 1.0F) {
               return -1.0F;
            }

            rotationDegrees += step;
            // The frame size is recomputed from the stored width and height using only the effect
            // rotation accumulated so far. With 1920x1080 and one 90° step, the remainder is 90
            // and the frame becomes 1080x1920.
            float remainder = rotationDegrees % 180.0F;
            frameWidth = remainder == 0.0F ? videoWidth : videoHeight;
            frameHeight = remainder == 0.0F ? videoHeight : videoWidth;
         } else if (!matrixEffect.isNoOp(frameWidth, frameHeight)) {
            return -1.0F;
         }
      }

      // Java's % keeps the sign, so 450 becomes 90 and -90 stays -90. An empty list returns 0.
      rotationDegrees %= 360.0F;
      if (rotationDegrees % 90.0F == 0.0F) {
         return rotationDegrees;
      }
      return -1.0F;
   }

   /**
    * Resolves the attribute resId against the android Animation_Activity style, not the context
    * theme, and returns the resource it references, or -1 if it is unset. The TypedArray is
    * recycled before returning.
    */
   public static int getResourceIdFromAttr(int resId, Context context) {
      TypedArray typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{resId});
      resId = typedArray.getResourceId(0, -1);
      typedArray.recycle();
      return resId;
   }
}
