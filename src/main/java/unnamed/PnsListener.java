package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.teltezo.aircraft.common.data.entity.ReportOption;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.scoring.ScoringTagAdapter;
import com.teltezo.aircraft.ui.features.user.report.ReportAdapter;
import com.teltezo.aircraft.ui.features.web.WebActivity;
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions and lazy factories; the kind picks the work: 0 the one-key page's custom
 * view switches to phone login, 1 to 4 the login pages' agreement links, 7 the device id provider,
 * 18, 22 and 25 to 28 the adapters of the push settings, report and scoring pages, 23 and 24 the
 * report page's reasons (a user, a journey).
 */
public final class PnsListener implements Function0<Object> {
    // the same terms pages the one-key auth page links
    private static final String USER_AGREEMENT_URL = "https://terms.example/html/service-v2.html";
    private static final String PRIVACY_URL = "https://terms.example/html/security-v2.html";

    public final byte kind;
    public final Object target;

    public PnsListener(byte kind) {
        this(null, kind);
    }

    public PnsListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ActivityUtils.startActivity(LoginPhoneActivity.class);
                return Unit.INSTANCE;
            case 1:
            case 2:
                openWeb(USER_AGREEMENT_URL);
                return Unit.INSTANCE;
            case 3:
            case 4:
                openWeb(PRIVACY_URL);
                return Unit.INSTANCE;
            case 7:
                return new DeviceIdProvider2();
            case 18:
                return new PushSettingAdapter(new DiffCallback((byte) 1));
            case 22:
                return new ReportAdapter(new DiffCallback((byte) 1));
            case 23:
                return CollectionsKt.listOf(new ReportOption("sex", R.string.report_reason_sex), new ReportOption("harass", R.string.report_reason_harass),
                        new ReportOption("fraud", R.string.report_reason_fraud), new ReportOption("ad", R.string.report_reason_ad),
                        new ReportOption("fake", R.string.report_reason_fake), new ReportOption("abuse", R.string.report_reason_abuse),
                        new ReportOption("minor", R.string.report_reason_minor), new ReportOption("illegal", R.string.report_reason_illegal),
                        new ReportOption("other", R.string.report_reason_other));
            case 24:
                return CollectionsKt.listOf(new ReportOption("sex", R.string.report_reason_sex), new ReportOption("ad", R.string.report_reason_ad),
                        new ReportOption("fraud", R.string.report_reason_fraud), new ReportOption("abuse", R.string.report_reason_abuse),
                        new ReportOption("other", R.string.report_reason_other));
            case 25:
            case 26:
            case 27:
                return new ScoringTagAdapter();
            case 28:
                return new ScoringTagAdapter(TagListMode.SELECTED);
            default:
                return Unit.INSTANCE;
        }
    }

    private static void openWeb(String url) {
        ActivityUtils.startActivity(MediaFileUtils.toBundle(new Pair3("String", url), new Pair3("StringSecond", null)),
                WebActivity.class);
    }
}
