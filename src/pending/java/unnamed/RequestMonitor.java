/*
 * Collects timing and outcome metrics for one network request in a RequestInfo and passes them to
 * RequestReporter. startTime and connectStartTime are public and serve as elapsedRealtime
 * baselines, so each must be set before the call that reads it. The request ends with recordError
 * or finish. Each computes the total time, updates the DNS cache according to the degrade type,
 * reports when the config enables the host, and records the request. report separately builds a
 * JSON event from a copy of the metrics and dispatches it.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

public final class RequestMonitor {
    public long startTime;
    public final RequestConfig config;
    public final RequestInfo metrics;
    public URL requestUrl;
    public ServerDetail serverDetail ;
    public RequestInfo connectionInfo ;
    public String requestPath;
    public long connectStartTime;

    public RequestMonitor(RequestConfig beanConfig) {
        this.config = beanConfig;
        startTime = 0;
        connectStartTime = 0;
        metrics = new RequestInfo();
        metrics.csid = "";
        // Requests start as not degraded; the degrade type later decides DNS-cache updates and the
        // isBase64 flag.
        metrics.degradeType = DegradeType.FIRST_NONDEGRADE;
        metrics.serverIp = "";
        metrics.path = "";
        metrics.hostname = "";
        metrics.totalTime = 0;
        metrics.dnsTime = 0;
        metrics.connectionTime = 0;
        metrics.writeTime = 0;
        metrics.readTime = 0;
        // "-" marks server time and data size as not yet known.
        metrics.serverTime = "-";
        metrics.dataSize = "-";
        metrics.errorCode = 0;
        metrics.errorCodeSub = 0;
    }
    public final void markConnected() {
        // Example: a connectStartTime of 1000 with the clock at 1250 records 250 ms. If the
        // baseline is left at 0, the whole time since boot is recorded.
        long delta = SystemClock.elapsedRealtime() - connectStartTime;
        metrics.connectionTime = delta;
    }

    public final void recordError(int errorCode) {
        RequestConfig beanConfig = config;
        RequestInfo info = metrics;
        "----errorcode-----".concat(String.valueOf(errorCode));
        try {
            // The total runs in milliseconds from startTime to now.
            info.totalTime = SystemClock.elapsedRealtime() - startTime;
            info.errorCode = errorCode;
            // Degrade type 1 reports false for the hostname to the DNS cache even when reporting
            // is off.
            if (info.degradeType.value == 1){
                RequestReporter.dealHttpDNSResultAndSaveCache(false,metrics.hostname);
            }
            // Reporting is enabled per hostname by the config, but the request is recorded below
            // either way.
            boolean reportFlag = beanConfig.isReportEnabled(info.hostname) ;
            if (reportFlag) {
                // With a custom DNS server configured and an HTTP DNS degrade type, every context
                // cache is cleared before reporting.
                if (beanConfig.useCustomDns && !TextUtils.isEmpty(beanConfig.customDnsServer)  && metrics.degradeType.isHttpDns()) {
                    RequestReporter.clearAllContextCache();
                }
                if (info.degradeType.isDegraded()){
                    RequestReporter.dealHttpDNSResultAndSaveCache(info.degradeType.isDegraded(), metrics.hostname);
                }
                RequestReporter.updateConnectionInfo(connectionInfo);
                RequestReporter.updateServerDetail(false, serverDetail);
                RequestReporter.reportError(info);
            }
            // The third argument is true here and false in finish, which separates failures from
            // completions.
            RequestReporter.recordRequest(
                    requestUrl.toString(),
                    info.degradeType.isDegraded(),
                    true, reportFlag);
            "!!!error-".concat(info.toString());
        } catch (Throwable e){}

    }

    public final void finish(ResourceContent resContent) {
        RequestInfo info = metrics;
        try {
            info.totalTime = SystemClock.elapsedRealtime() - startTime;
            if (resContent != null) {
                // The response's isBase64 flag follows whether the request was degraded.
                resContent.isBase64 = info.degradeType.isDegraded();
            }

            // An HTTP DNS request that took longer than 10000 ms is reported to the DNS cache as
            // failed for its host.
            if (info.degradeType.isHttpDns() && info.totalTime>10000){
                RequestReporter.dealHttpDNSResultAndSaveCache(false, info.hostname);
            }
            // Degrade types 2 and 5 report requestPath to the DNS cache instead of the hostname.
            if (info.degradeType.value == 2 ||
                    info.degradeType.value == 5) {
                RequestReporter.dealHttpDNSResultAndSaveCache(false, requestPath);
            }

            boolean configCheck = config.isReportEnabled(info.hostname);
            if (configCheck) {
                RequestReporter.updateConnectionInfo(info);
                RequestReporter.updateServerDetail(true, ((serverDetail)));
                // A success slower than the threshold is also reported as an error with code 1.
                // The code is set on a copy, so metrics keeps its own code.
                if ((info.totalTime > RequestReporter.slowRequestThreshold)) {
                    RequestInfo clone = metrics.clone();
                    if (clone != null) {
                        clone.errorCode = 1;
                        RequestReporter.reportError(clone);
                        "!!!finish&error-".concat(clone.toString());
                    }
                }
            }
            RequestReporter.recordRequest(requestUrl.toString(),
                    info.degradeType.isDegraded(),
                    false, configCheck);
            "!!!finish-".concat(info.toString());
        } catch (Throwable ignored) {}
    }


    /**
     * The value is stored and later sent under the errorsubcode key in report.
     */
    public final void setErrorSubCode(int errorSubCode) {
        this.metrics.errorCodeSub = errorSubCode;
    }


    /**
     * 打点
     */
    public final void report() {
        RequestInfo clone = metrics.clone();
        if ((metrics.totalTime > RequestReporter.slowRequestThreshold)) {
            clone.errorCode = 1;
        }
        if (clone != null) {
            // No event is built or sent without a reporter context.
            if (RequestReporter.context == null) {
                return;
            }
            // Every value is converted to a string before going into the JSON object.
            HashMap value = new HashMap();
            value.put("serverip", clone.serverIp);
            value.put("hostname", clone.hostname);
            value.put("path", clone.path);
            value.put("csid", clone.csid);
            value.put("degrade", String.valueOf(clone.degradeType.value));
            value.put("errorcode", String.valueOf(clone.errorCode));
            value.put("errorsubcode", String.valueOf(clone.errorCodeSub));
            value.put("connecttime", String.valueOf(clone.connectionTime));
            value.put("writetime", String.valueOf(clone.writeTime));
            value.put("readtime", String.valueOf(clone.readTime));
            value.put("datasize", String.valueOf(clone.dataSize));
            value.put("totaltime", String.valueOf(clone.totalTime));
            JSONObject jsonObject = new JSONObject(value);
            String message = jsonObject.toString();
            "--埋点--".concat(String.valueOf(message));
            if (!TextUtils.isEmpty(message)) {
                try {
                    // The JSON is wrapped in a log entry with a fixed module, version and event id
                    // and then dispatched. A NetworkException drops the event without notice.
                    LogEntry log = new LogEntry(RequestReporter.context, "core", "2.0", "O008");
                    log.setContent(message);
                    AppHelpers.dispatchEvent(log,RequestReporter.context);
                } catch (NetworkException ignored) {
                }
            }
        }
    }

}
