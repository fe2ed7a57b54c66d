/*
 * Declares the app's HTTP endpoints as a Retrofit interface whose methods Retrofit treats as
 * Kotlin suspend functions, because each one ends with a Continuation parameter. Retrofit builds
 * each request from the annotations, sends it, and resumes the continuation with the body,
 * converted to the Continuation's type argument. Every fixed path starts with "/", so Retrofit
 * resolves it against the host of the configured base URL and drops any path that base URL
 * carries. uploadFile is the one exception: its @Url argument supplies the address. Calls typed
 * Response<ResponseBody> hand back the raw response, status and all, while calls with a model type
 * yield the converted body and throw when the status is not successful. Many list calls page with
 * an offset query, and the interface keeps no state of its own between calls.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.InterestEntity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.AccountDeletionReasonBody;
import com.teltezo.aircraft.common.http.request.AgreeWxBody;
import com.teltezo.aircraft.common.http.request.AliVerifyRealIdApplyBody;
import com.teltezo.aircraft.common.http.request.AnswerWeatherBody;
import com.teltezo.aircraft.common.http.request.AutoAcceptImGift;
import com.teltezo.aircraft.common.http.request.AvatarLikeBody;
import com.teltezo.aircraft.common.http.request.CashRequestBody;
import com.teltezo.aircraft.common.http.request.CertBody;
import com.teltezo.aircraft.common.http.request.CertNoFaceBody;
import com.teltezo.aircraft.common.http.request.ChatBurnAuthBody;
import com.teltezo.aircraft.common.http.request.ChatInvalidBody;
import com.teltezo.aircraft.common.http.request.ChatPreCheckBody;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.common.http.request.CreateExpressionBody;
import com.teltezo.aircraft.common.http.request.CreateQuickAnswerBody;
import com.teltezo.aircraft.common.http.request.DirectBallPitchAnonymousBody;
import com.teltezo.aircraft.common.http.request.DirectBallPitchBody;
import com.teltezo.aircraft.common.http.request.DirectBallReceiverSettingBody;
import com.teltezo.aircraft.common.http.request.DynamicId;
import com.teltezo.aircraft.common.http.request.EditUserBody;
import com.teltezo.aircraft.common.http.request.JourneyCommentBody;
import com.teltezo.aircraft.common.http.request.JourneyCommentReportBody;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.common.http.request.JourneyVisibilityBody;
import com.teltezo.aircraft.common.http.request.LikeBody;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.request.ModifyMessageExtensionBody;
import com.teltezo.aircraft.common.http.request.OneKeyLoginBody;
import com.teltezo.aircraft.common.http.request.OrderPayBody;
import com.teltezo.aircraft.common.http.request.PushSaveParam;
import com.teltezo.aircraft.common.http.request.RateLabelBody;
import com.teltezo.aircraft.common.http.request.ReportBody;
import com.teltezo.aircraft.common.http.request.ReportSwipeBody;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.request.SendSmsBody;
import com.teltezo.aircraft.common.http.request.SettingAlbumBody;
import com.teltezo.aircraft.common.http.request.SimpleFieldBody;
import com.teltezo.aircraft.common.http.request.SmsChangePhoneBody;
import com.teltezo.aircraft.common.http.request.SmsLoginBody;
import com.teltezo.aircraft.common.http.request.SortAlbumBody;
import com.teltezo.aircraft.common.http.request.SubmitMbtiBody;
import com.teltezo.aircraft.common.http.request.SwipeCardBody;
import com.teltezo.aircraft.common.http.request.UnlockJourneyMediaBody;
import com.teltezo.aircraft.common.http.request.UrgeUpdateBody;
import com.teltezo.aircraft.common.http.request.UserConfigBody;
import com.teltezo.aircraft.common.http.request.UserReviveIconBody;
import com.teltezo.aircraft.common.http.request.VestChatBurnImageAuthBody;
import com.teltezo.aircraft.common.http.request.VestChatCreateBody;
import com.teltezo.aircraft.common.http.request.VestChatDisconnectBody;
import com.teltezo.aircraft.common.http.request.VestChatGiftBody;
import com.teltezo.aircraft.common.http.request.VestChatSessionBody;
import com.teltezo.aircraft.common.http.request.VestChatSessionExtensionsBody;
import com.teltezo.aircraft.common.http.response.AccountDeletionReasonResponse;
import com.teltezo.aircraft.common.http.response.AccountDeletionReceiptResponse;
import com.teltezo.aircraft.common.http.response.AgreeWxResponse;
import com.teltezo.aircraft.common.http.response.AliVerifyApplyResponse;
import com.teltezo.aircraft.common.http.response.AliVerifyFinishResponse;
import com.teltezo.aircraft.common.http.response.AppStartResponse;
import com.teltezo.aircraft.common.http.response.AreaCodeResponse;
import com.teltezo.aircraft.common.http.response.AutoAcceptGiftResponse;
import com.teltezo.aircraft.common.http.response.BaseListResponse;
import com.teltezo.aircraft.common.http.response.BlacklistResponse;
import com.teltezo.aircraft.common.http.response.CertResponse;
import com.teltezo.aircraft.common.http.response.ConfigResponse;
import com.teltezo.aircraft.common.http.response.DirectBallAnonymousIdentityResponse;
import com.teltezo.aircraft.common.http.response.DirectBallEntryResponse;
import com.teltezo.aircraft.common.http.response.DirectBallGiftRecordResponse;
import com.teltezo.aircraft.common.http.response.DirectBallGiftTaskResponse;
import com.teltezo.aircraft.common.http.response.DirectBallImInitResponse;
import com.teltezo.aircraft.common.http.response.DirectBallImpressionLabelPageResponse;
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse;
import com.teltezo.aircraft.common.http.response.DirectBallReceivingUserResponse;
import com.teltezo.aircraft.common.http.response.DirectBallStageResponse;
import com.teltezo.aircraft.common.http.response.DyProfileResponse;
import com.teltezo.aircraft.common.http.response.ImBurnResponse;
import com.teltezo.aircraft.common.http.response.ImTokenResponse;
import com.teltezo.aircraft.common.http.response.InviteLogResponse;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.JourneyVestStatusInfo;
import com.teltezo.aircraft.common.http.response.LevelResponse;
import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.common.http.response.MbtiResponse;
import com.teltezo.aircraft.common.http.response.MeetDetailResponse;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.common.http.response.MessageResponse;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.common.http.response.NoticeLikeResponse;
import com.teltezo.aircraft.common.http.response.OfficialExpressionResponse;
import com.teltezo.aircraft.common.http.response.OfficialIconPackResponse;
import com.teltezo.aircraft.common.http.response.OrderPayResponse;
import com.teltezo.aircraft.common.http.response.PreUploadResponse;
import com.teltezo.aircraft.common.http.response.ProductListResponse;
import com.teltezo.aircraft.common.http.response.PushSettingsResponse;
import com.teltezo.aircraft.common.http.response.QuestionResponse;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.common.http.response.RateLabelResponse;
import com.teltezo.aircraft.common.http.response.SendGiftResponse;
import com.teltezo.aircraft.common.http.response.SessionUserResponse;
import com.teltezo.aircraft.common.http.response.SingleIdResponse;
import com.teltezo.aircraft.common.http.response.SmsLoginResponse;
import com.teltezo.aircraft.common.http.response.TagResponse;
import com.teltezo.aircraft.common.http.response.UnReadResponse;
import com.teltezo.aircraft.common.http.response.UploadAlbumResponse;
import com.teltezo.aircraft.common.http.response.UrgeUpdateResponse;
import com.teltezo.aircraft.common.http.response.UserCardDataResponse;
import com.teltezo.aircraft.common.http.response.UserScoreResponse;
import com.teltezo.aircraft.common.http.response.VestChatGiftResponse;
import com.teltezo.aircraft.common.http.response.VestChatOpenRealResponse;
import com.teltezo.aircraft.common.http.response.VestChatResponse;
import com.teltezo.aircraft.common.http.response.VestChatSessionExtensionResponse;
import com.teltezo.aircraft.common.http.response.VestIdentity;
import com.teltezo.aircraft.common.http.response.WalletDetailResponse;
import com.teltezo.aircraft.common.http.response.WalletResponse;
import com.teltezo.aircraft.common.http.response.WordResponse;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Seen from Java, each suspend method returns Object, which is either the finished result or the
 * coroutine suspension marker. The real result type is the generic argument of the final
 * Continuation, and Retrofit hands that full generic type, for example
 * BaseListResponse<WordResponse>, to the configured converter. To change what an endpoint yields,
 * change that argument; the Object return type stays as it is.
 */
