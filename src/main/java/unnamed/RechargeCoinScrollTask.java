/*
 * Picks the adapter's selected recharge product. With a positive target it selects the first
 * product whose convertCoin reaches the target, otherwise it restores an index cached under
 * "recharge"; either path turns a negative index into 0.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.dialog.RechargeCoinAdapter;

import java.util.Iterator;

public final class RechargeCoinScrollTask
  implements Runnable
{
  public final double targetCoins;
  public final RechargeCoinAdapter adapter;
  
  public RechargeCoinScrollTask(double targetCoins, RechargeCoinAdapter adapter) {
    this.targetCoins = targetCoins; this.adapter = adapter;
  }
  
  @Override
  public final void run() {
    // Each item is cast to ProductResponse; e.g. target 100 over products of 50, 120 and 300 coins
    // stops at index 1.
    if (this.targetCoins > 0.0D) {
      // Select the first product whose coins cover the target amount.
      Iterator<Object> iterator = this.adapter.getItems().iterator(); int index = 0;
      
      while (true) { if (iterator.hasNext()) { if (((ProductResponse)iterator.next()).getConvertCoin() >= this.targetCoins) break; 
          index++; continue; }
        // No product covers the target, so index -1 falls back to the first item.
        index = -1; break; }
      this.adapter.setSelectedPosition((index >= 0) ? index : 0);
    } else {
      CacheRepository.Companion companion = CacheRepository.Companion;
      CacheRepository cacheRepository = CacheRepository.getInstance();
      Integer saved = (Integer) cacheRepository.getObjectCache().get("recharge");
      // A missing cache entry gives 0; an entry that is not an Integer makes the cast throw.
      int index = (saved == null) ? 0 : saved.intValue();
      this.adapter.setSelectedPosition((index >= 0) ? index : 0);
    } 
  }
}
