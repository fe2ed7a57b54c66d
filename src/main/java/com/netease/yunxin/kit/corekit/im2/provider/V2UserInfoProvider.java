/*
 * Adapts the SDK user service to two calling styles: FetchCallback methods and Continuation
 * methods that deliver a ResultInfo. Every SDK call goes through the single userService reference,
 * which is fetched once when the class initializes. User lookup, cloud fetch and profile update
 * first check the shared userDelegate at call time and use it instead of the SDK when it is set.
 * Success results pass through unchanged. Failures become an error code plus text, either as
 * FetchCallback.onError arguments or as an ErrorMsg inside a failed ResultInfo.
 */
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserListener;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.nimlib.sdk.v2.user.params.V2NIMUserUpdateParams;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.extend.V2IUserInfoDelegate;
import com.netease.yunxin.kit.corekit.model.ErrorMsg;
import com.netease.yunxin.kit.corekit.model.ResultInfo;

import java.util.List;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

/**
 * Facade over the SDK user service. Most methods are static, but addUserToBlockList,
 * removeUserFromBlockList and the Continuation overloads are instance methods and are reached
 * through INSTANCE. Block-list operations and listeners always go straight to userService and
 * never consult the delegate.
 */
public final class V2UserInfoProvider {
    private static final String TAG = "UserInfoProvider";

    /**
     * Static, so one delegate applies process-wide. When it is set, getUserInfo,
     * getUserListFromCloud and updateSelfUserProfile (both the callback and the Continuation
     * forms) bypass userService completely.
     */
    private static V2IUserInfoDelegate userDelegate;

    /**
     * The constructor touches no fields, so building INSTANCE here is harmless even though
     * userService is not assigned until the static block further down runs. Constructor logic that
     * used userService would see null.
     */
    public static final V2UserInfoProvider INSTANCE = new V2UserInfoProvider();

    /**
     * Assigned exactly once in the static initializer, and shared by every static and instance
     * method. Listener registrations and block-list changes therefore all reach the same service
     * object.
     */
    private static final V2NIMUserService userService;

    private V2UserInfoProvider() {
    }

    /**
     * Get users' information, through the delegate if one is set
     */
    public static final void getUserInfo(
            List<String> accountIds, FetchCallback<List<V2NIMUser>> callback
    ) {
        // userDelegate is read on each call, so setting or removing a delegate affects only later
        // calls. A request already handed to the SDK or the delegate still reports through that
        // path.
        if (userDelegate != null) {
            userDelegate.getUserInfo(accountIds, callback);
        } else {
            // The lambdas adapt the SDK's separate success and failure callbacks into one
            // FetchCallback. With a null callback the SDK call still runs and its outcome is
            // discarded.
            userService.getUserList(
                    accountIds,
                    (V2NIMSuccessCallback<List<V2NIMUser>>) users -> notifyGetUserInfoSuccess(callback, users),
                    (V2NIMFailureCallback) error -> notifyGetUserInfoFailure(callback, error)
            );
        }
    }

    /**
     * Pull users' information from the cloud
     */
    public static final void getUserListFromCloud(
            List<String> accountIds, FetchCallback<List<V2NIMUser>> callback
    ) {
        if (userDelegate != null) {
            // The delegate has a separate fetchUserInfo entry point, so a delegate can treat cloud
            // fetches differently from the getUserInfo lookups above.
            userDelegate.fetchUserInfo(accountIds, callback);
        } else {
            userService.getUserListFromCloud(
                    accountIds,
                    (V2NIMSuccessCallback<List<V2NIMUser>>) users -> notifyGetUserListFromCloudSuccess(callback, users),
                    (V2NIMFailureCallback) error -> notifyGetUserListFromCloudFailure(callback, error)
            );
        }
    }


    /**
     * Get the block list as a list of account ids
     */
    public static final void getBlockList(FetchCallback<List<String>> callback) {
        // No delegate check here: the block list always comes from the SDK, as a list of account
        // id strings rather than user objects.
        userService.getBlockList(
                (V2NIMSuccessCallback<List<String>>) v2NIMUsers -> notifyGetBlockListSuccess(callback, v2NIMUsers),
                (V2NIMFailureCallback) error -> notifyGetBlockListFailure(callback, error)
        );
    }

    /**
     * Modify current account information
     */
    public static final void updateSelfUserProfile(
            V2NIMUserUpdateParams userUpdate, FetchCallback<Void> callback
    ) {
        if (userDelegate != null) {
            userDelegate.updateUserInfo(userUpdate, callback);
        } else {
            userService.updateSelfUserProfile(
                    userUpdate,
                    (V2NIMSuccessCallback<Void>) v2NIMUsers -> notifyUpdateSelfUserProfileSuccess(callback, v2NIMUsers),
                    (V2NIMFailureCallback) error -> notifyUpdateSelfUserProfileFailure(callback, error)
            );
        }
    }

