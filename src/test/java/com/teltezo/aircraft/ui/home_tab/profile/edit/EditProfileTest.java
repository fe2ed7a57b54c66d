package com.teltezo.aircraft.ui.home_tab.profile.edit;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.call;
import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.clickText;
import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.find;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.tag.interest.InterestView;
import com.teltezo.aircraft.databinding.ActivityEditProfileBinding;
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Editing the profile: a new nickname, a picked interest, two questions' answers (one edited) and a city, saved, reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditProfileTest {
    @BeforeClass
    public static void startApiServer() throws java.io.IOException {
        SettingsTest.startApiServer();
    }

    @Test
    public void aNewNicknameIsSaved() throws Exception {
        String token = SettingsTest.logIn();
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class).setup();
        try {
            ActivityEditProfileBinding b = edit.get().getBinding();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            b.infoName.performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) find(dialog, EditText.class)).setText("Captain");
            clickText(dialog, "确定");
            b.llInterest.binding.tvAddTag.performClick();                     // 添加: the interest picker opens
            android.content.Intent pick = shadowOf(edit.get()).getNextStartedActivityForResult().intent;
            ActivityController<InterestActivity> picker = Robolectric.buildActivity(InterestActivity.class, pick).setup();
            await("the picker shows no interests", () -> picker.get().getBinding().rvTags.getChildCount() > 0);
            shadowOf(Looper.getMainLooper()).idle();
            android.view.ViewGroup firstRow = ((InterestView) picker.get().getBinding().rvTags.getChildAt(0).findViewById(R.id.interest_tag)).binding.rvTags;
            firstRow.getChildAt(0).findViewById(R.id.tv_tag_item).performClick();   // 健身
            picker.get().submitSelection();                                    // 保存
            shadowOf(edit.get()).receiveResult(pick, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(java.util.List.of("健身"), b.llInterest.getValue());
            answerQuestions(b.llQuestion);
            b.btnSave.performClick();
            await("the server did not keep the two answers", () -> {
                try {
                    String quiz = String.valueOf(call("GET", "/api/user/self", token, null).get("quizResult"));
                    return quiz.contains("周末去海边看日出") && quiz.contains("最爱重庆火锅") && !quiz.contains("周末去爬山");
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            await("the server did not keep the interest", () -> {
                try {
                    return String.valueOf(call("GET", "/api/user/self", token, null).get("favourites")).contains("健身");
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            await("the server kept the old nickname", () -> {
                try {
                    return "Captain".equals(String.valueOf(call("GET", "/api/user/self", token, null).get("username")).replace("\"", ""));
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            edit.pause().stop().destroy();
        }
    }

    /**
     * On a QuestionView of an open screen, as a user would: 添加问题 lists the server's questions, two are answered (周末去爬山
     * to the first, 最爱重庆火锅 to the second), then the first answer is tapped and changed to 周末去海边看日出 (a blank answer
     * leaves 完成 disabled). The rows then show both questions with their answers.
     */
    public static void answerQuestions(View questions) throws Exception {
        for (int pick = 0; pick < 2; pick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));   // 添加问题 drops taps within 300 ms
            questions.findViewById(com.teltezo.aircraft.common.R.id.ll_add).performClick();
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(com.teltezo.aircraft.common.R.id.rv_questions);
            int row = pick;
            await("the questions did not load", () -> list.getChildCount() > row);
            list.getChildAt(pick).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            type(pick == 0 ? "周末去爬山" : "最爱重庆火锅");
        }
        RecyclerView rows = questions.findViewById(com.teltezo.aircraft.common.R.id.ll_questions);
        rows.getChildAt(0).findViewById(com.teltezo.aircraft.common.R.id.ll_question_item).performClick();
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("周末去爬山", ((EditText) find(input, EditText.class)).getText().toString());
        ((EditText) find(input, EditText.class)).setText(" ");
        assertFalse(input.findViewById(com.teltezo.aircraft.common.R.id.btn_done).isEnabled());
        type("周末去海边看日出");
        assertEquals("靠窗还是靠过道？周末去海边看日出 海边还是山里？最爱重庆火锅", rowText(rows, 0) + " " + rowText(rows, 1));
    }

    private static void type(String answer) {
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(input, EditText.class)).setText(answer);
        clickText(input, "完成");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(RecyclerView rows, int n) {
        View row = rows.getChildAt(n);
        return ((TextView) row.findViewById(com.teltezo.aircraft.common.R.id.tv_question_item_title)).getText() + ""
                + ((TextView) row.findViewById(com.teltezo.aircraft.common.R.id.tv_question_item_answer)).getText();
    }

    @Test
    public void aSearchedCityBecomesTheBaseCityAndTheAbroadPageOffersTheInputRow() throws Exception {
        String token = SettingsTest.logIn();
        com.teltezo.aircraft.common.manager.ConfigManager.getInstance().refresh();   // as the start does: the cities
        await("the cities did not load", () -> com.teltezo.aircraft.common.manager.ConfigManager.getInstance().getOnAllCityInfo().getValue() != null);
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class).setup();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            edit.get().getBinding().infoBase.performClick();                  // 常驻城市: the city picker
            android.app.Dialog picker = ShadowDialog.getLatestDialog();
            ((androidx.viewpager2.widget.ViewPager2) picker.findViewById(com.teltezo.aircraft.common.R.id.vp_pager)).setCurrentItem(1, false);
            await("the abroad page has no input row", () -> picker.getWindow().getDecorView().findViewById(com.teltezo.aircraft.common.R.id.cl_input_city) != null);
            ((android.widget.TextView) picker.findViewById(com.teltezo.aircraft.common.R.id.et_search)).setText("上海");
            androidx.recyclerview.widget.RecyclerView found = picker.findViewById(com.teltezo.aircraft.common.R.id.rv_search);
            await("the search found nothing", () -> found.getChildCount() > 0);
            found.getChildAt(0).findViewById(com.teltezo.aircraft.common.R.id.tv_single_item).performClick();
            edit.get().getBinding().btnSave.performClick();
            await("the server did not keep the city", () -> {
                try {
                    return String.valueOf(call("GET", "/api/user/self", token, null).get("baseCity")).contains("上海");
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            edit.pause().stop().destroy();
        }
    }

    @Test
    public void aNinthInterestSaysTheLimit() throws Exception {
        SettingsTest.logIn();
        ActivityController<InterestActivity> picker = Robolectric.buildActivity(InterestActivity.class).setup();
        try {
            android.view.ViewGroup rows = picker.get().getBinding().rvTags;
            await("the picker shows no interests", () -> rows.getChildCount() > 3);
            shadowOf(Looper.getMainLooper()).idle();
            for (int r = 0, taps = 0; taps < 9; r++) {
                android.view.ViewGroup tags = ((InterestView) rows.getChildAt(r).findViewById(R.id.interest_tag)).binding.rvTags;
                for (int t = 0; t < tags.getChildCount() && taps < 9; t++, taps++) {
                    tags.getChildAt(t).findViewById(R.id.tv_tag_item).performClick();
                }
            }
            assertEquals("最多添加8个", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(8, picker.get().getAdapter().selectedItems.size());
        } finally {
            picker.pause().stop().destroy();
        }
    }

    @Test
    public void aCroppedPhotoBecomesTheAvatarAndTheWholePictureItsCover() throws Exception {
        String token = SettingsTest.logIn();
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class).setup();
        try {
            java.io.File original = picture(edit.get(), "original.png", 96, 64);
            java.io.File cropped = picture(edit.get(), "cropped.png", 64, 64);
            ((EditProfileViewModel) edit.get().getViewModel()).uploadPhotos(android.net.Uri.fromFile(original), android.net.Uri.fromFile(cropped));
            await("the server has no new cover", () -> {
                try {
                    com.google.gson.JsonElement cover = call("GET", "/api/user/self", token, null).get("iconCover");
                    return cover != null && cover.isJsonPrimitive();
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            com.google.gson.JsonObject self = call("GET", "/api/user/self", token, null);
            assertEquals(64, width(self.get("icon").getAsString()));
            assertEquals(96, width(self.get("iconCover").getAsString()));
        } finally {
            edit.pause().stop().destroy();
        }
    }

    private static java.io.File picture(android.content.Context context, String name, int width, int height) throws IOException {
        java.io.File file = new java.io.File(context.getCacheDir(), name);
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int width(String url) throws IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return javax.imageio.ImageIO.read(in).getWidth();
        }
    }
}
