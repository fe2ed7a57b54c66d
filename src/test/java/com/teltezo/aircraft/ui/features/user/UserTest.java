package com.teltezo.aircraft.ui.features.user;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** Another user's profile: the server's user shows, a wink from it reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    /** Opens the profile of a user, as the cards and lists do. */
    public static ActivityController<UserActivity> open(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("Long", userId);
        return Robolectric.buildActivity(UserActivity.class, intent).setup();
    }

    @Test
    public void theProfileShowsTheUserAndWinksThem() throws Exception {
        ShadowChoreographer.setPaused(true);
        String token = SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000601");
        ServerAccounts.call(other, "/api/user/edit", "{\"username\":\"Ada\"}");
        ActivityController<UserActivity> user = open(other.get("id").getAsLong());
        try {
            android.widget.TextView name = user.get().findViewById(R.id.tv_name);
            await("the user's name is not shown", () -> "Ada".contentEquals(name.getText()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            user.get().findViewById(R.id.iv_wink_status).performClick();
            await("the server has no wink", () -> {
                try {
                    return "liked".equals(SettingsTest.call("GET", "/api/like/like-list?offset=0", token, null)
                            .getAsJsonArray("list").get(0).getAsJsonObject().get("likedType").getAsString());
                } catch (IOException | IndexOutOfBoundsException e) {
                    return false;
                }
            });
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void theShyProtectionTurnsOnAndOff() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000603");
        ServerAccounts.call(other, "/api/user/edit", "{\"dyAccount\":\"dy603\",\"emotion\":\"single\",\"demands\":[\"friend\"]}");
        ServerAccounts.call(other, "/api/album/create", "{\"type\":\"image\",\"url\":\"" + System.getProperty("api.baseUrl")
                + "files/official-1\",\"width\":100,\"height\":100}");
        ActivityController<UserActivity> user = open(other.get("id").getAsLong());
        try {
            ((UserViewModel) user.get().getViewModel()).reloadUser(true);   // the more menu's 社恐保护 → 确定开启
            await("no 已开启社恐保护", () -> "已开启社恐保护".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            for (int id : new int[] {R.id.info_dy, R.id.layout_emotion, R.id.layout_lookup, R.id.rv_album}) {   // their blocks (ll_app, ll_feeling, ll_album) are hidden
                assertTrue("a row of a hidden block shows", !user.get().findViewById(id).isShown());
            }
            ((UserViewModel) user.get().getViewModel()).reloadUser(false);   // 社恐保护 again: off, the full page again
            await("no 已关闭社恐保护", () -> "已关闭社恐保护".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            assertTrue("an info row without its label shows", !user.get().findViewById(R.id.info_1).isShown());   // the user has no info rows
            assertTrue("no 抖音 row", user.get().findViewById(R.id.info_dy).isShown());
            assertTrue("她没有上传照片 shows beside the album", !user.get().findViewById(R.id.tv_album_empty).isShown());
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void theLocationHintOpensTheLocationSettingAndThePreviewTheOwnPage() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000609");
        ServerAccounts.call(other, "/api/user/edit", "{\"emotion\":\"single\"}");   // a page with no info at all shows no location hint
        ActivityController<UserActivity> user = open(other.get("id").getAsLong());
        try {
            android.widget.TextView hint = user.get().findViewById(R.id.tv_location_permission);
            await("no location hint", () -> hint.isShown() && "（开启位置授权，即可查看对方位置）".contentEquals(hint.getText().toString()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            hint.performClick();   // the settings, straight on the location row
            Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue("the hint opens no location setting", settings.getComponent().getClassName().endsWith(".SettingsActivity")
                    && settings.getBooleanExtra("Boolean", false));
            user.get().findViewById(R.id.iv_more).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sw_social_fear).performClick();
            SettingsTest.clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "预览社恐保护模式下的主页");
            Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue("the preview is not the own page in that mode", preview.getComponent().getClassName().endsWith(".UserActivity")
                    && preview.getLongExtra("Long", 0L) == unnamed.UserSession.getUserId() && preview.getBooleanExtra("Boolean", false));
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void aBurnAlbumPhotoShowsOnceThenIsBurnt() throws Exception {
        ShadowChoreographer.setPaused(true);
        String token = SettingsTest.logIn();
        JsonObject owner = ServerAccounts.registered("13900000602");
        long photo = burnPhoto(owner);
        ActivityController<UserActivity> user = open(owner.get("id").getAsLong());
        try {
            ActivityController<com.teltezo.aircraft.ui.features.gallery.GalleryActivity> gallery = openFirstPhoto(user);
            await("the photo is not covered", () -> gallery.get().findViewById(R.id.burn_mask) != null && gallery.get().findViewById(R.id.burn_mask).isShown());
            android.view.View mask = gallery.get().findViewById(R.id.burn_mask);
            android.widget.TextView state = gallery.get().findViewById(R.id.tv_burn_state);
            assertTrue("阅后即焚".contentEquals(state.getText()));
            mask.performLongClick();   // the server hands the photo over, it shows with the count-down
            await("the photo is not shown", () -> mask.getAlpha() == 0f && gallery.get().findViewById(R.id.cl_burn_counter).isShown());
            await("the photo is not burnt", () -> "已焚毁".contentEquals(state.getText()) && mask.getAlpha() == 1f);
            gallery.pause().stop().destroy();
            // the server holds the view: the photo shows burnt to this viewer, a second view is refused
            assertTrue(SettingsTest.call("GET", "/api/user/detail/" + owner.get("id").getAsLong(), token, null)
                    .getAsJsonArray("albums").get(0).getAsJsonObject().get("fired").getAsBoolean());
            assertTrue(SettingsTest.call("GET", "/api/user/detail/" + owner.get("id").getAsLong(), token, null)
                    .getAsJsonArray("albums").get(0).getAsJsonObject().get("viewCount").getAsInt() == 1); // the preview was counted
            try {
                SettingsTest.call("GET", "/api/album/burn-view?id=" + photo, token, null);
                throw new AssertionError("a second view was granted");
            } catch (IOException refused) {
                assertTrue(refused.getMessage(), refused.getMessage().contains("burn.viewed"));
            }
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void backWhileABurnAlbumPhotoBurnsClosesIt() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();
        JsonObject owner = ServerAccounts.registered("13900000604");
        burnPhoto(owner);
        ActivityController<UserActivity> user = open(owner.get("id").getAsLong());
        try {
            ActivityController<com.teltezo.aircraft.ui.features.gallery.GalleryActivity> gallery = openFirstPhoto(user);
            await("the photo is not covered", () -> gallery.get().findViewById(R.id.burn_mask).isShown());
            gallery.get().findViewById(R.id.burn_mask).performLongClick();
            com.teltezo.aircraft.common.views.image.burn.FireEffectView fire = gallery.get().findViewById(R.id.fire_effect);
            await("the photo does not burn", () -> fire.animator != null);
            gallery.get().onBackPressed();   // the burn's end is dropped with the page, not run on it
            assertTrue(gallery.get().isFinishing());
            gallery.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void theWinkTipLiesOverThePageLeavingNoBand() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000605");
        ActivityController<UserActivity> user = open(other.get("id").getAsLong());
        try {
            android.widget.TextView id = user.get().findViewById(R.id.tv_account_id);
            await("the user is not shown", () -> id.getText().length() > 0);   // the tip's margin is set with the user
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            android.view.View tip = user.get().findViewById(R.id.cl_wink_tip);   // shown: nothing hides it before a wink
            assertTrue("the wink tip is not over the page where its margin puts it",
                    tip.isShown() && tip.getTop() == user.get().findViewById(R.id.cl_user).getTop() + unnamed.DimenUtils.dpToPx(85));
            assertTrue("a band under the bar where the tip stood",   // no 行程 for this user: the bar is the last row above it
                    user.get().findViewById(R.id.cl_label).getTop() == user.get().findViewById(R.id.fl_bar).getBottom());
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void aHiddenIdShowsAsPrivacyAndTheIdSearchSkipsIt() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000610");
        ServerAccounts.call(other, "/api/user/config-setting", "{\"accountInfoHide\":true,\"accountSearchHide\":true}");   // 账号 ID's two switches
        ActivityController<UserActivity> user = open(other.get("id").getAsLong());
        try {
            android.widget.TextView id = user.get().findViewById(R.id.tv_account_id);
            await("the ID is not hidden", () -> "ID：她设置了隐私保护".contentEquals(id.getText()));
            unnamed.SearchUserDialog search = new unnamed.SearchUserDialog(user.get(), user.get(), found -> kotlin.Unit.INSTANCE);
            search.show();   // the stage's search, by her ID
            ((android.widget.EditText) search.findViewById(R.id.et_search)).setText(other.get("id").getAsString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            search.findViewById(R.id.btn_search).performClick();
            android.widget.TextView state = search.findViewById(R.id.tv_state);
            await("the search found her", () -> state.isShown() && "未找到该用户".contentEquals(state.getText()));
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void aBurnAlbumTileIsOneCellUnderItsMask() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();
        JsonObject owner = ServerAccounts.registered("13900000606");
        burnPhoto(owner);
        ActivityController<UserActivity> user = open(owner.get("id").getAsLong());
        try {
            androidx.recyclerview.widget.RecyclerView album = user.get().findViewById(R.id.rv_album);
            await("the burn tile is not laid out", () -> album.getChildCount() > 0 && album.getChildAt(0).findViewById(R.id.burn_mask).isShown()
                    && album.getChildAt(0).getHeight() > 0);
            android.view.ViewGroup tile = (android.view.ViewGroup) album.getChildAt(0);
            android.view.View photo = tile.findViewById(R.id.iv_album_item);
            android.view.View mask = tile.findViewById(R.id.burn_mask);
            assertTrue("the tile is taller than its column is wide", tile.getHeight() <= tile.getWidth());
            assertTrue("the profile holds the burn photo's address", ((UserAlbumAdapter) album.getAdapter()).getItems().get(0).getUrl() == null);
            assertTrue("the mask does not cover the photo", tile.indexOfChild(mask) > tile.indexOfChild(photo) && mask.getLeft() == photo.getLeft()
                    && mask.getTop() == photo.getTop() && mask.getRight() == photo.getRight() && mask.getBottom() == photo.getBottom());
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void aGiftLockedAlbumShowsItsPermission() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();
        JsonObject owner = ServerAccounts.registered("13900000607");
        burnPhoto(owner);
        ServerAccounts.call(owner, "/api/user/config-setting", "{\"albumPermission\":\"gift\"}");
        ActivityController<UserActivity> user = open(owner.get("id").getAsLong());
        try {
            android.widget.TextView desc = user.get().findViewById(R.id.tv_album_permission_desc);
            await("the album's permission is not shown", () -> desc.isShown() && "可使用「探索解码器」解锁相册".contentEquals(desc.getText()));
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void aLockedAlbumTileShowsTheLockOverItsCoarseCopy() throws Exception {
        ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();
        JsonObject owner = ServerAccounts.registered("13900000608");
        ServerAccounts.call(owner, "/api/album/create", "{\"type\":\"image\",\"url\":\"" + System.getProperty("api.baseUrl")
                + "files/official-1\",\"width\":100,\"height\":100}");
        ServerAccounts.call(owner, "/api/user/config-setting", "{\"albumPermission\":\"wink\"}");
        ActivityController<UserActivity> user = open(owner.get("id").getAsLong());
        try {
            androidx.recyclerview.widget.RecyclerView album = user.get().findViewById(R.id.rv_album);
            await("the tile is not locked", () -> album.getChildCount() > 0 && album.getChildAt(0).findViewById(R.id.locked_mask).isShown());
            com.teltezo.aircraft.common.data.entity.UserEntity.Album photo = ((UserAlbumAdapter) album.getAdapter()).getItems().get(0);
            assertTrue("the lock has no coarse copy, or the profile holds the photo's address",
                    photo.getThumb().endsWith("official-1-blur") && photo.getThumb().equals(photo.getUrl()));
        } finally {
            user.pause().stop().destroy();
        }
    }

    @Test
    public void aParcelledUserKeepsItsLabelsAndItsAlbumsUnlock() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.teltezo.aircraft.common.data.entity.UserEntity user = gson.fromJson("{\"id\":7,\"commonLabels\":[\"跑步\"],"
                + "\"albums\":[{\"id\":5,\"albumId\":9,\"album\":\"旅行\",\"unlockCost\":20,\"unlocked\":true}]}",
                com.teltezo.aircraft.common.data.entity.UserEntity.class);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        user.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        com.teltezo.aircraft.common.data.entity.UserEntity read = com.teltezo.aircraft.common.data.entity.UserEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        com.teltezo.aircraft.common.data.entity.UserEntity.Album album = read.getAlbums().get(0);
        assertTrue("the labels are lost", gson.toJson(read).contains("\"commonLabels\":[\"跑步\"]"));
        assertTrue("the album's unlock is lost", album.getAlbumId() == 9 && "旅行".equals(album.getAlbum())
                && album.getUnlockCost() == 20 && album.getUnlocked());
    }

    /** A burn-after-view photo in the owner's album: its id. */
    private static long burnPhoto(JsonObject owner) throws Exception {
        long photo = ServerAccounts.call(owner, "/api/album/create", "{\"type\":\"image\",\"url\":\"" + System.getProperty("api.baseUrl")
                + "files/official-1\",\"width\":100,\"height\":100}").get("id").getAsLong();
        ServerAccounts.call(owner, "/api/album/burn-on", "{\"data\":" + photo + "}");
        return photo;
    }

    /** The profile's first album photo opened in the gallery. */
    private static ActivityController<com.teltezo.aircraft.ui.features.gallery.GalleryActivity> openFirstPhoto(ActivityController<UserActivity> user) throws Exception {
        androidx.recyclerview.widget.RecyclerView album = user.get().findViewById(R.id.rv_album);
        await("the album photo is not listed", () -> album.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        album.getChildAt(0).findViewById(R.id.iv_album_item).performClick();
        ActivityController<com.teltezo.aircraft.ui.features.gallery.GalleryActivity> gallery = Robolectric.buildActivity(
                com.teltezo.aircraft.ui.features.gallery.GalleryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        return gallery;
    }
}
