/*
 * Immutable value holder for the settings of a session with extensions: outputs, executor,
 * callbacks, template id, parameters, extension mode and an optional postview output. equals
 * compares the executor and both callbacks by identity and the other fields by value. hashCode and
 * toString both fold in a constant session type of 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ExtensionSessionConfig {
    public final ArrayList outputConfigurations;
    public final MainThreadExecutor executor;
    public final SessionStateCallback stateCallback;
    public final int sessionTemplateId;
    public final Map sessionParameters;
    public final Integer extensionMode;
    public final ExtensionStateCallback extensionStateCallback;
    /**
     * The only field allowed to be null. The other fields are dereferenced in equals or hashCode
     * and would throw NullPointerException.
     */
    public final PostviewConfiguration postviewOutputConfiguration;

    public ExtensionSessionConfig(ArrayList outputConfigurations, MainThreadExecutor executor, SessionStateCallback stateCallback, int sessionTemplateId, Map sessionParameters, Integer extensionMode, ExtensionStateCallback extensionStateCallback, PostviewConfiguration postviewOutputConfiguration) {
        this.outputConfigurations = outputConfigurations;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = sessionParameters;
        this.extensionMode = extensionMode;
        this.extensionStateCallback = extensionStateCallback;
        this.postviewOutputConfiguration = postviewOutputConfiguration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionSessionConfig)) {
            return false;
        }
        ExtensionSessionConfig extensionSessionConfig = (ExtensionSessionConfig) obj;
        // The postview configuration goes through ObjectUtils.areEqual, which accepts null on
        // either side.
        if (!this.outputConfigurations.equals(extensionSessionConfig.outputConfigurations) || this.executor != extensionSessionConfig.executor || this.stateCallback != extensionSessionConfig.stateCallback || this.sessionTemplateId != extensionSessionConfig.sessionTemplateId || !this.sessionParameters.equals(extensionSessionConfig.sessionParameters) || !this.extensionMode.equals(extensionSessionConfig.extensionMode) || this.extensionStateCallback != extensionSessionConfig.extensionStateCallback || !ObjectUtils.areEqual(this.postviewOutputConfiguration, extensionSessionConfig.postviewOutputConfiguration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain that starts from the constant session type 2.
        // sessionTemplateId is folded in through Strings.combine, and a null postview
        // configuration contributes 0.
        return ((this.extensionStateCallback.hashCode() + ((this.extensionMode.hashCode() + ((this.sessionParameters.hashCode() + Strings.combine(((this.stateCallback.hashCode() + ((this.executor.hashCode() + ((this.outputConfigurations.hashCode() + (Integer.hashCode(2) * 31)) * 31)) * 31)) * 31), 31, this.sessionTemplateId)) * 31)) * 31)) * 31) + (this.postviewOutputConfiguration != null ? this.postviewOutputConfiguration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // sessionType is always printed as 2.
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", extensionMode=" + this.extensionMode + ", extensionStateCallback=" + this.extensionStateCallback + ", postviewOutputConfiguration=" + this.postviewOutputConfiguration + ")";
    }
}
