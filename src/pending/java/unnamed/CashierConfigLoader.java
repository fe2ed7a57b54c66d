/*
 * Fetches a cashier configuration for a pay order on whatever thread runs it, stores the result in
 * the CashierConfig holder, saves the holder's JSON to shared preferences, and logs a line tagged
 * with fromCache and source. The outer catch logs any Throwable, so no failure escapes to the
 * thread or executor that runs it.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class CashierConfigLoader implements Runnable {
    public final byte source;
    public final Context context;
    public final boolean fromCache;
    public final CashierConfig configHolder;
    public final PayOrder payOrder;

    public CashierConfigLoader(CashierConfig configHolder, PayOrder payOrder, Context context, boolean fromCache, int source) {
        this.configHolder = configHolder;
        this.payOrder = payOrder;
        this.context = context;
        this.fromCache = fromCache;
        // Narrowed to a byte, so values outside -128 to 127 wrap: 300 is stored as 44.
        this.source = (byte) source;
    }

    @Override
    public void run() {
        CashierConfig configHolderLocal = this.configHolder;
        PayOrder payOrderLocal = this.payOrder;
        try {
            ConfigFetcher fetcher = new ConfigFetcher((byte) 1);
            ConfigResponse fetchedConfig = fetcher.fetch(payOrderLocal, this.context, "");

            // A null fetch ends the run: nothing is stored, saved or logged.
            if (fetchedConfig == null) {
                return;
            }

            // The body is stored first, so buildJson below runs on the updated holder.
            configHolderLocal.store(payOrderLocal, (String) fetchedConfig.body);

            // Persist the updated config; a failure here must not stop the log entry below.
            try {
                JSONObject json = configHolderLocal.buildJson();
                BottomSheetHelper.save(null, AppConfigHolder.getInstance().sharedPrefs, "alipay_cashier_dynamic_config", json.toString());
            } catch (Exception e) {
                EmptyStateUtil.logError(e);
            }

            // With fromCache true and source 3, the logged text is offcfg|true|3.
            ThreadChecks.log(payOrderLocal, "offcfg|" + this.fromCache + "|" + this.source);

        } catch (Throwable e) {
            EmptyStateUtil.logError(e);
        }
    }
}
