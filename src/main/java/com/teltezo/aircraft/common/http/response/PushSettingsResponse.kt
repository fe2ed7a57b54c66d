/*
 * Models push notification settings parsed by Gson: lists of ignored and opened type strings, an
 * extra string, and a list of per-type Type entries. Each Type serves as an EventSource whose id
 * is its type string. writeToParcel writes the two string lists, then extra, then the Type list,
 * with each entry writing its own fields, so reading must follow the same order. Both classes
 * define hashCode by folding their fields with a factor of 31.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.EventSource
import unnamed.LogConfig
import unnamed.Logger3
import unnamed.ParcelHelper

public data class PushSettingsResponse(
  @field:SerializedName("ignoreTypes")
  public var ignoreTypes: List<String>? = null,
  @field:SerializedName("openTypes")
  public var openTypes: List<String>? = null,
  @field:SerializedName("extra")
  public var extra: String? = null,
  @field:SerializedName("typeList")
  public var typeList: List<PushSettingsResponse.Type>? = null
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(ignoreTypes)
    parcel.writeStringList(openTypes)
    parcel.writeString(extra)
    // 0 marks a null list; otherwise a header is written before the items
    if (typeList == null) {
      parcel.writeInt(0)
    } else {
      for (t in ParcelHelper.writeListHeader(parcel, 1, typeList!!)) {
        (t as PushSettingsResponse.Type).writeToParcel(parcel, flags)
      }
    }
  }

  @Suppress("DATA_CLASS_OVERRIDE_CAN_BE_SIMPLIFIED")
  public override fun hashCode(): Int {
    // A null field adds 0, so an object with all four fields null hashes to 0.
    var __result = 0
    __result = 31 * __result + (ignoreTypes?.hashCode() ?: 0)
    __result = 31 * __result + (openTypes?.hashCode() ?: 0)
    __result = 31 * __result + (extra?.hashCode() ?: 0)
    __result = 31 * __result + (typeList?.hashCode() ?: 0)
    return __result
  }

  public data class Type(
    @field:SerializedName("settingDesc")
    public var settingDesc: String? = null,
    @field:SerializedName("type")
    public var type: String? = null,
    @field:SerializedName("needOpen")
    public var needOpen: Boolean = false,
    public var enable: Boolean = false
  ) : Parcelable, EventSource<String> {
    public override fun describeContents(): Int = 0

    /**
     * A null type yields an empty id rather than null.
     */
    public override val id: String get() {
      return type ?: ""
    }

    // The id is derived from the type, so setting it only logs the value
    public fun setId(id: String) {
      // The value is logged at level 3 under the class's simple name, and only when LogConfig
      // reports logging as enabled.
      val tag = Type::class.java.simpleName
      if (LogConfig.isEnabled()) {
        Logger3.log(3, tag, id)
      }
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(settingDesc)
      parcel.writeString(type)
      // Both flags are written as 1 or 0. enable is parcelled even though it has no SerializedName key.
      parcel.writeInt(if (needOpen) 1 else 0)
      parcel.writeInt(if (enable) 1 else 0)
    }

    public override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + (settingDesc?.hashCode() ?: 0)
      __result = 31 * __result + (type?.hashCode() ?: 0)
      // Booleans hash as 1231 for true and 1237 for false, so a Type with null strings and both
      // flags false hashes to 1237 * 31 + 1237 = 39584.
      __result = 31 * __result + (needOpen.hashCode())
      __result = 31 * __result + (enable.hashCode())
      return __result
    }

    public companion object {
      @JvmField
      public final val CREATOR: Parcelable.Creator<PushSettingsResponse.Type> =
          PushSettingsTypeCreator()
    }
  }

  public companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<PushSettingsResponse> =
        PushSettingsResponseCreator()
  }
}
