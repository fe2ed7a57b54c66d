package unnamed

import com.google.gson.annotations.SerializedName as GsonSerializedName

// The app's names for gson's field-name annotation: the API and call models are read and
// written by plain Gson instances, which honour only this annotation.
typealias JsonField = GsonSerializedName
typealias JsonName = GsonSerializedName
typealias JsonKey = GsonSerializedName
typealias SerializedName = GsonSerializedName
