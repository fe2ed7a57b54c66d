/*
 * Hosts a face-verification fragment and forwards the activity lifecycle to a FaceWish handler.
 * onCreate fills a full-screen FrameLayout with a fragment whose class is picked from AppContext
 * settings, then creates the handler. It finishes with error Z1008 or Z7001 if startup failed;
 * otherwise it binds the handler to the fragment, raises window brightness and records screen size
 * and multi-window state. Later lifecycle, back, result and configuration callbacks reach the
 * handler only when it is non-null. A width change in dp after startup closes the activity with
 * Z1044.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTWish;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.toyger.FaceShowElderlyFragment;
import com.veldavan.face.ui.toyger.FaceShowFragment;
import com.veldavan.face.ui.toyger.NearFarFaceShowFragment;

public abstract class ToygerBaseActivity extends BaseActivity2 {

    /**
     * Root view with id android.R.id.primary; both the fragment tag and the replace call use this
     * id.
     */
    public FrameLayout containerLayout;
    /**
     * Stays non-null only when the fragment was committed and implements IDTFragment, because
     * onCreate and onStart cast it to IDTFragment.
     */
    public Fragment hostedFragment;
    /**
     * Receives the lifecycle callbacks; while it is null every forwarding method skips the
     * handler.
     */
    public FaceWish wishHandler;

    /**
     * 屏幕大小 Dp
     * 因为多屏情况下,底层会修改Activity大小,
     * 导致屏幕布局出现问题,所以监听Activity大小。
     *
     */
    public Point screenSize = new Point(0, 0);

    /**
     * Captured once in onCreate and used only for logging.
     */
    public boolean inMultiWindow = false;

    /**
     * Set only at the end of a successful onCreate; onConfigurationChanged ignores width changes
     * within 500 ms of it.
     */
    public long lastConfigTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FaceWish wish;// 入口实现的FaceWish
        FragmentTransaction transaction;
        Fragment fragment;
        super.onCreate(savedInstanceState);
        containerLayout = new FrameLayout(this);
        containerLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        containerLayout.setId(android.R.id.primary);
        setContentView(containerLayout);
        Class fragmentClz = null;

        // A custom fragment class is kept only when it is a Fragment subclass; a null class also
        // passes the test but leaves fragmentClz null.
        if (AppContext.getInstance().customFragmentClass == null || Fragment.class.isAssignableFrom(AppContext.getInstance().customFragmentClass)) {
            fragmentClz = AppContext.getInstance().customFragmentClass;
        }
        // With a custom wish, the custom fragment must also implement IDTWish; otherwise it is
        // dropped and the fallback chain below picks the class.
        if (null != fragmentClz && null != AppContext.getInstance().customWish && !IDTWish.class.isAssignableFrom(fragmentClz)) {
            fragmentClz = null;
        }
        if (null == fragmentClz) {
            String uiMode = AppContext.getInstance().getUiMode();
            // 自定义Fragment > 自定义wish > 远近场 > 老年模式 > 默认
            if (null != AppContext.getInstance().customWish) {
                fragmentClz = AppContext.getInstance().wishFragmentClass;
            } else if (AppContext.getInstance().isNoUiMode()) {
                // No-UI mode chooses no class, so fragmentClz stays null, the null case below is
                // logged, and the activity later finishes with Z7001 unless Z1008 applies first.
                AppContext.getInstance();
            } else if (AppContext.getInstance().isNearFarMode()) {
                fragmentClz = NearFarFaceShowFragment.class;
            } else if (TextUtils.equals(uiMode, "1")) {
                fragmentClz = FaceShowElderlyFragment.class;
            } else {
                fragmentClz = FaceShowFragment.class;
            }
        }

        if (fragmentClz == null) {
            RecordService.getInstance().recordEvent(2, "ToygerActivityInit", "msg", "FragmentClz Null");
        } else {
            try {
                // The tag combines the activity's simple name, the container id and the fragment
                // class, so a fragment that survives recreation is found and reattached rather
                // than added twice.
                String tag = getClass().getSimpleName() + ":" + containerLayout.getId() + ":" + fragmentClz;
                transaction = getFragmentManager().beginTransaction();
                fragment = getFragmentManager().findFragmentByTag(tag);
                if (fragment != null) {
                    // A reused fragment gets the current intent's arguments; when it already has a
                    // bundle they are merged in, and keys from the new intent overwrite old ones.
                    if (fragment.getArguments() == null) {
                        try {
                            fragment.setArguments(buildArguments(getIntent()));
                        } catch (Exception e) {
                            RecordService.getInstance().recordException(e);
                        }
                    } else {
                        fragment.getArguments().putAll(buildArguments(getIntent()));
                    }
                    transaction.attach(fragment);
                } else {
                    fragment = (Fragment) fragmentClz.newInstance();
                    fragment.setArguments(buildArguments(getIntent()));
                    transaction.replace(containerLayout.getId(), fragment, tag);
                }
                // Allowing state loss keeps the commit from throwing if the activity state was
                // already saved.
                transaction.commitAllowingStateLoss();
                hostedFragment = fragment;
            } catch (Exception e) {
                RecordService.getInstance().recordEvent(2, "ToygerActivityInit", "msg", RecordService.getStackTraceString(e));
                // Any failure while creating or committing leaves fragment null, which clears
                // hostedFragment just below.
                fragment = null;
            }
            // the hosted fragment has to implement IDTFragment
            IDTFragment fragmentView = fragment instanceof IDTFragment ? (IDTFragment) fragment : null;
            if (fragmentView == null) {
                hostedFragment = null;
            }
        }
        try {
            if (AppContext.getInstance().customWish != null) {
                Class clazz = AppContext.getInstance().wishClass;
                // A custom wish class must extend FaceVerifyController; otherwise the thrown
                // exception carries its name, or NullWish, into the log below.
                if (null != clazz && FaceVerifyController.class.isAssignableFrom(clazz)) {
                    wish = (FaceWish) clazz.newInstance();
                    this.wishHandler = wish;
                } else {
                    throw new RuntimeException(clazz != null ? clazz.getCanonicalName() : "NullWish");
                }
            } else {
                wish = new FaceVerifyController();
                wishHandler = wish;
            }
            // Re-creates the handler from wishClass when a custom wish is set, or else as a new
            // FaceVerifyController; if this throws, wishHandler keeps the value set just above.
            wishHandler = AppContext.getInstance().customWish != null ? (FaceWish) AppContext.getInstance().wishClass.newInstance() : new FaceVerifyController();
        } catch (Throwable e) {

            RecordService.getInstance().recordEvent(2, "ToygerActivityInit", "msg", RecordService.getStackTraceString(e));
        }
        // A finish status left by an earlier exception takes priority: the status is logged and
        // the activity closes with Z1008 before the fragment and handler are checked.
        if (BaseActivity2.finishStatus.contains("FINISH_WITH_EXCEPTION")) {
            RecordService.getInstance().recordEvent(2, "ToygerActivityInit", "msg", BaseActivity2.finishStatus);
            RecordService.getInstance().recordEvent(2, "ToygerActivityClose", "errCode", "Z1008");
            ToygerLog.INSTANCE.reportError("Z1008", "");
            finish();
        } else if (hostedFragment == null || wishHandler == null) {
            RecordService.getInstance().recordEvent(2, "ToygerActivityClose", "errCode", "Z7001");
            ToygerLog.INSTANCE.reportError("Z7001", "");
            finish();
        } else {
            // Handlers that accept a callback get a CameraCompatHelper before onCreate binds them
            // to the fragment.
            if (wishHandler instanceof CallbackFaceWish) {
                ((CallbackFaceWish) wishHandler).setWishControlCallback(new CameraCompatHelper());
            }
            wishHandler.onCreate((IDTFragment) hostedFragment, this);

            String comeFrom = getIntent().getStringExtra("comeFrom");

            // A launch without a comeFrom extra records one more event under a fixed id.
            if (comeFrom == null) {

                RecordService.getInstance().recordEventCustomZimId("ab05c5fe1172477aa023e3046a6abbd2");

            }
            Window window = getWindow();
            if (window != null) {

                android.view.WindowManager.LayoutParams attributes = window.getAttributes();
                // 1.0F is full brightness, applied to this window only.
                attributes.screenBrightness = 1.0F;
                window.setAttributes(attributes);
            }

            this.inMultiWindow = isInMultiWindowMode();
            Configuration configuration = AppContext.getInstance().getContext().getResources().getConfiguration();
            // Screen size in dp becomes the baseline that onConfigurationChanged compares against.
            screenSize = ScreenUtils2.getScreenSizeDp(configuration);
            lastConfigTime = System.currentTimeMillis();
            RecordService recordService = RecordService.getInstance();
            recordService.recordEvent(2, "configuration", "msg", configuration.toString(), "screenSizeDp", this.screenSize.toString(), "isMultiMode", String.valueOf(this.inMultiWindow));
        }
    }



    @Override
    public final void onResume() {
        super.onResume();

        if (wishHandler != null) {
            wishHandler.onResume();
        }
    }

    @Override
    public final void onStart() {

        super.onStart();

        if (wishHandler != null) {
            // The handler is reattached to the fragment view before every start.
            wishHandler.onViewAttach((IDTFragment) hostedFragment, this);
            wishHandler.onStart();
        }
    }

    @Override
    public final void onPause() {


        super.onPause();

        if (wishHandler != null) {
            wishHandler.onPause();
        }
    }

    @Override
    public final void onStop() {


        super.onStop();

        if (wishHandler != null) {
            wishHandler.onStop();
        }
    }

    @Override
    public final void onDestroy() {


        // The handler is torn down before the activity's own destroy runs.
        if (wishHandler != null) {
            wishHandler.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {


        // Back is consumed when the handler returns true; otherwise, or with no handler, the
        // default back behaviour runs.
        if (wishHandler == null || !wishHandler.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Results go only to the handler, so with no handler they are dropped.
        if (wishHandler != null) {
            wishHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Point newScreenSize = ScreenUtils2.getScreenSizeDp(newConfig);
        long elapsed = System.currentTimeMillis() - this.lastConfigTime;
        // Closes only when the width in dp changed to a known non-zero value more than 500 ms
        // after onCreate, e.g. 360 to 411 dp two seconds in; a zero new width or an earlier change
        // is ignored.
        if (this.screenSize != null && newScreenSize.x != 0 && this.screenSize.x != newScreenSize.x && elapsed > 500) {
            RecordService recordService = RecordService.getInstance();
            recordService.recordEvent(2, "onConfigurationChanged", "screenSize", this.screenSize.toString(), "newScreenSize", newScreenSize.toString(), "newConfig", newConfig == null ? "null" : newConfig.toString());
            ToygerLog.INSTANCE.reportError("Z1044", null);
            finish();
        }
        // The new size is stored in every case, so the next change is compared against it.
        this.screenSize = newScreenSize;
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        RecordService recordService = RecordService.getInstance();
        // Multi-window changes are only logged here; the activity keeps running.
        recordService.recordEvent(2, "onMultiWindowModeChanged", "isInMultiWindowMode", String.valueOf(isInMultiWindowMode), "newConfig", newConfig.toString());
    }
}
