package com.teltezo.aircraft.ui.features.scoring;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.databinding.ActivityScoringBinding;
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

/** Rating a user: the server's labels show, a picked label is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScoringTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    @Test
    public void aPickedLabelReachesTheServer() throws Exception {
        String token = SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000401");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoringActivity.class).putExtra("Long", other.get("id").getAsLong());
        ActivityController<ScoringActivity> scoring = Robolectric.buildActivity(ScoringActivity.class, intent).setup();
        try {
            ActivityScoringBinding b = scoring.get().getBinding();
            await("no labels to pick", () -> b.rvHeartTags.getChildCount() > 1);
            String label = "心动";   // one of the server's labels
            for (int i = 0; i < b.rvHeartTags.getChildCount(); i++) {
                TextView tag = b.rvHeartTags.getChildAt(i).findViewById(R.id.tv_tag);
                if (label.contentEquals(tag.getText())) tag.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            b.btnSubmit.performClick();
            await("the server has no rating with " + label, () -> {
                try {
                    return SettingsTest.call("GET", "/api/rate-label/info?target=" + other.get("id"), token, null)
                            .getAsJsonObject("goodList").toString().contains(label);
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            scoring.pause().stop().destroy();
        }
    }

    @Test
    public void aReopenedRatingShowsItsLabelsAndEditsThem() throws Exception {
        String token = SettingsTest.logIn();
        JsonObject other = ServerAccounts.registered("13900000402");
        SettingsTest.call("POST", "/api/rate-label/create", token, "{\"target\":" + other.get("id") + ",\"goodList\":[\"心动\"]}");   // an earlier rating
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoringActivity.class).putExtra("Long", other.get("id").getAsLong());
        ActivityController<ScoringActivity> scoring = Robolectric.buildActivity(ScoringActivity.class, intent).setup();
        try {
            ActivityScoringBinding b = scoring.get().getBinding();
            await("the earlier rating did not show", () -> b.cardResult.getVisibility() == android.view.View.VISIBLE
                    && b.tvResult.getText().toString().equals("心动"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            b.btnEdit.performClick();
            await("编辑 did not reopen the picked label", () -> b.groupEditing.getVisibility() == android.view.View.VISIBLE
                    && b.rvSelectedTags.getChildCount() == 1);
        } finally {
            scoring.pause().stop().destroy();
        }
    }
}
