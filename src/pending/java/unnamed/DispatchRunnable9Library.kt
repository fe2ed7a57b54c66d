package unnamed

import com.google.common.base.Preconditions
import android.graphics.Bitmap
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.TrackChangeEvent
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import kotlin.coroutines.CoroutineContext

/**
 * The library cases R8 merged into DispatchRunnable9: 0 and 1 media3 player's event and
 * playback-info updates, 2 a media3 listener-set dispatch, 4 to 7 a channel listener's result and
 * errors, 12 a kotlinx completion, 13 and 14 media3 loader steps, 15 firebase-messaging's image
 * download, 20 the camera pipe session, 23 to 25 camera-core's LiveDataObservable, 27, 28 and the
 * default media3's MediaMetricsListener reports. They drive the libraries' private state, have no
 * public form and only library copies post them, so they wait here beside the library copies,
 * lines unchanged. DispatchRunnable9 keeps the app kinds.
 */
class DispatchRunnable9Library(
    val target: Any?,
    val payload: Any?,
    val kind: Byte,
) : Runnable {

    /** Any kind not listed here falls into the playback error report, as in the merged class. */
    override fun run() {
        when (kind.toInt()) {
            1 -> (target as Humidity).run {
                val playbackInfoUpdate = payload as PlaybackInfoUpdate
                // Acks from each update are subtracted, and the snapshot is applied only once no
                // acks are outstanding, when the count is back to zero.
                this.pendingOperationAcks -= playbackInfoUpdate.operationAcks
                // A discontinuity seen in any intermediate update stays pending until the count
                // reaches zero, and the latest reason wins.
                if (playbackInfoUpdate.positionDiscontinuity) {
                    pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason
                    pendingDiscontinuity = true
                }
                if (pendingOperationAcks == 0) {
                    val newPlaybackInfo = playbackInfoUpdate.playbackInfo as Temperature
                    val timeline: Timeline = newPlaybackInfo.timeline
                    if (!playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        // The timeline became empty: reset the masking position.
                        maskingWindowIndex = -1
                        maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val multiplePeriods = (timeline as SinglePeriodTimeline).timelines.asList()
                        // Throws unless the timeline holds exactly one period timeline per
                        // snapshot, because they are paired by index.
                        Preconditions.checkState(multiplePeriods.size == mediaSourceHolderSnapshots.size)
                        for (index in multiplePeriods.indices) {
                            (mediaSourceHolderSnapshots[index] as MediaSourceHolderSnapshot).timeline =
                                multiplePeriods[index] as Timeline
                        }
                    }
                    var positionDiscontinuity = true
                    var windowIndex = -1
                    var discontinuityWindowStartPositionUs = TIME_UNSET
                    if (pendingDiscontinuity) {
                        val bothTimelinesEmpty = newPlaybackInfo.timeline.isEmpty() && playbackInfo.timeline.isEmpty()
                        val samePeriod = newPlaybackInfo.periodId.matches(playbackInfo.periodId)
                        val samePosition = newPlaybackInfo.discontinuityStartPositionUs == playbackInfo.positionUs
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period is unchanged and starts at the current position.
                        if (bothTimelinesEmpty || samePeriod && samePosition) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            windowIndex = currentWindowIndex()
                            discontinuityWindowStartPositionUs =
                                if (!timeline.isEmpty() && !newPlaybackInfo.periodId.isAd()) {
                                    val periodId = newPlaybackInfo.periodId
                                    val startPositionUs = newPlaybackInfo.discontinuityStartPositionUs
                                    // This fills the shared period object, so positionInWindowUs
                                    // is only valid after this call.
                                    timeline.getPeriodByUid(periodId.periodUid, period)
                                    // Converts a period position to a window position, e.g.
                                    // 2_000_000 us into a period that starts 5_000_000 us into the
                                    // window gives 7_000_000 us. Ads and empty timelines keep the
                                    // raw period position.
                                    startPositionUs + period.positionInWindowUs
                                } else newPlaybackInfo.discontinuityStartPositionUs
                        }
                    } else {
                        windowIndex = -1
                        discontinuityWindowStartPositionUs = TIME_UNSET
                        positionDiscontinuity = false
                    }
                    // Cleared before the update so the next batch of acks starts with no pending
                    // discontinuity.
                    pendingDiscontinuity = false
                    this.updatePlaybackInfo(
                        newPlaybackInfo,
                        1,
                        positionDiscontinuity,
                        pendingDiscontinuityReason,
                        discontinuityWindowStartPositionUs,
                        windowIndex,
                        false
                    )
                }
            }
            0 -> (target as FormatSink).handle(payload as PlayerEvents)
            2 -> with(target as InsetsController) {
                val resultData = payload as ResultData
                (methodReturnCode as CallbackRegistry).dispatch(-1, ResultDispatchTask(this, resultData))
            }
            4 -> (target as ChannelCallback).listener.onResult(
                (payload as PositionPair).first,
                payload.second
            )
            5 -> (target as ChannelCallback).listener.onError(
                TimedException.wrap(
                    payload as InterruptedException,
                    TIME_UNSET
                )
            )
            6 -> (target as ChannelCallback).listener.onError(
                TimedException.wrap(
                    payload as ErrorWrapper2,
                    TIME_UNSET
                )
            )
            7 -> (target as ChannelCallback).listener.onError(
                payload as TimedException
            )
            12 -> {
                (target as CompletionTarget).complete(payload as CoroutineContext?)
            }
            13 -> with(target as ConnectionRegistry) {
                val userInfo = payload as String?
                Preconditions.checkState(started)
                pendingKeys.remove(userInfo)
                if (current != null) {
                    continueLoading(TIME_UNSET)
                }
            }
            14 -> with(target as ResourceLoader) {
                val tracker = loaderState.tracker
                val key = (payload as RequestHandle).uri
                // The lookup may miss, and then nothing is loaded.
                val request = (tracker as TrackerHandle).delegate.bundles[key] as ResourceSession?
                request?.load(key, true)
            }
            15 -> ImageDownload.a(target as ImageDownload, payload as TaskCompletionSource<Bitmap>)
            20 -> with(payload as CameraSession) {
                val holder = target as TypedHolder?
                val collected = HashSet<Any?>()
                if (holder != null) {
                    collected.addAll(holder.entries as LinkedHashSet<*>)
                }
                callback as SessionCallback
            }
            23 -> with(target as MultiTypeHandler4Library) {
                val nativeCallback = payload as ResultCallback
                // A null box means the observable has no value yet, and the callback is not
                // invoked.
                val value = (liveValue as ObservableValue).value as ValueBox?
                if (value != null) {
                    nativeCallback.onValue(value.value)
                }
            }
            24 -> with(target as MultiTypeHandler4Library) {
                val completer = payload as FutureCompleter
                val value = (liveValue as ObservableValue).value as ValueBox?
                if (value == null) {
                    // Unlike kind 23, a missing value fails the future instead of being skipped.
                    completer.fail(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.complete(value.value)
                }
            }
            25 -> with(target as Map.Entry<*, *>) {
                val result = payload as ValueBox
                (key as ResultCallback).onValue(result.value)
            }
            27 -> (target as AnalyticsReporter).playbackSession.reportTrackChangeEvent(
                payload as TrackChangeEvent
            )
            28 -> (target as AnalyticsReporter).playbackSession.reportNetworkEvent(
                payload as NetworkEvent
            )
            else -> (target as AnalyticsReporter).playbackSession.reportPlaybackErrorEvent(
                payload as PlaybackErrorEvent
            )
        }
    }

    private companion object {
        /**
         * Long.MIN_VALUE + 1, used as the unset marker for times and positions.
         */
        const val TIME_UNSET = -9223372036854775807L
    }
}
