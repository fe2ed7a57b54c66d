/*
 * Parcelable request body carrying a serializable payload plus view-source fields;
 * viewSourceContent defaults to an empty JSON object.
 */
package com.teltezo.aircraft.common.http.request

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import unnamed.EventSource
import unnamed.LogConfig
import unnamed.Logger3
import unnamed.SerializedName

@Parcelize
data class LikeBody(
  @SerializedName("data") var data: Serializable? = null,
  @SerializedName("viewSource") var viewSource: String? = null,
  @SerializedName("viewSourceContent") var viewSourceContent: String? = "{}"
) : Parcelable, EventSource<String> {
  /**
   * id is the string form of data, so null data reads as "null"; assigning id stores nothing and
   * only logs the value when logging is enabled.
   */
  override var id: String
    get() = "$data"
    set(value) {
      if (LogConfig.isEnabled()) {
        Logger3.log(3, "LikeBody", value)
      }
    }
}
