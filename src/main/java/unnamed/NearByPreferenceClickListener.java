/*
 * Routes clicks on the nearby-preference screen by the kind byte. Kinds 0 to 5 ask the screen's
 * NearByPreferenceViewModel to update its filter with a PreferenceFilterCallback built from the
 * activity and the clicked view. Every other kind asks the activity to refresh its filter from the
 * view. The callback's own mode byte is 1 for kinds 0 to 2 and 0 for kinds 3 to 5, which is the
 * only difference between those groups.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel;

public final class NearByPreferenceClickListener implements View.OnClickListener {
    public final NearByPreferenceActivity activity;
    /**
     * Fixed per instance. 0 to 2 share one body, 3 to 5 another, and 6, 7, 8 and every other
     * value, negatives included, share the refresh body.
     */
    public final byte kind;

    public NearByPreferenceClickListener(NearByPreferenceActivity nearbyPreferenceActivity, byte b) {
        this.kind = b;

        activity = nearbyPreferenceActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b= kind;
        NearByPreferenceActivity current = activity;
        int[] ids;
        switch (b) {
            case 0:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                // getClass() throws NullPointerException for a null view before the view model is
                // touched.
                view.getClass();
                ((NearByPreferenceViewModel)current.getViewModel()).updateFilter(new PreferenceFilterCallback(current,view,(byte)1));
                return;
            case 1:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                ((NearByPreferenceViewModel)current.getViewModel()).updateFilter(new PreferenceFilterCallback(current,view,(byte)1));
                return;
            case 2:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                ((NearByPreferenceViewModel)current.getViewModel()).updateFilter(new PreferenceFilterCallback(current,view,(byte)1));
                return;
            // Same update as kinds 0 to 2, except the callback gets mode byte 0.
            case 3:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                ((NearByPreferenceViewModel)current.getViewModel()).updateFilter(new PreferenceFilterCallback(current,view,(byte)0));
                return;
            case 4:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                ((NearByPreferenceViewModel)current.getViewModel()).updateFilter(new PreferenceFilterCallback(current,view,(byte)0));
                return;
            case 5:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                ((NearByPreferenceViewModel)current.getViewModel()).updateFilter(new PreferenceFilterCallback(current,view,(byte)0));
                return;
            // Kinds 6 to 8 and the default skip the view model and let the activity refresh from
            // the clicked view.
            case 6:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                current.refreshFilter(view);
                return;
            case 7:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                current.refreshFilter(view);
                return;
            case 8:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                current.refreshFilter(view);
                return;
            default:
                ids = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                current.refreshFilter(view);
                return;
        }
    }
}
