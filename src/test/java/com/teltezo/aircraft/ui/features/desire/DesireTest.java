package com.teltezo.aircraft.ui.features.desire;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;

import android.view.View;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel;
import java.io.IOException;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 38: the wanted-gifts page lists the server's gifts by section; a gift's heart saves it as wanted on the server;
 * on the WeChat page a second tap on the chosen gift opens its share sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DesireTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Before
    public void utilcode() {
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());   // as its content provider does on a device
    }

    @Test
    public void theGiftsAreListedAndAHeartSavesTheGift() throws Exception {
        JsonObject me = Screens.logIn("13670000001");
        Robolectric.buildActivity(DesireActivity.class).setup();
        await("the gifts are not listed", () -> shown("打招呼礼物") != null && shown("玫瑰") != null && shown("私聊钥匙") != null);
        // the 聊天互动礼物 switch (on: no interactive gift asked) turned off keeps the requirement on the server
        View header = shown("聊天互动礼物");
        while (header.findViewById(R.id.sw_task_gift_required) == null) header = (View) header.getParent();
        View setting = header.findViewById(R.id.sw_task_gift_required);
        await("the 聊天互动礼物 switch does not show", setting::isShown);
        setting.performClick();
        await("the interactive-gift requirement is not kept on the server", () -> {
            try {
                return ServerAccounts.call(me, "/api/user/config-setting", null).get("createChatRequires").getAsString().contains("interactionGift");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        View row = shown("玫瑰");
        while (row.findViewById(R.id.iv_badge_like) == null) row = (View) row.getParent();
        row.findViewById(R.id.iv_badge_like).performClick();
        await("the rose is not wanted on the server", () -> {
            try {
                return ServerAccounts.call(me, "/api/want-gift/list?offset=0", null).getAsJsonArray("wantGiftIds").toString().equals("[6001]");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void theChosenGiftsValueShowsInYuan() throws Exception {
        Screens.logIn("13912340313");
        Robolectric.buildActivity(DesireActivity.class).setup();
        await("the rose's value is not shown in yuan", () -> shown("可兑换0.08元") != null);
    }

    @Test
    public void aSecondTapOnTheChosenWechatGiftOpensItsShareSheet() throws Exception {
        Screens.logIn("13670000002");
        Robolectric.buildActivity(DesireActivity.class).setup();
        Screens.tap("微信礼物");
        await("the WeChat page chose no gift", () -> shown("分享") != null);
        View row = shown("分享");
        while (row.getId() != R.id.cl_root_item) row = (View) row.getParent();
        row.performClick();
        await("the share sheet did not open", () -> shown("分享礼物") != null && shown("朋友圈") != null && shown("保存图片") != null);
    }

    @Test
    public void theWechatTabListsTheShareGifts() throws Exception {
        Screens.logIn("13670000003");
        DesireActivity activity = Robolectric.buildActivity(DesireActivity.class).setup().get();
        Screens.tap("微信礼物");
        await("the WeChat page does not list the share gifts", () -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DesirePageFragment && ((DesirePageViewModel) ((DesirePageFragment) f).getViewModel()).getInitialFlag())
                .map(f -> ((DesirePageFragment) f).getGiftAdapter().getItems().toString())
                .anyMatch(items -> items.contains("咖啡约会") && !items.contains("私聊钥匙")));
    }
}
