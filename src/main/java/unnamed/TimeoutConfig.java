/*
 * A mutable pair of an enabled flag and a timeout; equality and hash both use both fields.
 */
package unnamed;

public final class TimeoutConfig {
	
	/**
	 * Always starts false; the constructor sets only the timeout.
	 */
	public boolean enabled = false;
	public long timeout;

	public TimeoutConfig(long timeout) {
		this.timeout = timeout;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof TimeoutConfig) {
				TimeoutConfig other = (TimeoutConfig)o;
				if (this.enabled == other.enabled && this.timeout == other.timeout) {
					return true;
				}
			}
				
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int enabledHash = this.enabled ? 1 : 0;
		long timeoutValue = this.timeout;
		// The first factor is still 0 or 1, and the long is folded to an int by XOR of its high
		// and low halves. For example, enabled with timeout 5 gives 1 * 31 + 5 = 36.
		return ((enabledHash != 0 ? 1 : enabledHash) * 31 + (int)(timeoutValue ^ timeoutValue >>> 32));
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("Config(enable=").append(this.enabled).append(", timeout=");
		return MiscUtils.appendLongAndString(builder, this.timeout, ")");
	}
}
