/*
 * Result of one invite batch, identified by call, channel and batch ids, together with the outcome
 * for each invitee. The results list is never null and cannot be modified through this object.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.List;


/**
 * 呼叫邀请结果信息
 */
public class NECallInviteResult {

  @SerializedName("callId")
  public final String callId;
  @SerializedName("channelId")
  public final String channelId;
  @SerializedName("inviteBatchId")
  public final String inviteBatchId;
  @SerializedName("results")
  public final List<NECallInviteItemResult> results;

  public NECallInviteResult(String callId, String channelId, String inviteBatchId) {
    // The three-argument form supplies an empty list, so readers of results need no null check.
    this(callId, channelId, inviteBatchId, Collections.<NECallInviteItemResult>emptyList());
  }

  public NECallInviteResult(String callId, String channelId, String inviteBatchId,
      List<NECallInviteItemResult> results) {
    this.callId = callId;
    this.channelId = channelId;
    this.inviteBatchId = inviteBatchId;
    // A null list becomes the shared empty list. Otherwise the list is wrapped in a read-only
    // view, so later changes made by whoever holds the original list still show through.
    this.results = results == null ? Collections.<NECallInviteItemResult>emptyList()
        : Collections.unmodifiableList(results);
  }
}