    /**
     * Add a new listener to the user information change
     */
    public static final void addUserListener(V2NIMUserListener listener) {
        // Listeners receive SDK change events directly. Data returned by a delegate does not
        // produce listener callbacks from this class.
        userService.addUserListener(listener);
    }

    /**
     * remove a listener
     */
    public static final void removeUserListener(V2NIMUserListener listener) {
        userService.removeUserListener(listener);
    }

    /**
     * Blacklist, add a person to your blacklist
     */
    public final void addUserToBlockList(String accountId, FetchCallback<Void> callback) {
        // Unlike its neighbours this is an instance method, so callers use
        // INSTANCE.addUserToBlockList. The Void success value is forwarded as is.
        userService.addUserToBlockList(accountId,
                (V2NIMSuccessCallback<Void>) v2NIMUsers -> notifyAddUserToBlockListSuccess(callback, v2NIMUsers),
                (V2NIMFailureCallback) error -> notifyAddUserToBlockListFailure(callback, error));
    }

    /**
     * Blacklist, remove a person from your blacklist.
     */
    public final void removeUserFromBlockList(
            String accountId, FetchCallback<Void> callback
    ) {
        userService.removeUserFromBlockList(accountId,
                (V2NIMSuccessCallback<Void>) v2NIMUsers -> notifyRemoveUserFromBlockListSuccess(callback, v2NIMUsers),
                (V2NIMFailureCallback) error -> notifyRemoveUserFromBlockListFailure(callback, error));
    }

    /**
     * set delegate to implement to get userinfo
     */
    public static final void setUserDelegate(V2IUserInfoDelegate delegate) {
        // Replaces any earlier delegate instead of chaining it. Passing null has the same effect
        // as removeUserDelegate and restores SDK routing.
        userDelegate = delegate;
    }

    /**
     * remove delegate set by setUserDelegate(...)
     */
    public static final void removeUserDelegate() {
        userDelegate = null;
    }

    /**
     * Each notify helper checks the callback for null so callers may pass null to fire and forget.
     * The success helpers forward the SDK value untouched.
     */
    private static final void notifyGetUserInfoSuccess(
            FetchCallback<List<V2NIMUser>> callback, List<V2NIMUser> userList
    ) {
        if (callback != null) {
            callback.onSuccess(userList);
        }
    }

    /**
     * Failure helpers flatten a V2NIMError into its code and description. An error whose getCode()
     * is 5 and getDesc() is "x" arrives as onError(5, "x"). The description is passed unchanged
     * even when it is null.
     */
    private static final void notifyGetUserInfoFailure(
            FetchCallback<List<V2NIMUser>> callback, V2NIMError error
    ) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    private static final void notifyGetUserListFromCloudSuccess(
            FetchCallback<List<V2NIMUser>> callback, List<V2NIMUser> userList
    ) {
        if (callback != null) {
            callback.onSuccess(userList);
        }
    }

    private static final void notifyGetUserListFromCloudFailure(
            FetchCallback<List<V2NIMUser>> callback, V2NIMError error
    ) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    private static final void notifyGetBlockListSuccess(
            FetchCallback<List<String>> callback, List<String> userList
    ) {
        if (callback != null) {
            callback.onSuccess(userList);
        }
    }

    private static final void notifyGetBlockListFailure(
            FetchCallback<List<String>> callback, V2NIMError error
    ) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    private static final void notifyAddUserToBlockListSuccess(
            FetchCallback<Void> callback, Void user
    ) {
        if (callback != null) {
            callback.onSuccess(user);
        }
    }

    private static final void notifyAddUserToBlockListFailure(
            FetchCallback<Void> callback, V2NIMError error
    ) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    private static final void notifyRemoveUserFromBlockListSuccess(
            FetchCallback<Void> callback, Void user
    ) {
        if (callback != null) {
            callback.onSuccess(user);
        }
    }

    private static final void notifyRemoveUserFromBlockListFailure(
            FetchCallback<Void> callback, V2NIMError error
    ) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    private static final void notifyUpdateSelfUserProfileSuccess(
            FetchCallback<Void> callback, Void v2NIMUsers
    ) {
        if (callback != null) {
            callback.onSuccess(v2NIMUsers);
        }
    }

