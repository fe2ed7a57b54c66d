/*
 * Produces one of many app startup values or actions, picked by the type byte fixed at
 * construction: a cached or system device id, OkHttp clients, a Retrofit instance and ApiService
 * proxies built from values read through getValue on LikeRepository fields, screen navigation, and
 * new list adapters. Actions return Unit.INSTANCE. Types without a case, such as 0, 2, 3, 4 and
 * 18, fall to the default route.
 */
package unnamed;

import com.google.gson.Gson;
import android.content.Intent;
import android.provider.Settings;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.views.dialog.city.BottomCityDialog$CityItemAdapter;
import com.teltezo.aircraft.common.views.notification.AppNotificationBar;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessAdapter;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.carddata.CardDataActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallAdapter;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallGiftRecordAdapter;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallReceivingEmptyAdapter;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallReceivingFooterAdapter;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.android.AndroidDns;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import retrofit2.Retrofit;
import com.blankj.utilcode.util.LogUtils;

public final class StartupTask implements Action2 {
    public final byte type;

    public StartupTask(byte b) 
    {
        this.type = b;
    }

    /**
     * The notification bar is not stored; this only fixes the type to 13, the click-logging
     * action.
     */
    public StartupTask(AppNotificationBar appNotificationBar) 
    {
        this.type = (byte) 13;
    }

