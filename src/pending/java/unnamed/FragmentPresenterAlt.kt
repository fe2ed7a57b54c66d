package unnamed

/** The recharge side of a gift presenter: payResult posts each finished recharge's PayResultEntity here. */
class FragmentPresenterAlt {
    val resultSink: MutableLiveDataCompat<Any?> = MutableLiveDataCompat()
}
