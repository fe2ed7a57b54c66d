package unnamed

/**
 * Builds the height picker's values for the profile editor (kind 15, the only one used): 0 = not
 * chosen, -1 = under 150 cm, 150..209 cm, and 300 = 210 cm or taller, in the order shown.
 */
class HeightOptionsInit(private val kind: Int) : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> {
        val options = arrayListOf(0, -1)
        for (height in 150 until 210) {
            options.add(height)
        }
        options.add(300)
        return options
    }
}
