/*
 * Extends ub4 and declares two option keys: a target name typed String and a target class typed
 * Class.
 */
package unnamed;

public interface TargetConfig extends ub4 {
    fi OPTION_TARGET_NAME = new fi("camerax.core.target.name", String.class, null);
    fi OPTION_TARGET_CLASS = new fi("camerax.core.target.class", Class.class, null);
}
