package unnamed;

// The first commit's ResultCallback3 interface; the class of that name (ResultCallback3.2) kept the name.
public interface CallbackResultListener {
    void onResult(CallbackResult result);
}
