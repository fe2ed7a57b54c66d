package unnamed

// The ad click id record kept in "sp_name_bd_convert_click_id" (CommonUtils2 loads and saves it);
// clickIdSource is the source type (1 = APK, 2 = Jump, 0 = none, see Helpers.convertTypeName).
class ClickIdInfo(
    val clickId: String?,
    val clickIdNature: String?,
    val humeChannelId: String?,
    val clickIdSource: Int,
)
