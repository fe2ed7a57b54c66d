package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Preconditions;
import androidx.core.view.WindowInsetsCompat;
import com.google.gson.Gson;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMResponse;
import com.alipay.face.network.PopNetHelper;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.utils.LogUtils;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.http.response.DirectBallReceiverResponse;
import com.teltezo.aircraft.databinding.ActivityJourneyLikeBinding;
import com.teltezo.aircraft.databinding.FragmentBallBinding;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.coroutines.Continuation;

/**
 * One handler class serves many unrelated roles. The type byte picks the branch, and target holds
 * the object that branch works on. Each method casts target to the class it expects, so a handler
 * must only be used through the interface that matches how it was built; otherwise the cast throws
 * ClassCastException.
 */
public final class MultiTypeHandler5 implements LoadMoreListener,
        ZIMCallback, AnimatorFactory,
        Callback3 {
    public static final String[] dataProjection = {"_data"};
    public final byte type;
    public Object target;

    public MultiTypeHandler5(byte type) {
        this.type = type;
        switch (type) {
            // Each type with its own setup creates the object its methods will cast target to.
            case 24:
                this.target = new DecelerateInterpolator(1.3f);
                return;
            case 25:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    ErrorReporter.report("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
            case 27:
                // This is the 4-byte scratch buffer that update reuses for each int value.
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                return;
        }
    }

    @Override
    public void loadMoreItems() {
        switch (this.type) {
            case 3:
                ((BallFragment) this.target).getGiftRecordViewModel().loadMore();
                return;
            case 17:
                ((JourneyLikeViewModel) ((JourneyLikeActivity) this.target).getViewModel()).loadMore();
                return;
            default:
                ((WalletViewModel) ((WalletActivity) this.target).getViewModel()).loadMore();
                return;
        }
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult activityResult = (ActivityResult) value;
        // Only RESULT_OK (-1) saves. A cancelled result changes nothing.
        if (activityResult.getResultCode() == -1) {
            ((AttractionViewModel) ((AttractionActivity) this.target).getViewModel()).save();
        }
    }

    @Override
    public boolean canLoadMore() {
        byte mode = this.type;
        boolean canLoad = false;
        switch (mode) {
            case 3:
                {
                    BaseFragment fragment = (BallFragment) this.target;
                    // For type 3, more items load only when refreshLayout.isRefreshing() is false and the
                    // ball state exists and is receiving.
                    if (!((FragmentBallBinding) fragment.getBinding()).refreshLayout.isRefreshing()) {
                        DirectBallReceiverResponse state = (DirectBallReceiverResponse) ((BallViewModel) fragment
                                .getViewModel()).ballState.getValue();
                        if (state != null && state.getReceiving()) {
                            canLoad = true;
                        }
                    }
                    return canLoad;
                }
            case 17:
                {
                    BaseActivity activity = (JourneyLikeActivity) this.target;
                    if (!((ActivityJourneyLikeBinding) activity.getBinding()).srlRefresh.isRefreshing()) {
                        canLoad = true;
                    }
                    return canLoad;
                }
            default:
                return true;
        }
    }

    @Override
    public Animator createAnimator(View view) {
        // The view slides up from its measured height to 0 over 400 ms. An unmeasured view has
        // height 0 and doesn't move.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY",
                new float[]{(float) view.getMeasuredHeight(), 0.0f});
        ofFloat.setDuration(400);
        ofFloat.setInterpolator((DecelerateInterpolator) this.target);
        return ofFloat;
    }

    @Override
    public void onLoadMore() {
        switch (this.type) {
            case 3:
                ((BallFragment) this.target).getGiftRecordViewModel().loadMore();
                return;
            case 17:
                ((JourneyLikeViewModel) ((JourneyLikeActivity) this.target).getViewModel()).loadMore();
                return;
            default:
                ((WalletViewModel) ((WalletActivity) this.target).getViewModel()).loadMore();
                return;
        }
    }

    @Override
    public boolean response(ZIMResponse zIMResponse) {
        ((Continuation) this.target).resumeWith(zIMResponse);
        return true;
    }

    public MultiTypeHandler5(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Target starts out null here; setDelegate can fill it once.
     */
    public MultiTypeHandler5(byte type, boolean unused) {
        this.type = type;
    }
}
