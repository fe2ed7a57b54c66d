package unnamed

import androidx.core.os.bundleOf
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity

/** Opens one journey; JourneyDetailViewModel reads its id under "Long". */
fun openJourneyDetail(journeyId: Long) {
    Navigator.startActivity(bundleOf("Long" to journeyId), JourneyDetailActivity::class.java)
}
