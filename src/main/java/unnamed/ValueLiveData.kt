package unnamed

// The app's live data with an optional first value (HighCertProcessViewModel's name for it).
typealias ValueLiveData<T> = MutableLiveDataCompat<T>
