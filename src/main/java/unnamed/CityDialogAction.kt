package unnamed

import com.teltezo.aircraft.common.data.entity.CityEntity

/**
 * The city picker's own actions, by kind: 0 a city picked on one of its pages, 1 the cancel
 * button, 2 the typed name of a new city ("创建新城市" input). A picked or typed city goes to the
 * dialog's onSelect before the dialog closes, as the search rows do.
 */
class CityDialogAction(private val dialog: CityPickerDialog, private val kind: Byte) : ActionCallback2 {
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                if (p1 is CityEntity) dialog.onSelect.invoke(p1)
                dialog.dismiss()
            }
            1 -> dialog.dismiss()
            else -> {
                val name = (p1 as String).trim()
                if (name.isNotEmpty()) {
                    // A typed city is marked as form input: it is not one of the listed cities.
                    dialog.onSelect.invoke(CityEntity(city = name, formInput = true))
                    dialog.dismiss()
                }
            }
        }
        return Unit
    }
}
