package com.teltezo.aircraft.common.manager;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.http.response.OfficialExpressionResponse;
import com.teltezo.aircraft.common.http.response.WordResponse;
import java.io.IOException;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** App-wide config: what the server serves (config, words, official emoji, cities) is what the app reads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConfigTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
    }

    @Test
    public void theAppReadsWhatTheServerServes() throws Exception {
        ConfigManager manager = ConfigManager.getInstance();
        // the Application's start loads the words and the official emoji
        await("no words or official emoji after the start",
                () -> manager.getOnAllWords().getValue() != null && manager.getOnOfficialExpressions().getValue() != null);
        List<WordResponse> words = (List<WordResponse>) manager.getOnAllWords().getValue();
        assertTrue(words.stream().anyMatch(w -> w.getWord().equals("vx")));
        assertTrue(manager.getSexWords().stream().anyMatch(w -> w.getWord().equals("约炮")));
        List<OfficialExpressionResponse> packs = (List<OfficialExpressionResponse>) manager.getOnOfficialExpressions().getValue();
        assertEquals("颜色", packs.get(0).getTitle());
        assertTrue(packs.get(0).getEmojis().size() > 0);

        // the operator changes the config; the app's refresh reads it, and the cities with it
        int limit = 40 + (int) (Math.random() * 50);
        ServerAccounts.server().putConfig("encounterMessageLimit", limit);
        manager.refresh();
        await("the served config was not read", () -> ConfigManager.getConfig().getEncounterMessageLimit() == limit);
        await("no cities", () -> manager.getOnAllCityInfo().getValue() != null);
        List<CityEntity> cities = (List<CityEntity>) manager.getOnAllCityInfo().getValue();
        assertTrue(cities.stream().anyMatch(c -> "北京".equals(c.getCity())));
        assertEquals(60, ConfigManager.getConfig().getAgeFilterMax());
    }
}
