/*
 * Value type pairing a manufacturer and a model string, with equality, hashing and text output
 * built from both fields.
 */
package unnamed;

public final class DeviceInfo {

    public final String manufacturer;
    public final String model;

    public DeviceInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof DeviceInfo) {
                DeviceInfo deviceInfo = (DeviceInfo) other;
                // Both fields are compared with equals, so a null manufacturer or model throws
                // NullPointerException.
                if (!this.manufacturer.equals(deviceInfo.manufacturer) || !this.model.equals(deviceInfo.model)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the manufacturer hash plus the model hash, so equal instances
        // always hash alike.
        return this.model.hashCode() + (this.manufacturer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo(manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", model=");
        // Produces text such as DeviceInfo(manufacturer=X, model=Y).
        return TextHelper.appendStringAndChar(sb, this.model, ')');
    }
}
