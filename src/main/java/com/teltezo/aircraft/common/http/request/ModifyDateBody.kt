/*
 * Parcelable request body for editing an encounter's address with coordinates, activity and time,
 * each group paired with a Long ...User field. fill copies another body's fields into this one,
 * and each clear method resets one group.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import java.text.SimpleDateFormat
import kotlinx.parcelize.Parcelize
import unnamed.DateParser
import unnamed.SerializedName
import unnamed.TimeFormatUtils

@Parcelize
data class ModifyDateBody(
  @SerializedName("encounterId") val encounterId: Long? = null,
  @SerializedName("setAddr") var setAddr: String? = null,
  @SerializedName("setAddrUser") var setAddrUser: Long?= null,
  @SerializedName("setLat") var setLat: Double?= null,
  @SerializedName("setLng") var setLng: Double?= null,
  @SerializedName("setThing") var setThing: String?= null,
  @SerializedName("setThingUser") var setThingUser: Long?= null,
  @SerializedName("setTime") var setTime: String?= null,
  @SerializedName("setTimeUser") var setTimeUser: Long?= null,
  @SerializedName("certifyId") var certifyId: String?= null
) : Parcelable {

  /**
   * Copies every field except encounterId, which is a val and keeps this body's value.
   */
  fun fill(body: ModifyDateBody) {
    setAddrUser = body.setAddrUser
    setAddr = body.setAddr
    setLat = body.setLat
    setLng = body.setLng
    setThing = body.setThing
    setThingUser = body.setThingUser
    setTime = body.setTime
    setTimeUser = body.setTimeUser
    certifyId = body.certifyId
  }
  /**
   * The user field is reset to 0L rather than null, unlike the rest of the group; clearThing and
   * clearTime do the same.
   */
  fun clearAddr() {
    setAddrUser = 0L
    setAddr = null
    setLat = null
    setLng = null
  }
  fun clearThing() {
    setThing = null
    setThingUser = 0L
  }
  fun clearTime() {
    setTime = null
    setTimeUser = 0L
  }
  /**
   * Null or blank setTime yields 0L; any other value is parsed with the shared seconds format.
   */
  fun getSetTimeMills() : Long {
    return if(setTime==null || setTime!!.isBlank()) 0L else DateParser.parseTime(setTime ?: "", TimeFormatUtils.secondsFormat.value as SimpleDateFormat)
  }
}
