package unnamed;

public interface ResultCallback3 {
    void onResult(CallbackResult result);
}
