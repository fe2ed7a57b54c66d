package unnamed

// A shared boxed true/false marker (CommonUtils2's falseResult/trueResult), compared by identity.
class BoolResult(@JvmField val value: Boolean) {
    override fun toString(): String = "BoolResult($value)"
}
