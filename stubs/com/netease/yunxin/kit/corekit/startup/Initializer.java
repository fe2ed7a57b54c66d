// Stand-in for the Yunxin XKit core (not served by any registry): a start-up step a kit service depends on.
package com.netease.yunxin.kit.corekit.startup;

public interface Initializer<T> {
}
