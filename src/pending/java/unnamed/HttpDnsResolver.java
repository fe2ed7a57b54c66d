/*
 * Resolves a fixed set of host names through an HTTP DNS service, caches the answers per host and
 * hands out one cached IP per call. resolveAsync puts a ResolveTask on the executor. resolve
 * refreshes the list of DNS service IPs, queries them in order and stores the answer through
 * updateRecords. pickEndpoint rotates over the cached IPs and skips any that markFailed flagged
 * for a minute. Every write first checks isCurrent against the state and generation captured when
 * the work began, so answers from an older configuration are dropped, and failures start a
 * one-minute backoff during which no lookup begins.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.SystemClock;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class HttpDnsResolver {
    /**
     * Built in the static block from five fixed host names and used as the config of the initial
     * state.
     */
    public static final HttpDnsConfig DEFAULT_CONFIG;
    public static final HttpDnsResolver INSTANCE;
    public volatile ExecutorService executor;
    /**
     * Elapsed-realtime milliseconds of the last service IP fetch; clear() sets it to 0, and
     * together with the emptied list that forces a refetch.
     */
    public volatile long serviceIpsFetchedAt;
    /**
     * Elapsed-realtime deadline before which resolveAsync and resolve start no lookup; failures
     * set it to now + 60000, and a stored answer or clear() resets it to 0.
     */
    public volatile long backoffUntil;
    /**
     * isCurrent and isValid compare this with the generation captured by tasks and endpoints; on a
     * mismatch, their answers and failure reports are ignored.
     */
    public volatile long generation;
    public volatile NetworkStateReceiver networkReceiver;
    /**
     * Serializes each isCurrent check with the write it guards, so two tasks cannot interleave a
     * check and a write.
     */
    public final Object lock = new Object();
    /**
     * Maps a host to a HostRecord that holds separate IPv4 and IPv6 record sets.
     */
    public final ConcurrentHashMap hostRecords = new ConcurrentHashMap<>();
    /**
     * Maps a host to the generation its lookup was queued under; putIfAbsent allows only one
     * queued lookup per host.
     */
    public final ConcurrentHashMap pendingHosts = new ConcurrentHashMap<>();
    /**
     * Maps keys of the form "host|ip" to the elapsed-realtime time until which pickEndpoint skips
     * that IP.
     */
    public final ConcurrentHashMap failedEndpoints = new ConcurrentHashMap<>();
    public final ConcurrentHashMap auxiliaryCache = new ConcurrentHashMap<>();
    /**
     * Stops concurrent callers from registering two receivers; it is cleared if registration
     * throws or no context exists, and stays set after success.
     */
    public final AtomicBoolean receiverRegistering = new AtomicBoolean();
    public volatile List serviceIps = Collections.EMPTY_LIST;
    public volatile ResolverState state = new ResolverState(HttpDnsResolver.DEFAULT_CONFIG, false);

    static {
        CoreConstants coreConstants = new CoreConstants();
        coreConstants.hosts = new LinkedHashSet<>();
        coreConstants.addHost("tsapi.amap.com");
        coreConstants.addHost("dualstack-tsapi.amap.com");
        coreConstants.addHost("restsdk.amap.com");
        coreConstants.addHost("dualstack-restapi.amap.com");
        coreConstants.addHost("dualstack-arestapi.amap.com");
        DEFAULT_CONFIG = new HttpDnsConfig(coreConstants);
        INSTANCE = new HttpDnsResolver();
    }

    /**
     * Example: host a.b with port 8443 gives "a.b:8443"; a URL without an explicit port (getPort()
     * returns -1) gives just "a.b", even when the scheme has a default port.
     */
    public static String hostKey(URL url) {
        int port = url.getPort();
        if (port >= 0) {
            return url.getHost() + ":" + port;
        }
        return url.getHost();
    }

    /**
     * This can run long after the caller captured state and generation, so each write below
     * re-checks them under the lock.
     */
    public static void resolve(HttpDnsResolver resolver, String host, ResolverState state, long generation) {
        if (resolver.isCurrent(state, generation) && SystemClock.elapsedRealtime() >= resolver.backoffUntil) {
            HttpDnsConfig config = (HttpDnsConfig) state.config;
            HttpDnsClient client = new HttpDnsClient();
            if (config == null) {
                ErrorHelper.fail("HTTPDNS config is required");
                throw null;
            }
            List ips = resolver.serviceIps;
            long now = SystemClock.elapsedRealtime();
            // the service ip list is refreshed every 8 hours
            if (ips.isEmpty() || now - resolver.serviceIpsFetchedAt >= 28800000L) {
                try {
                    ips = client.fetchServiceIps();
                    synchronized (resolver.lock) {
                        if (!resolver.isCurrent(state, generation)) {
                            return;
                        }
                        // Stored as an unmodifiable copy, so later changes to the client's list
                        // cannot alter it.
                        resolver.serviceIps = Collections.unmodifiableList(new ArrayList<>(ips));
                        resolver.serviceIpsFetchedAt = now;
                    }
                } catch (Throwable e) {
                    // A failed fetch blocks new lookups for 60 s and ends this run without
                    // querying any service IP.
                    long retryAt = now + 60000L;
                    synchronized (resolver.lock) {
                        if (!resolver.isCurrent(state, generation)) {
                            return;
                        }
                        resolver.backoffUntil = retryAt;
                        return;
                    }
                }
            }
            boolean tlsFailed = false;
            // Service IPs are tried in list order, and the first successful query stores its
            // answer and ends the run.
            for (int index = 0; index < ips.size(); index++) {
                String serviceIp = (String) ips.get(index);
                try {
                    if (false) {
                        throw (SSLHandshakeException) null;
                    }
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Errors other than the two TLS exceptions move straight to the next IP; a TLS
                    // failure sets tlsFailed before the loop continues.
                    resolver.updateRecords(state, generation, host, client.query(serviceIp, host), now);
                    return;
                } catch (SSLHandshakeException e) {
                    "HTTPDNS resolve TLS handshake failed endpointIndex=".concat(String.valueOf(index));
                } catch (SSLPeerUnverifiedException e) {
                    "HTTPDNS resolve certificate verification failed endpointIndex=".concat(String.valueOf(index));
                } catch (Throwable e) {
                    "HTTPDNS resolve request failed endpointIndex=".concat(String.valueOf(index));
                    continue;
                }
                tlsFailed = true;
            }
            // Reaching here means no service IP answered, so lookups pause for 60 s; an empty
            // service list skips the pause.
            if (tlsFailed || !ips.isEmpty()) {
                long retryAt = now + 60000L;
                synchronized (resolver.lock) {
                    if (resolver.isCurrent(state, generation)) {
                        resolver.backoffUntil = retryAt;
                    }
                }
            }
        }
    }

    public static boolean isIpLiteral(String str) {
        if (str != null) {
            String address = stripBrackets(str.trim());
            // scoped addresses (with '%') are not accepted
            if (address.length() != 0 && address.indexOf('%') < 0) {
                try {
                    if (address.indexOf(':') >= 0) {
                        if (address.matches("[0-9a-fA-F:.]+")) {
                            return InetAddress.getByName(address) instanceof Inet6Address;
                        }
                    } else if (address.matches("[0-9.]+")) {
                        String[] parts = address.split("\\.", -1);
                        if (parts.length == 4) {
                            for (String part : parts) {
                                // An empty part, as in "1..2.3", or a part above 255 is rejected;
                                // a part too long for an int throws, and the catch turns that into
                                // false.
                                if (part.length() == 0 || Integer.parseInt(part) > 255) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                } catch (Throwable e) {
                    // not a valid address literal
                }
            }
        }
        return false;
    }

    /**
     * Lower-cases with Locale.US, so the result does not depend on the device language; a name
     * ending in a dot is shortened by TextFormatter.trimChars before the empty check, and null or
     * blank input gives null.
     */
    public static String normalizeHost(String str) {
        if (str == null) {
            return null;
        }
        String host = str.trim().toLowerCase(Locale.US);
        if (host.endsWith(".")) {
            host = TextFormatter.trimChars(1, 0, host);
        }
        if (host.isEmpty()) {
            return null;
        }
        return host;
    }

    /**
     * Removes one enclosing bracket pair, so "[::1]" becomes "::1"; a one-character string, or one
     * without both brackets, comes back unchanged.
     */
    public static String stripBrackets(String str) {
        return str != null && str.length() > 1 && str.charAt(0) == '[' && str.charAt(str.length() - 1) == ']' ? TextFormatter.trimChars(1, 1, str) : str;
    }

    /**
     * Returns null when there is no record set, it has expired, or every IP in it is still marked
     * failed. Example: with ips [a, b, c] and the cursor at 4, the start is 4 % 3 = 1, so the
     * order tried is b, c, a.
     */
    public final DnsEndpoint pickEndpoint(String host, DnsRecordSet records, long now, long generation) {
        if (records != null) {
            List ips = records.ips;
            if (records.expiresAt > now && !ips.isEmpty()) {
                // round-robin start position
                int start = records.cursor.getAndIncrement() & 0x7fffffff;
                int offset = 0;
                while (offset < ips.size()) {
                    String ip = (String) ips.get((start + offset) % ips.size());
                    String key = host + "|" + ip;
                    ConcurrentHashMap failedEndpoints = this.failedEndpoints;
                    Long failedUntil = (Long) failedEndpoints.get(key);
                    if (failedUntil != null) {
                        if (failedUntil > now) {
                            offset++;
                            continue;
                        }
                        // An expired mark is removed only while it still holds the value read
                        // here, so a newer mark that markFailed sets at the same moment survives.
                        failedEndpoints.remove(key, failedUntil);
                    }
                    ip.indexOf(58);
                    return new DnsEndpoint(host, ip, generation);
                }
            }
        }
        return null;
    }

    /**
     * Each address family is updated on its own: a non-empty answer with a positive TTL replaces
     * it, an unexpired old set is otherwise kept, and an expired one becomes empty.
     */
    public final void updateRecords(ResolverState state, long generation, String host, DnsResponse response, long now) {
        synchronized (this.lock) {
            if (isCurrent(state, generation)) {
                HostRecord record = (HostRecord) this.hostRecords.get(host);
                ConcurrentHashMap hostRecords = this.hostRecords;
                DnsRecordSet ipv4;
                if (record == null) {
                    ipv4 = DnsRecordSet.EMPTY;
                } else {
                    ipv4 = record.ipv4;
                }
                DnsRecordSet ipv6;
                if (record == null) {
                    ipv6 = DnsRecordSet.EMPTY;
                } else {
                    ipv6 = record.ipv6;
                }
                boolean hasIpv4 = response.ipv4Ttl > 0L && !response.ipv4.isEmpty();
                boolean hasIpv6 = response.ipv6Ttl > 0L && !response.ipv6.isEmpty();
                HostRecord updated;
                if (!hasIpv4 && !hasIpv6 && (ipv4.expiresAt <= now && ipv6.expiresAt <= now)) {
                    updated = new HostRecord(DnsRecordSet.EMPTY, DnsRecordSet.EMPTY, now + 30000L);
                } else {
                    DnsRecordSet newIpv4;
                    if (hasIpv4) {
                        newIpv4 = DnsRecordSet.of(response.ipv4Ttl, now, response.ipv4);
                    } else {
                        newIpv4 = ipv4.expiresAt > now ? ipv4 : DnsRecordSet.EMPTY;
                    }
                    DnsRecordSet newIpv6;
                    if (hasIpv6) {
                        newIpv6 = DnsRecordSet.of(response.ipv6Ttl, now, response.ipv6);
                    } else {
                        newIpv6 = ipv6.expiresAt > now ? ipv6 : DnsRecordSet.EMPTY;
                    }
                    // The third HostRecord value is 0 when both families have data and now + 30000
                    // when either is missing. Example: at now 1000, an IPv4 answer with no IPv6
                    // while the old IPv6 set has expired gives a fresh IPv4 set, an empty IPv6 set
                    // and 31000.
                    boolean ipv4Missing = !hasIpv4 && ipv4.expiresAt <= now;
                    boolean ipv6Missing = !hasIpv6 && ipv6.expiresAt <= now;
                    updated = new HostRecord(newIpv4, newIpv6, !ipv4Missing && !ipv6Missing ? 0L : now + 30000L);
                }
                hostRecords.put(host, updated);
                // A stored answer lifts any backoff, so new lookups can start at once.
                backoffUntil = 0L;
                return;
            }
        }
    }

    /**
     * Flags "host|ip" for 60 s so pickEndpoint skips it; reports about endpoints from an older
     * generation, or for a host not in the configured set, are ignored.
     */
    public final void markFailed(DnsEndpoint endpoint) {
        synchronized (lock) {
            if (isValid(endpoint)) {
                failedEndpoints.put(endpoint.host + "|" + endpoint.ip, SystemClock.elapsedRealtime() + 60000L);
                return;
            }
        }
    }

    /**
     * Compares the state by reference, so a new state object counts as a change even if it holds
     * the same values.
     */
    public final boolean isCurrent(ResolverState state, long generation) {
        return this.state == state && state.enabled && this.generation == generation;
    }

    /**
     * Registers a CONNECTIVITY_CHANGE receiver on the application context while enabled; a
     * non-null networkReceiver prevents any later attempt.
     */
    public final void registerNetworkReceiver() {
        if (state.enabled && networkReceiver == null && receiverRegistering.compareAndSet(false, true)) {
            try {
                Context appContext = AppContextHolder.context;
                Context context;
                if (appContext == null) {
                    context = null;
                } else {
                    context = appContext.getApplicationContext();
                }
                if (context != null) {
                    NetworkStateReceiver receiver = new NetworkStateReceiver(this, (byte) 3);
                    context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    networkReceiver = receiver;
                    return;
                }
            } catch (Throwable e) {
                receiverRegistering.set(false);
                return;
            }
            receiverRegistering.set(false);
        }
    }

    public final void resolveAsync(String host) {
        // The fields are read once into locals, so the task receives exactly the state and
        // generation checked here.
        ResolverState state = this.state;
        ExecutorService executor = this.executor;
        long generation = this.generation;
        if (state.enabled && executor != null && !executor.isShutdown() && SystemClock.elapsedRealtime() >= backoffUntil && pendingHosts.putIfAbsent(host, generation) == null) {
            try {
                executor.execute(new ResolveTask(this, host, state, generation));
                return;
            } catch (Throwable e) {
                // If the executor rejects the task, the pending mark is removed, but only while it
                // still holds this generation, so a later retry is possible.
                pendingHosts.remove(host, Long.valueOf(generation));
                return;
            }
        }
    }

    public final boolean isValid(DnsEndpoint endpoint) {
        if (endpoint != null && state.enabled && endpoint.generation == generation) {
            // The host is normalized first, so differences in case or surrounding spaces do not
            // affect the membership test.
            String host = normalizeHost(endpoint.host);
            if (host != null && ((Set) state.hosts).contains(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops cached answers, pending and failure marks and the service IP list, and lifts the
     * backoff; state, generation, executor and the network receiver are left unchanged.
     */
    public final void clear() {
        hostRecords.clear();
        pendingHosts.clear();
        failedEndpoints.clear();
        auxiliaryCache.clear();
        serviceIps = Collections.EMPTY_LIST;
        serviceIpsFetchedAt = 0L;
        backoffUntil = 0L;
    }
}