    @Override // unnamed.Action2
    public final Object invoke() 
    {
        TimeUnit unit = TimeUnit.SECONDS;
        // retrofit stays null unless the base URL check in type 9 passes; androidId stays empty
        // unless type 6 finds a usable system id.
        Retrofit retrofit = null;
        String androidId = "";
        switch (this.type) {
            case 1:
                return Unit.INSTANCE;
            case 5:
                String storedId = PreferenceStore.of("").getString("cacheRandomAndroidId");
                String randomId = storedId != null ? storedId : "";
                // Generate and persist a new 8-byte id when no valid one is cached
                if (randomId.length() != 16) {
                    byte[] randomBytes = new byte[8];
                    new SecureRandom().nextBytes(randomBytes);
                    // A limit of -1 means no truncation, so the "..." marker is never used; each
                    // byte is turned into text by ActionDispatcher4 and joined with no separator.
                    randomId = ArraysKt.joinToString(randomBytes, "", "", "", -1, "...", (Function1) new ActionDispatcher4((byte) 5));
                    PreferenceStore.of("").putString("cacheRandomAndroidId", randomId);
                }
                return randomId;
            case 6:
                String systemId = Settings.Secure.getString(AppUtils.getApplication().getContentResolver(), "android_id");
                // Null and the one listed constant are both treated as no system id.
                if (!"9774d56d682e549c".equals(systemId) && systemId != null) {
                    androidId = systemId;
                }
                // Fall back to the generated id when no usable system id is available
                return StringUtils4.isBlank(androidId) ? (String) DeviceIds.randomAndroidId.getValue() : androidId;
            case 7:
                // Interceptors run in the order added, so RequestInterceptor sees the request
                // before ResponseInterceptor; type 8 builds the same client without
                // RequestInterceptor. All three timeouts are 15 seconds.
                return new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).addInterceptor(new ResponseInterceptor())
                        .addInterceptor(new NetworkErrorInterceptor()).connectTimeout(15L, unit).readTimeout(15L, unit)
                        .writeTimeout(15L, unit).build();
            case 8:
                return new OkHttpClient.Builder().addInterceptor(new ResponseInterceptor()).addInterceptor(new NetworkErrorInterceptor())
                        .connectTimeout(15L, unit).readTimeout(15L, unit).writeTimeout(15L, unit).build();
            case 9:
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                LikeRepository likeRepository = LikeRepository.INSTANCE;
                // the api.baseUrl system property points the app at another server (a local one in tests)
                HttpUrl url = HttpUrl.get(System.getProperty("api.baseUrl", StringResources.isDebug() ? "https://test-api.example" : "https://api.example"));
                Objects.requireNonNull(url, "baseUrl == null");
                List<String> segments = url.pathSegments();
                if ("".equals(segments.get(segments.size() - 1))) {
                    retrofitBuilder.baseUrl(url);
                    OkHttpClient client;
                    if (StringResources.isDebug()) {
                        // newBuilder copies the shared userApi client, so the body logger is added
                        // only to this Retrofit's client and not to the shared one.
                        OkHttpClient.Builder clientBuilder = ((OkHttpClient) LikeRepository.userApi.getValue()).newBuilder();
                        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new PathBase((byte) 10));
                        logging.level = LogLevel.BODY;
                        client = clientBuilder.addNetworkInterceptor(logging).build();
                    } else {
                        client = (OkHttpClient) LikeRepository.userApi.getValue();
                    }
                    Objects.requireNonNull(client, "client == null");
                    retrofitBuilder.client(client);
                    Gson gson = new Gson();
                    JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    retrofit = retrofitBuilder.build();
                } else {
                    // When fail returns, retrofit is still null and null is returned.
                    ErrorReporter.fail(url, "baseUrl must end in /: ");
                }
                return retrofit;
            case 10:
                LikeRepository likeRepository2 = LikeRepository.INSTANCE;
                // Uses the shared swipeApi Retrofit with its own client unchanged.
                return (ApiService) ((Retrofit) LikeRepository.swipeApi.getValue()).create(ApiService.class);
            case 11:
                LikeRepository likeRepository3 = LikeRepository.INSTANCE;
                Retrofit swipeRetrofit = (Retrofit) LikeRepository.swipeApi.getValue();
                // getClass is called only to throw NullPointerException when the value is null.
                swipeRetrofit.getClass();
                // A copy of the swipe Retrofit, keeping its base URL and converters, with the
                // likeApi client swapped in; type 12 does the same with the userApi client.
                Retrofit.Builder likeBuilder = swipeRetrofit.newBuilder();
                OkHttpClient likeClient = (OkHttpClient) LikeRepository.likeApi.getValue();
                Objects.requireNonNull(likeClient, "client == null");
                likeBuilder.client(likeClient);
                return (ApiService) likeBuilder.build().create(ApiService.class);
            case 12:
                LikeRepository likeRepository4 = LikeRepository.INSTANCE;
                Retrofit swipeRetrofit2 = (Retrofit) LikeRepository.swipeApi.getValue();
                swipeRetrofit2.getClass();
                Retrofit.Builder userBuilder = swipeRetrofit2.newBuilder();
                OkHttpClient userClient = (OkHttpClient) LikeRepository.userApi.getValue();
                Objects.requireNonNull(userClient, "client == null");
                userBuilder.client(userClient);
                return (ApiService) userBuilder.build().create(ApiService.class);
            case 13:
                if (StringResources.isDebug()) {
                    LogUtils.log(3, "AppNotificationBar", "Clicked");
                }
                return Unit.INSTANCE;
            case 14:
                Navigator.startActivity(CardDataActivity.class);
                return Unit.INSTANCE;
            case 15:
                // Passes the current user id and false to AvatarActivity.
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3[]{new Pair3("Long", UserSession.getUserId()), new Pair3("Boolean", Boolean.FALSE)}), AvatarActivity.class);
                return Unit.INSTANCE;
            case 16:
                // Extras select home tab 4 with no second index and false; the flags start
                // HomeActivity as a new task that replaces the existing one, with fade
                // transitions.
                Integer homeTab = 4;
                Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                intent.putExtra("Integer", homeTab);
                intent.putExtra("IntegerSecond", (Serializable) null);
                intent.putExtra("Boolean", false);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.setFlags(268468224);
                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                return Unit.INSTANCE;
            case 17:
                return new HighCertProcessAdapter();
            case 19:
                return new BallAdapter(new DiffCallback((byte) 1));
            case 20:
                return new BallGiftRecordAdapter(new DiffCallback((byte) 1));
            case 21:
                return new BallReceivingEmptyAdapter();
            case 22:
                return new BallReceivingFooterAdapter();
            case 23:
                return new BlacklistAdapter(new DiffCallback((byte) 1));
            case 24:
                BottomCityDialog$CityItemAdapter cityItemAdapter = new BottomCityDialog$CityItemAdapter();
                // The city adapter starts with an empty query.
                cityItemAdapter.currentQuery = "";
                return cityItemAdapter;
            case 25:
                // Types 25 to 27 each return a separate new NumberPickerAdapter.
                return new NumberPickerAdapter();
            case 26:
                return new NumberPickerAdapter();
            case 27:
                return new NumberPickerAdapter();
            case 28:
                WaitsAircraftApp app = ByteEncoder.getApp();
                // Routes to destination 8 with the current user id; the default branch routes to 3
                // with the string "icon".
                app.routeTo(8, MediaFileUtils.toBundle(new Pair3[]{new Pair3("Long", UserSession.getUserId())}));
                return Unit.INSTANCE;
            default:
                ByteEncoder.getApp().routeTo(3, MediaFileUtils.toBundle(new Pair3("String", "icon")));
                return Unit.INSTANCE;
        }
    }
}
