/*
 * Builds two static tables, once, between camera2 dynamic-range profile ids (the Long values that
 * DynamicRangeProfiles.getSupportedProfiles() returns) and CameraProfile values. The four single
 * profiles each map to one id. Each Dolby Vision kind maps to four ids. findProfile turns a
 * CameraProfile into the first of its ids that the device reports as supported.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class DynamicRangeMapping {
    /**
     * Maps id to CameraProfile. The four 10-bit Dolby Vision ids share one value, and so do the
     * four 8-bit ones.
     */
    public static final LinkedHashMap<Long, CameraProfile> profileToRange = new LinkedHashMap<>();
    public static final LinkedHashMap<CameraProfile, List<Long>> rangeToProfiles = new LinkedHashMap<>();

    //动态范围配置文件
    static {
        Long valueOf = 1L;
        CameraProfile dynamicRange1 = CameraProfile.STANDARD;
        profileToRange.put(valueOf, dynamicRange1);
        rangeToProfiles.put(dynamicRange1, EmptyStateUtil.listOf(valueOf));

        Long valueOf2 = 2L;
        profileToRange.put(valueOf2, CameraProfile.HLG10);
        rangeToProfiles.put(profileToRange.get(valueOf2), EmptyStateUtil.listOf(valueOf2));

        Long valueOf3 = 4L;
        CameraProfile dynamicRange3 = CameraProfile.HDR10;
        profileToRange.put(valueOf3, dynamicRange3);
        rangeToProfiles.put(dynamicRange3, EmptyStateUtil.listOf(valueOf3));

        Long valueOf4 = 8L;
        CameraProfile dynamicRange4 = CameraProfile.HDR10_PLUS;
        profileToRange.put(valueOf4, dynamicRange4);
        rangeToProfiles.put(dynamicRange4, EmptyStateUtil.listOf(valueOf4));

        // List order is the order findProfile tries: for DOLBY_VISION_10B it tries 64, 128, 16,
        // then 32.
        List<Long> dolbyVision10bProfiles = CollectionsKt.listOf(new Long[]{64L, 128L, 16L, 32L});
        for (Long valueOf5 : dolbyVision10bProfiles) {
            profileToRange.put(valueOf5, CameraProfile.DOLBY_VISION_10B);
        }
        rangeToProfiles.put(CameraProfile.DOLBY_VISION_10B, dolbyVision10bProfiles);

        List<Long> dolbyVision8bProfiles = CollectionsKt.listOf(new Long[]{1024L, 2048L, 256L, 512L});
        for (Long valueOf6 : dolbyVision8bProfiles) {
            profileToRange.put(valueOf6, CameraProfile.DOLBY_VISION_8B);
        }
        rangeToProfiles.put(CameraProfile.DOLBY_VISION_8B, dolbyVision8bProfiles);
    }

    //获取动态范围配置文件
    public static Long findProfile(CameraProfile profile, DynamicRangeProfiles dynamicRangeProfiles) {
        // Returns null when the profile has no entry or none of its ids is supported. For example,
        // HDR10 returns 4 only if the supported set contains 4.
        List<Long> profileIds = rangeToProfiles.get(profile);
        if (profileIds != null) {
            Set supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();

            for (Long longValue : profileIds) {
                if (supportedProfiles.contains(longValue)) {
                    Long id = longValue;
                    return id;
                }
            }
        }
        return null;
    }
}
