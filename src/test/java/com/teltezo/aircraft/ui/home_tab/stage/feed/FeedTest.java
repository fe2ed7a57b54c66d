package com.teltezo.aircraft.ui.home_tab.stage.feed;

import static com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.settle;
import static com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.texts;

import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.databinding.FragmentStageBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest;
import java.util.ArrayList;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The stage tab's second page: the users the server recommends near the user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedTest {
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
    public void theFeedListsUsersNearby() throws Exception {
        SwipeTest.user("13900000301", "Yun");
        home = SwipeTest.startHome(ServerAccounts.registered("13900000300"));
        StageFragment stage = (StageFragment) home.get().getSupportFragmentManager().findFragmentByTag("f0");
        ((FragmentStageBinding) stage.getContentBinding()).tabFeed.performClick();
        settle(5);
        FeedFragment feed = (FeedFragment) stage.getChildFragmentManager().findFragmentByTag("f1");
        // the list loads on an IO thread
        com.teltezo.aircraft.Screens.await("the feed does not list Yun", () -> texts(feed.requireView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("Yun")));
    }
}