public interface ApiService {

    @POST("/api/user/refresh-token")
    Object refreshToken(Continuation<? super SmsLoginResponse> continuation);

    /**
     * loginTag is a primitive int, so it can never be null and is always added to the URL. For
     * example, loginTag 1 gives "/api/user/self?loginTag=1".
     */
    @GET("/api/user/self")
    Object getSelfUser(@Query("loginTag") int loginTag, Continuation<? super UserEntity> continuation);

    /**
     * The long uid replaces the {uid} segment. For example, uid 42 requests "/api/user/detail/42".
     */
    @GET("/api/user/detail/{uid}")
    Object getUserDetail(@Path("uid") long uid, Continuation<? super UserEntity> continuation);

    /**
     * Retrofit percent-encodes the account before it goes into the path, including "/" and "%", so
     * an account of "a/b" becomes "a%2Fb" and cannot add path segments. A null account makes
     * Retrofit throw IllegalArgumentException before anything is sent.
     */
    @GET("/api/user/detail-account/{account}")
    Object getUserDetailByAccount(@Path("account") String account, Continuation<? super UserEntity> continuation);

    @GET("/api/user/invite-id")
    Object getUserByInviteId(@Query("code") String code, Continuation<? super UserEntity> continuation);

    /**
     * The result is the raw response, so an error status does not throw here. The caller must
     * check isSuccessful() or the status code, and read or close the ResponseBody itself.
     */
    @POST("/api/auth/sms-send")
    Object sendSmsCode(@Body SendSmsBody sendSmsBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * One-key login and SMS login return the same SmsLoginResponse type, so code downstream of
     * either login path can handle their results the same way.
     */
    @POST("/api/auth/mobile")
    Object loginWithOneKey(@Body OneKeyLoginBody oneKeyLoginBody, Continuation<? super SmsLoginResponse> continuation);

    @POST("/api/auth/sms")
    Object loginWithSms(@Body SmsLoginBody smsLoginBody, Continuation<? super SmsLoginResponse> continuation);

    /**
     * This call yields a full UserEntity, the same type as getSelfUser, rather than a raw
     * response.
     */
    @POST("/api/user/edit-phone")
    Object editUserPhone(@Body SmsChangePhoneBody smsChangePhoneBody, Continuation<? super UserEntity> continuation);

    /**
     * offset is a primitive long and is always sent. A first page passes 0, which gives
     * "/api/config/words-page?offset=0".
     */
    @GET("/api/config/words-page")
    Object listWordsPage(@Query("offset") long offset, Continuation<? super BaseListResponse<WordResponse>> continuation);

    @POST("/api/user/edit")
    Object editUser(@Body EditUserBody editUserBody, Continuation<? super UserEntity> continuation);

    /**
     * Retrofit writes the boolean as the text "true" or "false". A null type or folder is left out
     * of the query, while anonymous is always present.
     */
    @GET("/api/upload/params")
    Object getUploadParams(@Query("type") String type, @Query("folder") String folder, @Query("anonymous") boolean anonymous, Continuation<? super PreUploadResponse> continuation);

    @POST
    @Multipart
    Object uploadFile(@Url String url, @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part part, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * createAlbum and createEmoji both yield UploadAlbumResponse, so a created album entry and a
     * created emoji come back with the same response shape.
     */
    @POST("/api/album/create")
    Object createAlbum(@Body CreateAlbumBody createAlbumBody, Continuation<? super UploadAlbumResponse> continuation);

    /**
     * Every album action from here through burn-off takes a SimpleFieldBody and yields the raw
     * response. A rejected action therefore surfaces only through the response status, not as an
     * exception.
     */
    @POST("/api/album/delete")
    Object deleteAlbum(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/diss")
    Object dissAlbum(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/cancel-diss")
    Object cancelAlbumDiss(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/view")
    Object viewAlbum(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * sortAlbum and sortEmoji both send a SortAlbumBody, so one body type carries the new order
     * for albums and for emojis.
     */
    @POST("/api/album/sort")
    Object sortAlbum(@Body SortAlbumBody sortAlbumBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/praise")
    Object praiseAlbum(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/cancel-praise")
    Object cancelAlbumPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/vip-unlock")
    Object vipUnlockAlbum(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/vip-album-unlock")
    Object vipAlbumUnlock(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/burn-on")
    Object burnOnAlbum(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/burn-off")
    Object burnOffAlbum(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/emoji/create")
    Object createEmoji(@Body CreateExpressionBody createExpressionBody, Continuation<? super UploadAlbumResponse> continuation);

    /**
     * Emojis are listed with the UserEntity.Album item type, so each emoji entry has the same
     * fields as an album entry.
     */
    @GET("/api/emoji/list")
    Object listEmojis(Continuation<? super BaseListResponse<UserEntity.Album>> continuation);

    @POST("/api/emoji/delete")
    Object deleteEmoji(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/emoji/sort")
    Object sortEmoji(@Body SortAlbumBody sortAlbumBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The id is a primitive long query, for example "/api/album/burn-view?id=7". The result is a
     * single UserEntity.Album, the same type the chat and vest-chat burn-image-auth calls yield.
     */
    @GET("/api/album/burn-view")
    Object getBurnAlbumView(@Query("id") long id, Continuation<? super UserEntity.Album> continuation);

    /**
     * getImToken is a GET, while getMidImToken further down is a bodiless POST that sends an empty
     * body. Both yield ImTokenResponse.
     */
    @GET("/api/chat/im-token")
    Object getImToken(Continuation<? super ImTokenResponse> continuation);

    /**
     * The check call and the create call send the same ChatPreCheckBody and yield the same
     * ImTokenResponse, so one body object can be reused for the check and then for the create.
     */
    @POST("/api/chat/check-chat-private")
    Object checkChatPrivate(@Body ChatPreCheckBody chatPreCheckBody, Continuation<? super ImTokenResponse> continuation);

    @POST("/api/chat/create-chat-private")
    Object createChatPrivate(@Body ChatPreCheckBody chatPreCheckBody, Continuation<? super ImTokenResponse> continuation);

    @POST("/api/chat/enter-chat-session")
    Object enterChatSession(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/chat/mid-im-token")
    Object getMidImToken(Continuation<? super ImTokenResponse> continuation);

    @POST("/api/chat/invalid-target")
    Object invalidateChatTarget(@Body ChatInvalidBody chatInvalidBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * This call yields a UserEntity.Album rather than a raw response, so an error status throws
     * instead of being returned.
     */
    @POST("/api/chat/burn-image-auth")
    Object getChatBurnImageAuth(@Body ChatBurnAuthBody chatBurnAuthBody, Continuation<? super UserEntity.Album> continuation);

    @POST("/api/chat/burn-image-url")
    Object getBurnImageUrl(@Body SimpleFieldBody simpleFieldBody, Continuation<? super ImBurnResponse> continuation);

    /**
     * The result is raw, so whether the message extension was changed is known only from the
     * response status.
     */
    @POST("/api/chat/modify-msg-server-extension")
    Object modifyMessageServerExtension(@Body ModifyMessageExtensionBody modifyMessageExtensionBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/message/unread-count")
    Object getUnreadCount(Continuation<? super UnReadResponse> continuation);

    /**
     * A null type is left out of the query, so only offset is then sent, for example
     * "/api/message/notice-group-list?offset=0".
     */
    @GET("/api/message/notice-group-list")
    Object listNoticeGroups(@Query("type") String type, @Query("offset") long offset, Continuation<? super BaseListResponse<MessageResponse>> continuation);

    @GET("/api/message/notice-list")
    Object listNotices(@Query("offset") long offset, Continuation<? super BaseListResponse<MessageResponse>> continuation);

    @GET("/api/chat/private-sessions")
    Object listPrivateSessions(@Query("offset") long offset, Continuation<? super BaseListResponse<SessionUserResponse>> continuation);

    /**
     * Unlike listPrivateSessions, which pages with an offset query, this call POSTs its input as a
     * SimpleFieldBody and yields the same BaseListResponse<SessionUserResponse> type.
     */
    @POST("/api/chat/private-session-infos")
    Object listPrivateSessionInfos(@Body SimpleFieldBody simpleFieldBody, Continuation<? super BaseListResponse<SessionUserResponse>> continuation);

    /**
     * target is a boxed Long, so null drops it from the query. For example, listGifts("x", null)
     * requests "/api/gift/list?page=x", and target 9 adds "&target=9".
     */
    @GET("/api/gift/list")
    Object listGifts(@Query("page") String page, @Query("target") Long target, Continuation<? super ProductListResponse> continuation);

    /**
     * All four queries are object types, so any that is null is skipped. With type "a", basic true
     * and the other two null, the request is "/api/gift/topic-list?type=a&basic=true".
     */
    @GET("/api/gift/topic-list")
    Object listGiftTopics(@Query("type") String type, @Query("target") String target, @Query("basic") Boolean basic, @Query("participantId") String participantId, Continuation<? super BaseListResponse<String>> continuation);

    @POST("/api/gift/send")
    Object sendGift(@Body SendGiftBody sendGiftBody, Continuation<? super SendGiftResponse> continuation);

    @GET("/api/gift/wx-list")
    Object listWxGifts(Continuation<? super ProductListResponse> continuation);

    @POST("/api/message/thanks-msg")
    Object sendThanksMsg(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/message/gift-miss-back")
    Object sendGiftMissBack(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/message/weather-answer")
    Object answerWeather(@Body AnswerWeatherBody answerWeatherBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The gift lists for direct-ball, wx and vest-chat all yield ProductListResponse, so one
     * parser serves every product or gift list.
     */
    @GET("/api/direct-ball/gifts")
    Object listDirectBallGifts(Continuation<? super ProductListResponse> continuation);

    /**
     * get, start and exit of the receiver all yield DirectBallReceiverResponse, so each call
     * returns the receiver state in one shape. Exit is a bodiless POST and sends an empty body.
     */
    @GET("/api/direct-ball/receiver")
    Object getDirectBallReceiver(Continuation<? super DirectBallReceiverResponse> continuation);

    @POST("/api/direct-ball/receiver/start")
    Object startDirectBallReceiver(@Body DirectBallReceiverSettingBody directBallReceiverSettingBody, Continuation<? super DirectBallReceiverResponse> continuation);

    @POST("/api/direct-ball/receiver/exit")
    Object exitDirectBallReceiver(Continuation<? super DirectBallReceiverResponse> continuation);

    @POST("/api/direct-ball/receiver/anonymous-identity")
    Object getDirectBallAnonymousIdentity(Continuation<? super DirectBallAnonymousIdentityResponse> continuation);

    @GET("/api/direct-ball/receiver/impression-labels")
    Object getDirectBallImpressionLabels(Continuation<? super DirectBallImpressionLabelPageResponse> continuation);

    @GET("/api/direct-ball/entry")
    Object getDirectBallEntry(Continuation<? super DirectBallEntryResponse> continuation);

    /**
     * offset is always sent, for example "/api/direct-ball/stage?offset=0". The whole stage comes
     * back as one DirectBallStageResponse rather than a BaseListResponse.
     */
    @GET("/api/direct-ball/stage")
    Object getDirectBallStage(@Query("offset") long offset, Continuation<? super DirectBallStageResponse> continuation);

    @POST("/api/direct-ball/pitch/anonymous-identity")
    Object pitchAnonymousIdentity(@Body DirectBallPitchAnonymousBody directBallPitchAnonymousBody, Continuation<? super DirectBallAnonymousIdentityResponse> continuation);

    @POST("/api/direct-ball/pitch/anonymous-identity/off")
    Object turnOffPitchAnonymousIdentity(Continuation<? super DirectBallAnonymousIdentityResponse> continuation);

    @GET("/api/direct-ball/receiver/gift-records")
    Object listDirectBallGiftRecords(@Query("offset") long offset, Continuation<? super BaseListResponse<DirectBallGiftRecordResponse>> continuation);

    @GET("/api/direct-ball/im-init")
    Object getDirectBallImInit(@Query("taskId") long taskId, Continuation<? super DirectBallImInitResponse> continuation);

    /**
     * Retrofit expands the list into one repeated parameter per element, so [3, 5] gives
     * "userIds=3&userIds=5". Null elements are skipped and an empty list adds nothing. The result
     * is a plain List, not a BaseListResponse.
     */
    @GET("/api/direct-ball/receiving")
    Object listDirectBallReceiving(@Query("userIds") List<Long> list, Continuation<? super List<DirectBallReceivingUserResponse>> continuation);

    /**
     * Pitching sends a DirectBallPitchBody and yields a DirectBallGiftTaskResponse, whose id type
     * matches the long taskId that getDirectBallImInit takes.
     */
    @POST("/api/direct-ball/pitch")
    Object pitchDirectBall(@Body DirectBallPitchBody directBallPitchBody, Continuation<? super DirectBallGiftTaskResponse> continuation);

    /**
     * AgreeWxBody is the body for agreeWx, agreeAcceptEncounter and getAgreeAcceptStatus. Only
     * agreeWx yields a typed response; the other two return the raw response.
     */
    @POST("/api/gift/agree-wx")
    Object agreeWx(@Body AgreeWxBody agreeWxBody, Continuation<? super AgreeWxResponse> continuation);

    /**
     * This call yields AliVerifyApplyResponse, the same type as applySelfIcon and
     * applyIdCardAliyun, so all three apply calls return one response shape.
     */
    @POST("/api/gift/award-date-apply")
    Object applyAwardDate(@Body SimpleFieldBody simpleFieldBody, Continuation<? super AliVerifyApplyResponse> continuation);

    @POST("/api/gift/refuse-wx")
    Object refuseWx(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/gift/refuse-wx-encounter")
    Object refuseWxEncounter(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/gift/agree-accept-encounter")
    Object agreeAcceptEncounter(@Body AgreeWxBody agreeWxBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/gift/refuse-accept-encounter")
    Object refuseAcceptEncounter(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/gift/refuse-accept")
    Object refuseAccept(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Even though it is a status call, it returns the raw response. The caller has to read and
     * parse the ResponseBody itself, and no converter is applied.
     */
    @POST("/api/gift/agree-accept-status")
    Object getAgreeAcceptStatus(@Body AgreeWxBody agreeWxBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Unlike the other accept actions, this call yields a typed list of AutoAcceptGiftResponse, so
     * a non-success status throws rather than being returned.
     */
    @POST("/api/gift/auto-agree-accept")
    Object autoAgreeAcceptGifts(@Body AutoAcceptImGift autoAcceptImGift, Continuation<? super BaseListResponse<AutoAcceptGiftResponse>> continuation);

    @POST("/api/gift/submit-date-info")
    Object submitDateInfo(@Body ModifyDateBody modifyDateBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * lat and lng are primitive doubles, so both headers are always sent, as String.valueOf text,
     * for example 31.5 becomes "31.5". A caller with no coordinates still sends whatever number it
     * passes, such as 0.0.
     */
    @POST("/api/gift/award-date-info")
    Object getAwardDateInfo(@Header("lat") double lat, @Header("lng") double lng, @Body ModifyDateBody modifyDateBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/gift/modify-date-info")
    Object modifyDateInfo(@Body ModifyDateBody modifyDateBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The encounter request-deal and the vest-chat request-deal both yield MeetDetailResponse. One
     * is keyed by a long target and the other by a teamId string.
     */
    @GET("/api/encounter/request-deal")
    Object getEncounterRequestDeal(@Query("target") long target, Continuation<? super MeetDetailResponse> continuation);

    @POST("/api/gift/submit-mbti-answer")
    Object submitMbtiAnswer(@Body SubmitMbtiBody submitMbtiBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * encounterId is always sent as a long. The MBTI answers go in through submitMbtiAnswer's
     * body, and the result comes back here as an MbtiResponse.
     */
    @GET("/api/gift/mbti-result")
    Object getMbtiResult(@Query("encounterId") long encounterId, Continuation<? super MbtiResponse> continuation);

    /**
     * The want-gift list pages with a long offset and yields ProductListResponse. Add and delete
     * both send a SimpleFieldBody and return the raw response.
     */
    @GET("/api/want-gift/list")
    Object listWantGifts(@Query("offset") long offset, Continuation<? super ProductListResponse> continuation);

    @POST("/api/want-gift/add")
    Object addWantGift(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/want-gift/delete")
    Object deleteWantGift(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Fetching one gift by id still yields a ProductListResponse, the list-shaped product type,
     * rather than a single-item type.
     */
    @GET("/api/gift/get-by-id")
    Object getGiftById(@Query("id") long id, Continuation<? super ProductListResponse> continuation);

    @GET("/api/gift/send-log-detail")
    Object getSendLogDetail(@Query("id") long id, Continuation<? super MeetResponse> continuation);

    @GET("/api/quiz/list")
    Object listQuizzes(@Query("type") String type, Continuation<? super BaseListResponse<QuestionResponse>> continuation);

    @POST("/api/album/tag-self")
    Object tagSelfAlbum(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/album/setting")
    Object setAlbumSetting(@Body SettingAlbumBody settingAlbumBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Every vest-chat read is keyed by the teamId string. A null teamId is dropped from the query
     * on the GET calls.
     */
    @POST("/api/vest-chat/create")
    Object createVestChat(@Body VestChatCreateBody vestChatCreateBody, Continuation<? super VestChatResponse> continuation);

    @GET("/api/vest-chat/detail")
    Object getVestChatDetail(@Query("teamId") String teamId, Continuation<? super VestChatResponse> continuation);

    @GET("/api/vest-chat/request-deal")
    Object getVestChatRequestDeal(@Query("teamId") String teamId, Continuation<? super MeetDetailResponse> continuation);

    /**
     * unmask, open-real-chat and voice-contact-start all send a VestChatSessionBody. unmask and
     * disconnect yield the full VestChatResponse.
     */
    @POST("/api/vest-chat/unmask")
    Object unmaskVestChat(@Body VestChatSessionBody vestChatSessionBody, Continuation<? super VestChatResponse> continuation);

    @POST("/api/vest-chat/burn-image-auth")
    Object getVestChatBurnImageAuth(@Body VestChatBurnImageAuthBody vestChatBurnImageAuthBody, Continuation<? super UserEntity.Album> continuation);

    @POST("/api/vest-chat/open-real-chat")
    Object openVestChatRealChat(@Body VestChatSessionBody vestChatSessionBody, Continuation<? super VestChatOpenRealResponse> continuation);

    @POST("/api/vest-chat/disconnect")
    Object disconnectVestChat(@Body VestChatDisconnectBody vestChatDisconnectBody, Continuation<? super VestChatResponse> continuation);

    /**
     * This POST yields a plain List of VestChatSessionExtensionResponse, not a BaseListResponse,
     * so there is no paging wrapper.
     */
    @POST("/api/vest-chat/session-extensions")
    Object listVestChatSessionExtensions(@Body VestChatSessionExtensionsBody vestChatSessionExtensionsBody, Continuation<? super List<VestChatSessionExtensionResponse>> continuation);

    /**
     * The start call sends a VestChatSessionBody and the end call sends a SimpleFieldBody. Both
     * yield a SingleIdResponse.
     */
    @POST("/api/vest-chat/voice-contact-start")
    Object startVestChatVoiceContact(@Body VestChatSessionBody vestChatSessionBody, Continuation<? super SingleIdResponse> continuation);

    @POST("/api/vest-chat/voice-contact-end")
    Object endVestChatVoiceContact(@Body SimpleFieldBody simpleFieldBody, Continuation<? super SingleIdResponse> continuation);

    /**
     * A Unit result makes Retrofit discard the body. The call either completes normally on a
     * successful status or throws on an error status.
     */
    @POST("/api/chat/voice-contact-check")
    Object checkVoiceContact(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Unit> continuation);

    @GET("/api/vest-chat/gifts")
    Object listVestChatGifts(@Query("teamId") String teamId, Continuation<? super ProductListResponse> continuation);

    @POST("/api/vest-chat/send-gift")
    Object sendVestChatGift(@Body VestChatGiftBody vestChatGiftBody, Continuation<? super VestChatGiftResponse> continuation);

    @GET("/api/trip-dynamic/index")
    Object getJourneyIndex(Continuation<? super JourneyResponse> continuation);

    /**
     * A null gender is left out of the query. offset is always sent, for example
     * "/api/trip-dynamic/recommend-list?offset=0".
     */
    @GET("/api/trip-dynamic/recommend-list")
    Object listRecommendedJourneys(@Query("offset") long offset, @Query("gender") String gender, Continuation<? super BaseListResponse<JourneyResponse>> continuation);

    /**
     * ReportIds is resolved from this interface's own package, since it is not imported, and the
     * converter serializes it as the POST body.
     */
    @POST("/api/trip-dynamic/recommend-view")
    Object recordJourneyRecommendView(@Body ReportIds reportIds, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/trip-dynamic/newest-list")
    Object listNewestJourneys(@Query("offset") long offset, @Query("gender") String gender, Continuation<? super BaseListResponse<JourneyResponse>> continuation);

    @POST("/api/trip-dynamic/unlock-newest-tab")
    Object unlockNewestTab(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/trip-dynamic/history")
    Object listJourneyHistory(@Query("target") long target, @Query("offset") long offset, Continuation<? super BaseListResponse<JourneyResponse>> continuation);

    /**
     * id is a boxed Long, so a null id drops the parameter and the request goes to
     * "/api/trip-dynamic/detail" with no query.
     */
    @GET("/api/trip-dynamic/detail")
    Object getJourneyDetail(@Query("id") Long id, Continuation<? super JourneyResponse> continuation);

    @GET("/api/trip-dynamic/liked-list")
    Object listJourneyLikes(@Query("offset") long offset, @Query("gender") String gender, Continuation<? super BaseListResponse<JourneyResponse>> continuation);

    @GET("/api/trip-dynamic/winked-list")
    Object listJourneyWinks(@Query("offset") long offset, @Query("gender") String gender, Continuation<? super BaseListResponse<JourneyResponse>> continuation);

    /**
     * edit and create send the same JourneyCreateBody and both return the raw response, so success
     * is judged only by the status.
     */
    @POST("/api/trip-dynamic/edit")
    Object editJourney(@Body JourneyCreateBody journeyCreateBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/create")
    Object createJourney(@Body JourneyCreateBody journeyCreateBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/delete")
    Object deleteJourney(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/report")
    Object reportJourney(@Body ReportBody reportBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/comment-report")
    Object reportJourneyComment(@Body JourneyCommentReportBody journeyCommentReportBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/visible-scope/edit")
    Object editJourneyVisibility(@Body JourneyVisibilityBody journeyVisibilityBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The comment tree pages by offset under a sort key, and each item is a
     * JourneyResponse.Comment. A null sort is omitted from the query.
     */
    @GET("/api/trip-dynamic/comment-tree-list")
    Object listJourneyCommentTree(@Query("dynamicId") long dynamicId, @Query("offset") long offset, @Query("sort") String sort, Continuation<? super BaseListResponse<JourneyResponse.Comment>> continuation);

    /**
     * Answering a comment and adding one send the same JourneyCommentBody and both yield the
     * created JourneyResponse.Comment.
     */
    @POST("/api/trip-dynamic/comment-answer")
    Object answerJourneyComment(@Body JourneyCommentBody journeyCommentBody, Continuation<? super JourneyResponse.Comment> continuation);

    @POST("/api/trip-dynamic/comment-add")
    Object addJourneyComment(@Body JourneyCommentBody journeyCommentBody, Continuation<? super JourneyResponse.Comment> continuation);

    @POST("/api/trip-dynamic/comment-delete")
    Object deleteJourneyComment(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * chat-preference and wear send a DynamicId and yield JourneyVestStatusInfo, whereas unmask
     * yields a whole JourneyResponse.
     */
    @POST("/api/trip-dynamic/participant-identity/chat-preference")
    Object setJourneyChatPreference(@Body DynamicId dynamicId, Continuation<? super JourneyVestStatusInfo> continuation);

    @POST("/api/trip-dynamic/urge-update")
    Object updateJourneyUrge(@Body UrgeUpdateBody urgeUpdateBody, Continuation<? super UrgeUpdateResponse> continuation);

    /**
     * This bodiless POST sends an empty body and yields a VestIdentity.
     */
    @POST("/api/trip-dynamic/anonymous-identity/reserve")
    Object reserveJourneyAnonymousIdentity(Continuation<? super VestIdentity> continuation);

    @POST("/api/trip-dynamic/participant-identity/wear")
    Object wearJourneyIdentity(@Body DynamicId dynamicId, Continuation<? super JourneyVestStatusInfo> continuation);

    @POST("/api/trip-dynamic/participant-identity/unmask")
    Object unmaskJourneyIdentity(@Body DynamicId dynamicId, Continuation<? super JourneyResponse> continuation);

    @GET("/api/trip-dynamic/praise-list")
    Object listJourneyPraises(@Query("dynamicId") long dynamicId, @Query("offset") long offset, Continuation<? super BaseListResponse<UserEntity>> continuation);

    /**
     * Both queries are sent: a null businessTag is dropped, while id is a primitive long and is
     * always present.
     */
    @GET("/api/trip-dynamic/burn-view")
    Object getJourneyBurnView(@Query("id") long id, @Query("businessTag") String businessTag, Continuation<? super UserEntity.Album> continuation);

    @POST("/api/trip-dynamic/vip-media-unlock")
    Object unlockJourneyVipMedia(@Body UnlockJourneyMediaBody unlockJourneyMediaBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/open-anonymous")
    Object openJourneyAnonymous(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/broadcast/praise-add")
    Object addBroadcastPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/broadcast/praise-cancel")
    Object cancelBroadcastPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * A null data value is dropped from the query, so the request then reaches
     * "/api/broadcast/praise-count" with no parameters.
     */
    @GET("/api/broadcast/praise-count")
    Object getBroadcastPraiseCount(@Query("data") String data, Continuation<? super NoticeLikeResponse> continuation);

    @POST("/api/trip-dynamic/comment-praise-add")
    Object addJourneyCommentPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/comment-praise-cancel")
    Object cancelJourneyCommentPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/praise-add")
    Object addJourneyPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/trip-dynamic/praise-cancel")
    Object cancelJourneyPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The quick-answer lists page with an int offset, whereas most other lists here use a long.
     * Both lists yield QuickAnswerTypeResponse items.
     */
    @GET("/api/quick-answer/type-list")
    Object listQuickAnswerTypes(@Query("offset") int offset, Continuation<? super BaseListResponse<QuickAnswerTypeResponse>> continuation);

    @GET("/api/quick-answer/content-list")
    Object listQuickAnswerContents(@Query("offset") int offset, @Query("typeId") long typeId, Continuation<? super BaseListResponse<QuickAnswerTypeResponse>> continuation);

    @POST("/api/quick-answer/create")
    Object createQuickAnswer(@Body CreateQuickAnswerBody createQuickAnswerBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/quick-answer/use")
    Object useQuickAnswer(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/quick-answer/praise-add")
    Object addQuickAnswerPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/quick-answer/praise-cancel")
    Object cancelQuickAnswerPraise(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/like/like-list")
    Object listLikes(@Query("offset") long offset, @Query("sort") String sort, Continuation<? super BaseListResponse<LikelyResponse>> continuation);

    /**
     * level is a boxed Integer and is dropped from the query when null. listFunLikesWithDefaults
     * relies on this and always passes null.
     */
    @GET("/api/like/fun-list")
    Object listFunLikes(@Query("offset") long offset, @Query("level") Integer level, @Query("sort") String sort, Continuation<? super BaseListResponse<LikelyResponse>> continuation);

    /**
     * Adding a like sends a LikeBody and cancelling one sends a SimpleFieldBody. Both yield a
     * LikelyResponse.
     */
    @POST("/api/like/add")
    Object addLike(@Body LikeBody likeBody, Continuation<? super LikelyResponse> continuation);

    @POST("/api/like/cancel")
    Object cancelLike(@Body SimpleFieldBody simpleFieldBody, Continuation<? super LikelyResponse> continuation);

    /**
     * The apply call yields AliVerifyApplyResponse, and the finish call yields the resulting
     * UserEntity.
     */
    @POST("/api/user/apply-icon-self")
    Object applySelfIcon(@Body SimpleFieldBody simpleFieldBody, Continuation<? super AliVerifyApplyResponse> continuation);

    @POST("/api/user/finish-icon-self")
    Object finishSelfIcon(@Body SimpleFieldBody simpleFieldBody, Continuation<? super UserEntity> continuation);

    @POST("/api/black/add")
    Object addBlack(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/black/cancel")
    Object cancelBlack(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/black/list")
    Object listBlacks(@Query("offset") long offset, Continuation<? super BaseListResponse<BlacklistResponse>> continuation);

    @POST("/api/invisible/add")
    Object addInvisible(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/invisible/cancel")
    Object cancelInvisible(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/user/sms-warn-clean")
    Object cleanSmsWarn(Continuation<? super Response<ResponseBody>> continuation);

    /**
     * praise and cancel-praise on the icon send the same AvatarLikeBody and both return the raw
     * response.
     */
    @POST("/api/user/icon-praise")
    Object praiseIcon(@Body AvatarLikeBody avatarLikeBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/user/icon-cancel-praise")
    Object cancelIconPraise(@Body AvatarLikeBody avatarLikeBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Both unlock calls yield a UserEntity rather than a raw response, so an error status throws.
     */
    @POST("/api/like/fun-coin-unlock")
    Object unlockLikeWithFunCoin(@Body SimpleFieldBody simpleFieldBody, Continuation<? super UserEntity> continuation);

    @POST("/api/like/permission-unlock")
    Object unlockLikePermission(@Body SimpleFieldBody simpleFieldBody, Continuation<? super UserEntity> continuation);

    /**
     * This bodiless POST sends an empty body and yields AppStartResponse.
     */
    @POST("/api/user/app-start")
    Object startApp(Continuation<? super AppStartResponse> continuation);

    @GET("/api/config/areacode-info")
    Object listAreaCodes(Continuation<? super BaseListResponse<AreaCodeResponse>> continuation);

    @GET("/api/config/all")
    Object getAllConfig(Continuation<? super ConfigResponse> continuation);

    /**
     * target and teamId are both nullable and skipped when null. For example, a null target with
     * teamId "t1" requests "/api/rate-label/info?teamId=t1".
     */
    @GET("/api/rate-label/info")
    Object getRateLabelInfo(@Query("target") Long target, @Query("teamId") String teamId, Continuation<? super RateLabelResponse> continuation);

    /**
     * On top of the nullable target, teamId and type, offset is a primitive long and is always
     * sent.
     */
    @GET("/api/rate-label/config")
    Object getRateLabelConfig(@Query("target") Long target, @Query("teamId") String teamId, @Query("type") String type, @Query("offset") long offset, Continuation<? super RateLabelResponse> continuation);

    @POST("/api/rate-label/create")
    Object createRateLabel(@Body RateLabelBody rateLabelBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/config/coin-consume-level")
    Object listCoinConsumeLevels(Continuation<? super BaseListResponse<LevelResponse>> continuation);

    /**
     * UserConfigBody serves both as the POST body here and as the result type of the GET below, so
     * the value read back has the same shape as the value saved.
     */
    @POST("/api/user/config-setting")
    Object setUserConfig(@Body UserConfigBody userConfigBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/user/config-setting")
    Object getUserConfig(Continuation<? super UserConfigBody> continuation);

    /**
     * The push setting is saved with a PushSaveParam but read back as a PushSettingsResponse, so
     * these two shapes differ.
     */
    @POST("/api/push/setting")
    Object savePushSetting(@Body PushSaveParam pushSaveParam, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/push/current")
    Object getPushSettings(Continuation<? super PushSettingsResponse> continuation);

    /**
     * lng and lat are boxed Doubles: when null, Retrofit leaves the header out instead of sending
     * it empty. For example, null coordinates, null tags, offset 20, continueTag false and null
     * launchCount give "?offset=20&continueTag=false" with no location headers.
     */
    @GET("/api/user/recommend-nears")
    Object listRecommendedNears(@Header("lng") Double lng, @Header("lat") Double lat, @Query("tags") String tags, @Query("offset") long offset, @Query("continueTag") boolean continueTag, @Query("launchCount") Integer launchCount, Continuation<? super BaseListResponse<NearByResponse>> continuation);

    @GET("/api/user/recommend-target-tag")
    Object listRecommendedTargetTag(@Query("gender") String gender, @Query("offset") long offset, Continuation<? super BaseListResponse<NearByResponse>> continuation);

    /**
     * allowUnsafeNonAsciiValues lets the city header carry characters outside ASCII, which OkHttp
     * would otherwise reject with IllegalArgumentException. A null city, lng or lat is left out.
     */
    @POST("/api/user/active")
    Object activateUser(@Header("lng") Double lng, @Header("lat") Double lat, @Header(allowUnsafeNonAsciiValues = true, value = "city") String city, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * As in listRecommendedNears, null coordinates drop their headers and a null launchCount drops
     * its query, while offset is always sent.
     */
    @GET("/api/user/recommend-stages")
    Object listRecommendedStages(@Header("lng") Double lng, @Header("lat") Double lat, @Query("offset") long offset, @Query("launchCount") Integer launchCount, Continuation<? super BaseListResponse<NearByResponse>> continuation);

    /**
     * This bodiless POST sends an empty body and no location headers, unlike activateUser.
     */
    @POST("/api/user/refresh-location")
    Object refreshLocation(Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/user/revive-icon")
    Object reviveIcon(@Body UserReviveIconBody userReviveIconBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/user/card-data")
    Object getUserCardData(Continuation<? super UserCardDataResponse> continuation);

    /**
     * This is a GET that returns the raw response. Success is known only from the status.
     */
    @GET("/api/user/clean-card-viewed")
    Object cleanCardViewed(Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Both card calls send a SwipeCardBody. load yields a UserEntity and change yields a
     * LikelyResponse.
     */
    @POST("/api/user/load-nears-card")
    Object loadNearsCard(@Body SwipeCardBody swipeCardBody, Continuation<? super UserEntity> continuation);

    @POST("/api/user/change-nears-card")
    Object changeNearsCard(@Body SwipeCardBody swipeCardBody, Continuation<? super LikelyResponse> continuation);

    /**
     * reportUser and reportJourney send the same ReportBody type and both return the raw response.
     */
    @POST("/api/user/report")
    Object reportUser(@Body ReportBody reportBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/user/edit-account-id")
    Object editAccountId(@Body SimpleFieldBody simpleFieldBody, Continuation<? super UserEntity> continuation);

    /**
     * pre-edit sends the same EditUserBody as editUser but returns the raw response instead of a
     * UserEntity.
     */
    @POST("/api/user/pre-edit")
    Object preEditUser(@Body EditUserBody editUserBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The reasons come back as a plain List, and deleteAccount below sends an
     * AccountDeletionReasonBody.
     */
    @GET("/api/user/deletion-reasons")
    Object listDeletionReasons(Continuation<? super List<AccountDeletionReasonResponse>> continuation);

    @POST("/api/user/delete")
    Object deleteAccount(@Body AccountDeletionReasonBody accountDeletionReasonBody, Continuation<? super AccountDeletionReceiptResponse> continuation);

    /**
     * The apply call sends an AliVerifyRealIdApplyBody. The finish call sends a SimpleFieldBody
     * and yields AliVerifyFinishResponse.
     */
    @POST("/api/cert/id-card-aliyun-apply-app")
    Object applyIdCardAliyun(@Body AliVerifyRealIdApplyBody aliVerifyRealIdApplyBody, Continuation<? super AliVerifyApplyResponse> continuation);

    @POST("/api/cert/id-card-aliyun-finish-app")
    Object finishIdCardAliyun(@Body SimpleFieldBody simpleFieldBody, Continuation<? super AliVerifyFinishResponse> continuation);

    @GET("/api/cert/high-info")
    Object listHighCertInfo(Continuation<? super BaseListResponse<CertResponse>> continuation);

    @POST("/api/cert/high-apply")
    Object applyHighCert(@Body CertBody certBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * offset is always sent, and each label comes back as a TagResponse.
     */
    @GET("/api/user/config-labels")
    Object getUserConfigLabels(@Query("offset") long offset, Continuation<? super BaseListResponse<TagResponse>> continuation);

    @GET("/api/user/score-detail")
    Object getUserScoreDetail(Continuation<? super UserScoreResponse> continuation);

    @POST("/api/user/apply-faceless-cert")
    Object applyFacelessCert(@Body CertNoFaceBody certNoFaceBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/user/invite-icon-cert")
    Object inviteIconCert(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/user/burn-deleted-self")
    Object burnDeletedSelf(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    @POST("/api/user/burn-deleted-vip")
    Object burnDeletedVip(@Body SimpleFieldBody simpleFieldBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * A null data value is omitted from the query, and the result is a DyProfileResponse.
     */
    @GET("/api/user/douyin-profile-link")
    Object getDouyinProfileLink(@Query("data") String data, Continuation<? super DyProfileResponse> continuation);

    @GET("/api/config/favourite-info")
    Object listFavouriteInfo(Continuation<? super BaseListResponse<InterestEntity>> continuation);

    @GET("/api/config/city-info")
    Object listCityInfo(Continuation<? super BaseListResponse<CityEntity>> continuation);

    @POST("/api/user-event/card")
    Object reportCardEvent(@Body ReportSwipeBody reportSwipeBody, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * The wallet index uses the generic WalletDetailResponse with WalletResponse items. The income
     * records below use BaseListResponse<WalletResponse> instead.
     */
    @GET("/api/wallet/index-info")
    Object getWalletIndex(Continuation<? super WalletDetailResponse<WalletResponse>> continuation);

    @GET("/api/wallet/income-records")
    Object listWalletIncomeRecords(@Query("offset") long offset, Continuation<? super BaseListResponse<WalletResponse>> continuation);

    @GET("/api/award/invite-info-v2")
    Object listInviteInfo(Continuation<? super BaseListResponse<InviteLogResponse>> continuation);

    /**
     * Both pay calls send an OrderPayBody. This one's generic argument, Map<String, String>, makes
     * the converter read the payload as a string map, while payWithAlipay reads it as a single
     * String.
     */
    @POST("/api/order/wx-pay-app")
    Object payWithWx(@Body OrderPayBody orderPayBody, Continuation<? super OrderPayResponse<Map<String, String>>> continuation);

    /**
     * rechargeWallet and applyCash send the same CashRequestBody and both return the raw response.
     */
    @POST("/api/wallet/wallet-recharge")
    Object rechargeWallet(@Body CashRequestBody cashRequestBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/product/list")
    Object listProducts(@Query("type") String type, Continuation<? super ProductListResponse> continuation);

    @POST("/api/order/zfb-pay-app")
    Object payWithAlipay(@Body OrderPayBody orderPayBody, Continuation<? super OrderPayResponse<String>> continuation);

    @POST("/api/wallet/cash-apply")
    Object applyCash(@Body CashRequestBody cashRequestBody, Continuation<? super Response<ResponseBody>> continuation);

    @GET("/api/official-icon/pack-list")
    Object listOfficialIconPacks(Continuation<? super BaseListResponse<OfficialIconPackResponse>> continuation);

    /**
     * The emoji packs come back as a plain List, whereas the icon packs above are wrapped in
     * BaseListResponse.
     */
    @GET("/api/official-emoji-pack/list")
    Object listOfficialEmojiPacks(Continuation<? super List<OfficialExpressionResponse>> continuation);

    // Default-argument bridge for listFunLikes: level is always null, bit 4 of the mask drops the sort
    static Object listFunLikesWithDefaults(ApiService apiService, long offset, String sort, Continuation continuation, int mask) {
        // Only the bit with value 4 is tested, and every other bit is ignored. A mask of 4 or 6
        // clears sort, while a mask of 0, 1 or 2 keeps the caller's sort.
        if ((mask & 4) != 0) {
            // A null sort makes Retrofit leave the sort query out, so the server gets no sort
            // parameter at all.
            sort = null;
        }
        // Passing a null level drops that query too. For example, offset 0 with mask 4 requests
        // "/api/like/fun-list?offset=0".
        return apiService.listFunLikes(offset, null, sort, continuation);
    }
}
