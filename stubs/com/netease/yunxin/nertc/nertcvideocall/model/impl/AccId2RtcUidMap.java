// Stand-in for the NetEase call kit (not served by any registry): two-way map between IM accounts and RTC uids of a call's members.
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.HashMap;
import java.util.Map;

/**
 * Filled from the signalling member list. The generate flag asks for a fallback id when a member is
 * not known yet; there is no source for one here, so unknown members give null or 0 and callers
 * wait for the member list.
 */
public class AccId2RtcUidMap {
    private final Map<String, Long> uidByAccId = new HashMap<>();
    private final Map<Long, String> accIdByUid = new HashMap<>();

    public synchronized void record(String accId, long rtcUid) {
        if (accId == null || rtcUid == 0) {
            return;
        }
        Long old = uidByAccId.put(accId, rtcUid);
        if (old != null) {
            accIdByUid.remove(old);
        }
        accIdByUid.put(rtcUid, accId);
    }

    public synchronized String getAccId(long rtcUid, boolean generateIfNotFound) {
        return accIdByUid.get(rtcUid);
    }

    public synchronized long getRtcUid(String accId, boolean generateIfNotFound) {
        Long uid = accId == null ? null : uidByAccId.get(accId);
        return uid == null ? 0 : uid;
    }

    public synchronized void updateForNew(AccId2RtcUidMap that) {
        synchronized (that) {
            uidByAccId.putAll(that.uidByAccId);
            accIdByUid.putAll(that.accIdByUid);
        }
    }

    public synchronized void clear() {
        uidByAccId.clear();
        accIdByUid.clear();
    }

    @Override
    public synchronized String toString() {
        return "AccId2RtcUidMap" + uidByAccId;
    }
}
