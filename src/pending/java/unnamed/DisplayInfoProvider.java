/*
 * Interface that supplies layout lists per CacheKey and a set of entries; implementers need not
 * override getSize, whose default reports no size.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

// 接口：显示信息提供者
public interface DisplayInfoProvider {

    // 静态常量：默认实现对象
    DefaultDisplayInfoProvider defaults = new DefaultDisplayInfoProvider();

    // 获取布局信息列表
    List getLayouts(CacheKey cacheKey);

    // 获取尺寸信息，默认返回null
    default Size getSize(Quality quality, CacheKey cacheKey) {
        return null;
    }

    // 获取所有条目信息
    Set getEntries();
}
