/*
 * Models an upload-preparation reply parsed by Gson: the upload domain, the URLs, a scan flag and
 * a list of key/value Param entries. writeToParcel writes the outer fields, and each Param writes
 * its own key and value into the same Parcel, so the creators held in CREATOR must read them back
 * in exactly this order. Param and the outer class each expose their own creator.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ParcelHelper

public data class PreUploadResponse(
  @field:SerializedName("fileParamsName")
  public var fileParamsName: String? = null,
  @field:SerializedName("finalUrl")
  public var finalUrl: String? = null,
  @field:SerializedName("params")
  public var params: List<PreUploadResponse.Param>? = null,
  @field:SerializedName("scan")
  public var scan: Boolean = false,
  @field:SerializedName("thumbUrl")
  public var thumbUrl: String? = null,
  @field:SerializedName("uploadDomain")
  public var uploadDomain: String? = null
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fileParamsName)
    parcel.writeString(finalUrl)
    // 0 marks a null list; otherwise a header is written before the items
    if (params == null) {
      parcel.writeInt(0)
    } else {
      // Items returned by the helper are cast back to Param, and each one appends its key and then
      // its value right after the header.
      for (p in ParcelHelper.writeListHeader(parcel, 1, params!!)) {
        (p as PreUploadResponse.Param).writeToParcel(parcel, flags)
      }
    }
    // scan is stored as an int, 1 for true and 0 for false.
    parcel.writeInt(if (scan) 1 else 0)
    parcel.writeString(thumbUrl)
    parcel.writeString(uploadDomain)
  }

  public data class Param(
    @field:SerializedName("key")
    public var key: String? = null,
    @field:SerializedName("value")
    public var `value`: String? = null
  ) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(key)
      parcel.writeString(value)
    }

    public companion object {
      @JvmField
      public final val CREATOR: Parcelable.Creator<PreUploadResponse.Param> = PreUploadParamCreator()
    }
  }

  public companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<PreUploadResponse> = PreUploadResponseCreator()
  }
}
