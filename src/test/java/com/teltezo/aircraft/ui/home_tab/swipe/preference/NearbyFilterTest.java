package com.teltezo.aircraft.ui.home_tab.swipe.preference;

import static com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The nearby filter: opened from the cards' filter icon, a changed gender and certification are saved on the server on leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NearbyFilterTest {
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
    public void aChosenGenderIsSavedAsTheUsersFilter() throws Exception {
        JsonObject me = ServerAccounts.registered("13900000400");
        home = SwipeTest.startHome(me);
        StageFragment stage = (StageFragment) home.get().getSupportFragmentManager().findFragmentByTag("f0");
        SwipeFragment swipe = (SwipeFragment) stage.getChildFragmentManager().findFragmentByTag("f0");
        ((FragmentSwipeBinding) swipe.getContentBinding()).ivFilter.performClick();
        settle(1);
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(NearByPreferenceActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<NearByPreferenceActivity> filter = Robolectric.buildActivity(NearByPreferenceActivity.class, next).setup();
        settle(3);
        filter.get().getBinding().tvGenderMale.performClick();
        // a certification chip is added by a tap and taken out by a second one
        filter.get().getBinding().tvCertAvatar.performClick();
        filter.get().getBinding().tvHasAlbum.performClick();
        filter.get().getBinding().tvHasAlbum.performClick();
        assertTrue(filter.get().getBinding().tvCertAvatar.isSelected());
        filter.get().getOnBackPressedDispatcher().onBackPressed();   // leaving with a changed filter saves it (on an IO thread)
        com.teltezo.aircraft.Screens.await("the filter did not reach the server",
                () -> "male".equals(ServerAccounts.call(me, "/api/user/config-setting", null).get("filterGender").getAsString()));
        JsonObject config = ServerAccounts.call(me, "/api/user/config-setting", null);
        assertEquals(config.toString(), "male", config.get("filterGender").getAsString());
        assertEquals(config.toString(), "[\"avatar\"]", config.get("filterCerts").toString());
        filter.pause().stop().destroy();
    }
}
