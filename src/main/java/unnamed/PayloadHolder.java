package unnamed;

public final class PayloadHolder {
    public final Payload payload;

    public PayloadHolder(Payload payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        // Delegates to payload, so a null payload throws NullPointerException here.
        return this.payload.toString();
    }
}