    private static final void notifyUpdateSelfUserProfileFailure(
            FetchCallback<Void> callback, V2NIMError error
    ) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }


    static {
        // Runs after INSTANCE is constructed because static initializers execute in textual order.
        // No method can run before this assignment completes.
        userService = NIMClient.getService(V2NIMUserService.class);
    }


    /**
     * Get users' information, through the delegate if one is set
     */
    public final Object getUserList(List<String> accountIds, Continuation<? super ResultInfo<List<V2NIMUser>>> continuation) {
        // Each of the Continuation methods returns wrapper.getOrThrow() once its callbacks are
        // registered. The result itself is always delivered through wrapper.resumeWith from a
        // callback.
        SafeContinuation wrapper = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

        if (userDelegate != null) {
            // The raw cast lets a callback typed with List<? extends V2NIMUser> be passed where
            // getUserInfo takes FetchCallback<List<V2NIMUser>>, as the static getUserInfo passes
            // it.
            userDelegate.getUserInfo(accountIds, (FetchCallback) new FetchCallback<List<? extends V2NIMUser>>() {
                @Override
                public void onSuccess(List<? extends V2NIMUser> userList) {
                    // The single-argument ResultInfo constructor marks a success that carries the
                    // list.
                    wrapper.resumeWith(new ResultInfo<>(userList));
                }

                @Override
                public void onError(int errorCode, String messageAttachment) {
                    // On the delegate path a null message becomes "" so the ErrorMsg always holds
                    // text. The SDK path below passes getDesc() through without that substitution.
                    wrapper.resumeWith(new ResultInfo<>(
                            null,
                            false,
                            new ErrorMsg(errorCode, messageAttachment == null ? "" : messageAttachment))
                    );
                }
            });
        } else {
            userService.getUserList(
                    accountIds,
                    new V2NIMSuccessCallback<List<V2NIMUser>>() {
                        @Override
                        public void onSuccess(List<V2NIMUser> users) {
                            // The SDK success wraps the list the same way as the delegate branch,
                            // so callers cannot tell which source answered.
                            wrapper.resumeWith(new ResultInfo<>(users));
                        }
                    },
                    new V2NIMFailureCallback() {
                        @Override
                        public void onFailure(V2NIMError error) {
                            wrapper.resumeWith(new ResultInfo<>(
                                    null,
                                    false,
                                    new ErrorMsg(error.getCode(), error.getDesc())));
                        }
                    }
            );
        }

        // SafeContinuation accepts only one resume, and a second resumeWith throws
        // IllegalStateException, so each request must complete once. If a callback already ran
        // synchronously, getOrThrow returns that ResultInfo directly; otherwise it returns the
        // suspension marker and the caller resumes later.
        return wrapper.getOrThrow();
    }

    /**
     * Get the block list as a list of account ids
     */
    public final Object getBlockList(Continuation<? super ResultInfo<List<String>>> continuation) {
        // Like the callback form, this never consults the delegate even when one is set.
        SafeContinuation wrapper = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

        userService.getBlockList(
                new V2NIMSuccessCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> users) {
                        wrapper.resumeWith(new ResultInfo<>(users));
                    }
                },
                new V2NIMFailureCallback() {
                    @Override
                    public void onFailure(V2NIMError error) {
                        // A failure still resumes normally with a ResultInfo whose success flag is
                        // false, rather than resuming with an exception. Callers must inspect the
                        // flag instead of catching.
                        wrapper.resumeWith(new ResultInfo<>(
                                null,
                                false,
                                new ErrorMsg(error.getCode(), error.getDesc())));
                    }
                }
        );

        return wrapper.getOrThrow();
    }

    /**
     * Modify current account information
     */
    public final Object updateSelfUserProfile(V2NIMUserUpdateParams userUpdate, Continuation<? super ResultInfo<Void>> continuation) {
        SafeContinuation wrapper = new SafeContinuation(IntrinsicsKt.intercepted(continuation));

        if (userDelegate != null) {
            userDelegate.updateUserInfo(userUpdate, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    // The delegate's data argument is ignored and null is wrapped. For Void the
                    // two are the same.
                    wrapper.resumeWith(new ResultInfo<>(null));
                }

                @Override
                public void onError(int errorCode, String messageAttachment) {
                    wrapper.resumeWith(new ResultInfo<>(
                            null,
                            false,
                            new ErrorMsg(errorCode, messageAttachment == null ? "" : messageAttachment))
                    );
                }
            });
        } else {
            userService.updateSelfUserProfile(
                    userUpdate,
                    new V2NIMSuccessCallback<Void>() {
                        @Override
                        public void onSuccess(Void v2NIMUsers) {
                            // Forwards the SDK's Void value, which in practice is null, so both
                            // branches produce a success ResultInfo carrying null.
                            wrapper.resumeWith(new ResultInfo<>(v2NIMUsers));
                        }
                    },
                    new V2NIMFailureCallback() {
                        @Override
                        public void onFailure(V2NIMError error) {
                            wrapper.resumeWith(new ResultInfo<>(
                                    null,
                                    false,
                                    new ErrorMsg(error.getCode(), error.getDesc())));
                        }
                    }
            );
        }


        // Same contract as the other Continuation methods: either the already-delivered result or
        // the suspension marker is returned.
        return wrapper.getOrThrow();
    }
}
