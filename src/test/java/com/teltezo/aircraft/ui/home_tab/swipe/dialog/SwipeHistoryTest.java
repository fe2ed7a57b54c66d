package com.teltezo.aircraft.ui.home_tab.swipe.dialog;

import static com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.settle;
import static com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.texts;
import static com.teltezo.aircraft.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Skipping a card (swipe up) shows the users winked last in the swipe history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SwipeHistoryTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
        System.setProperty("amap.location", "31.23,121.47");
    }

    private ActivityController<HomeActivity> home;

    @After
    public void closeScreen() {
        if (home != null) home.pause().stop().destroy();
    }

    @Test
    public void aSkippedCardShowsTheUsersWinkedLast() throws Exception {
        JsonObject mei = SwipeTest.user("13900000601", "Mei");
        SwipeTest.user("13900000602", "Yun");
        JsonObject me = ServerAccounts.registered("13900000600");
        ServerAccounts.call(me, "/api/like/add", "{\"data\":" + mei.get("id") + "}");   // an earlier wink
        home = SwipeTest.startHome(me);
        StageFragment stage = (StageFragment) home.get().getSupportFragmentManager().findFragmentByTag("f0");
        SwipeFragment swipe = (SwipeFragment) stage.getChildFragmentManager().findFragmentByTag("f0");
        View stack = ((FragmentSwipeBinding) swipe.getContentBinding()).swipeLayout;
        await("no card for Yun", () -> texts(stack, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Yun ")));

        // the finger pushes the card up: first the profile scrolls to its end, then the card goes
        for (int i = 0; i < 6 && swipe.getCardLayoutManager().positionState.topPosition == 0; i++) {
            SwipeTest.drag(stack, 0, -700);
            settle(1);
        }
        // the skip's answer (on an IO thread) opens the history
        Intent[] next = {null};
        await("the swipe history did not open", () -> {
            for (Intent i; (i = shadowOf(home.get()).getNextStartedActivity()) != null; ) {   // past screens the start opened before
                if (SwipeHistoryActivity.class.getName().equals(i.getComponent().getClassName())) return (next[0] = i) != null;
            }
            return false;
        });
        ActivityController<SwipeHistoryActivity> history = Robolectric.buildActivity(SwipeHistoryActivity.class, next[0]).setup();
        await("the swipe history does not list Mei", () -> texts(history.get().getWindow().getDecorView(), new ArrayList<>()).contains("Mei"));
        history.pause().stop().destroy();
    }
}
