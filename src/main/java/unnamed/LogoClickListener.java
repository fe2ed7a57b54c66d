package unnamed;

import android.view.View;

import com.teltezo.aircraft.ui.features.debug.DebugActivity;

/**
 * The about page's logo, armed only in debug builds: opens the debug page, which nothing else
 * starts.
 */
public final class LogoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Navigator.startActivity(DebugActivity.class);
    }
}
