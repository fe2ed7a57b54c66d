package unnamed

import com.teltezo.aircraft.common.http.response.ProductResponse

/** A row of the gift lists (the desire page and the gift dialog): a section header or a gift. */
sealed class CommandBase

/** A gift row; liked and highlighted drive its like badge and its "new" mark. */
data class DesireItem(
    @JvmField val product: ProductResponse,
    @JvmField val liked: Boolean,
    @JvmField val highlighted: Boolean,
) : CommandBase()

/** A section title row; tags is the comma-separated tag list shown beside the title. */
data class GiftSectionHeader(
    @JvmField val sectionTitle: String,
    @JvmField val groupType: String? = null,
    @JvmField val needShowTitle: Boolean = true,
    @JvmField val interType: String? = null,
    @JvmField val tags: String? = null,
    // Share of the section's gifts recommended for this chat (0..1); the header shows it as a
    // progress bar.
    @JvmField val progress: Float = 0f,
) : CommandBase()
