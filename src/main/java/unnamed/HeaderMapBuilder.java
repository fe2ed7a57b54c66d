package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;

public final class HeaderMapBuilder {
    public static Map buildHeaders(HeaderMapBuilder builder, String workspace, Map headers, int defaultsMask) {
        // With bit 2 set in defaultsMask, the passed headers are replaced by
        // MapsKt.emptyMap().
        if ((defaultsMask & 2) != 0) {
            headers = MapsKt.emptyMap();
        }
        UserRepository imManager = UserRepository.INSTANCE;
        return MapUtils.mapOf(new Pair3[]{new Pair3(UserRepository.getCurrentAccount(), MapsKt.toList(headers)), new Pair3(workspace, MapsKt.toList(headers))});
    }
}
