/*
 * Carries a payment order reply parsed by Gson, a payload of any type plus the order id and
 * number, written to a Parcel in that order.
 */
package com.teltezo.aircraft.common.http.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.MultiTypeParcelCreator

public data class OrderPayResponse<T>(
  @field:SerializedName("data")
  public var data: T? = null,
  @field:SerializedName("orderId")
  public var orderId: Long = 0,
  @field:SerializedName("orderNumber")
  public var orderNumber: String? = null
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // data must be a value that Parcel.writeValue can marshal, or this write throws.
    parcel.writeValue(data)
    parcel.writeLong(orderId)
    parcel.writeString(orderNumber)
  }

  public companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<OrderPayResponse<*>> =
        MultiTypeParcelCreator(9.toByte()) as Parcelable.Creator<OrderPayResponse<*>>
  }
}
