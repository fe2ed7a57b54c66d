package unnamed

import android.app.ActivityManager
import android.content.Context
import com.blankj.utilcode.util.Utils

// What the device can afford: sizes caches and effects to it
object AppProfile {

    // Not a low-RAM device, with at least 4 GB of memory and 8 cores
    @JvmStatic
    fun isHighPerformanceDevice(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (manager.isLowRamDevice) return false
        val memory = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memory)
        return memory.totalMem >= 4L * 1024 * 1024 * 1024 && Runtime.getRuntime().availableProcessors() >= 8
    }
}
