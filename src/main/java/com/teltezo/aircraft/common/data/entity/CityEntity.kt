/*
 * Holds a city entry parsed from JSON and parceled as six fields. It derives a display name and an
 * index letter from those fields. The companion resolves a Chinese city name to its province using
 * a region tree parsed once, on first lookup.
 */
package com.teltezo.aircraft.common.data.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.ByteEncoder
import unnamed.JsonHelper
import unnamed.ParcelCreator
import unnamed.SerializedName
import com.google.gson.reflect.TypeToken

data class CityEntity(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("cityEn")
    val cityEn: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("province")
    val province: String? = null,
    @SerializedName("hot")
    val hot: Boolean = false,
    @SerializedName("formInput")
    val formInput: Boolean = false) :Parcelable{
    /**
     * Cities in 中国 show only the city name, with null becoming "". Others join country and city
     * with "·", so country "日本" and city "东京" give "日本·东京".
     */
    val displayCity : String
        get() = if (country == "中国")
            (city ?:"")
        else
            "$country·$city"

    /**
     * Takes the first letter of cityEn in upper case, so "guangzhou" gives "G"; a null or empty
     * cityEn gives "".
     */
    val firstChar : String
        get() = ( cityEn ?:"").firstOrNull()?.toString().orEmpty().uppercase()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(cityEn)
        parcel.writeString(country)
        parcel.writeString(province)
        // The two booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (hot) 1 else 0)
        parcel.writeInt(if (formInput) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // key: city name without the trailing 市, value: province name
        private val localProvinceByCity : Map<String, String> by lazy {
            val jsonText = ByteEncoder.readCityJson()
            // A parse failure becomes null here and then an empty list, so the map ends up empty
            // and every lookup returns "".
            val trees =runCatching {
                JsonHelper.getInstance().fromJson<List<ChinaCityTreeEntity>?>(jsonText,object : TypeToken<List<ChinaCityTreeEntity>>(){}.type)
            }.getOrNull()
            // Only two levels are read: each top-level node's name becomes the province of each of
            // its direct districts. Districts with a null name are skipped, and a repeated city
            // name keeps the last province.
            trees.orEmpty().flatMap { parent->
                parent.districts.orEmpty().mapNotNull { sub ->
                    sub.name?.trim()?.removeSuffix("市")?.let { city ->
                        city to (parent.name ?:"")
                    }
                }
            }.toMap()
        }

        // The province of a Chinese city ("广州" or "广州市" give "广东"); "" for a city the table lacks
        fun getLocalProvinceByCity(city: String): String = localProvinceByCity[city.removeSuffix("市")].orEmpty()

        // A city name as the app shows it: trimmed and without the trailing 市 ("广州市" gives "广州")
        @JvmStatic
        fun formatCityName(city: String?): String? = city?.trim()?.removeSuffix("市")

        @JvmField
        val CREATOR: Parcelable.Creator<CityEntity> = ParcelCreator(26) as Parcelable.Creator<CityEntity>
    }
}
