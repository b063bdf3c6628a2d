/*
 * Handles the outcome of one container fetch attempt. Raw bytes arrive in onDataReceived and
 * errors in onFailure, and both lead into handleResult. A successful source-0 result records a
 * refresh time in the shared ContainerStore, queues its bytes for disk storage and is handed to
 * the callback. Any other failed or empty result is logged, and the store is asked to load again
 * with the attempt count raised by one. Success and forbidden counters in SharedPreferences are
 * adjusted so that their sum stays at most 10.
 */
package app.tagmanager;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import extras.SupplementalData;
import model.ContainerKey;
import parsing.ResourceParser;
import results.ContainerResult;
import time.Clock;
import time.DefaultClock;
import util.Assert;

public final class ContainerLoader {

    public final ContainerStore cache;
    /**
     * Origin code stamped on results built in onDataReceived; a value of 0 also triggers the
     * preferences counter update there.
     */
    public final int source;
    public final ContainerRequest containerInfo;
    public final ContainerParser parser;
    public final Clock clock;
    public final Marker callback;
    public final List urls;
    /**
     * Passed back to the store plus one when a result is rejected, so each retry carries a count
     * one higher.
     */
    public final int attempt;
    /**
     * May be null, in which case neither onFailure nor onDataReceived touches any counters.
     */
    public final PreferencesProvider preferences;

    public ContainerLoader(ContainerStore cache,
                           int source,
                           ContainerRequest containerInfo,
                           List urls,
                           int attempt,
                           Marker callback,
                           PreferencesProvider preferences) {
        // The parser and clock are not arguments; they are taken from ContainerLogger.parser and
        // DefaultClock.INSTANCE.
        ResourceParser parser = ContainerLogger.parser;
        Clock clock = DefaultClock.INSTANCE;

        this.cache = cache;
        if (null == containerInfo) {
            throw new NullPointerException("null reference");
        }
        this.containerInfo = containerInfo;
        // Both containerInfo and its key must be non-null; the other arguments are stored without
        // checks.
        Assert.checkNotNull(containerInfo.key);
        this.source = source;

        this.parser = parser;

        this.clock = clock;

        this.preferences = preferences;

        this.callback = callback;

        this.urls = urls;

        this.attempt = attempt;
    }

    /**
     * Decides between delivering a result to the callback and retrying through the store.
     */
    public final void handleResult(ContainerResult result) {
        Object statusObject = result.status;
        Object resource = result.resource;
        if (Status.f == (Status) statusObject) {
            ContainerLogger.info("Container resource successfully loaded from ".concat(result.getSourceName()));
            // Results from a non-zero source skip refresh tracking and disk storage and go
            // straight to the callback.
            if (0 != result.source) {
                ((ListItemsProvider) callback).onResult(result);
                return;
            }
            ContainerResource container = (ContainerResource) resource;
            // Containers flagged noCache are delivered without touching refresh times or disk.
            if (((ContainerKey) container.key).noCache) {
                ((ListItemsProvider) callback).onResult(result);
                return;
            }
            String containerId = (String) ((ContainerKey) container.key).containerId;
            // Refresh times are keyed by container id; an existing Timestamp is updated in place,
            // so the map entry is reused.
            HashMap refreshTimes = cache.lastRefreshTimes;
            if (refreshTimes.containsKey(containerId)) {
                Timestamp timestamp = (Timestamp) refreshTimes.get(containerId);
                timestamp.time = System.currentTimeMillis();
            } else {
                long now = System.currentTimeMillis();
                Timestamp timestamp = new Timestamp();
                timestamp.time = now;
                refreshTimes.put(containerId, timestamp);
            }
            byte[] data = (byte[]) container.data;
            // Only non-empty data is stored; a success with null or empty bytes falls through to
            // the retry path below.
            if (null != data && data.length > 0) {
                String cacheKey = ((ContainerKey) container.key).cacheKey();
                DiskStore diskStore = cache.diskStore;
                // The write is submitted to the disk store's executor, so the callback is invoked
                // right after submission.
                StoreTask task = new StoreTask(diskStore, cacheKey, (byte[]) container.data, 2);
                ((ExecutorService) diskStore.executor).execute(task);
                ((ListItemsProvider) callback).onResult(result);
                return;
            }
        }

        Status status = (Status) statusObject;
        Logger2Fields.noop();
        // A non-positive status code b is labelled SUCCESS, so a success with empty data logs
        // SUCCESS and still retries.
        ContainerLogger.info("Cannot fetch a valid resource from " + result.getSourceName() + ". Response status: " + (0 >= status.b ? "SUCCESS" : "FAILURE"));
        if (0 >= status.b) {
            ContainerLogger.info("Response source: ".concat(result.getSourceName()));
            byte[] responseData = (byte[]) ((ContainerResource) resource).data;
            ContainerLogger.info("Response size: " + (null == responseData ? 0 : responseData.length));
        }

        // Every path that did not return above ends here and retries with attempt + 1 and the same
        // urls, callback and preferences.
        cache.load(containerInfo, urls, 1 + attempt, callback, preferences);
    }

    public final void onFailure(int failureType, int failureSource) {
        int reason = failureType;

        if (null != preferences) {
            // Only a type-3 failure from source 0 counts as forbidden. For example, forbidden 0
            // and success 9 become forbidden 3 and success 7; forbidden 9 becomes 10 and success
            // drops to 0.
            if ((0 == failureSource) && (3 == failureType)) {
                SharedPreferences storage = preferences.getPreferences();
                long forbidden = storage.getLong("FORBIDDEN_COUNT", 0);
                long success = storage.getLong("SUCCESSFUL_COUNT", 0);

                SharedPreferences.Editor sp = storage.edit();

                forbidden = 0 == forbidden ? 3 : Math.min(10, forbidden + 1);
                success = Math.max(0, Math.min(success, 10 - forbidden));

                sp.putLong("FORBIDDEN_COUNT", forbidden);
                sp.putLong("SUCCESSFUL_COUNT", success);
                sp.apply();
            }
        }

        // Maps the failure type onto four reasons; any value outside 0–2, including 3, becomes 3
        // and is logged as an unknown reason.
        switch (failureType) {
            case 0:
                reason = 0;
                break;
            case 1:
                reason = 1;
                break;
            case 2:
                reason = 2;
                break;
            default:
                reason = 3;
                break;
        }

        String whatHappened;
        switch (reason) {
            case 0:
                whatHappened = "Resource not available";
                break;
            case 1:
                whatHappened = "IOError";
                break;
            case 2:
                whatHappened = "Server error";
                break;
            default:
                whatHappened = "Unknown reason";
                break;
        }

        ContainerLogger.info("Failed to fetch the container resource for the container \"" + (String) containerInfo.key.containerId + "\": " + whatHappened);
        // Reported as a Status.g result with no resource, so handleResult takes the retry path.
        handleResult(new ContainerResult(Status.g, failureSource, null, null));
    }

    /**
     * Parses the bytes and updates the counters. A successful parse is wrapped in a new
     * ContainerResource stamped with the clock's time, and the outcome is passed to handleResult.
     */
    public final void onDataReceived(byte[] data) {
        ContainerResource container;
        ContainerResult result;

        try {
            result = ((ResourceParser) parser).parse(data);
        } catch (InvalidResourceException ctie) {
            ContainerLogger.warn("Resource data is corrupted");
            result = null;
        }

        if (null != preferences) {
            // Counters change for any source-0 response, even one that fails to parse. For
            // example, success 8 and forbidden 5 become success 9 and forbidden 1.
            if (0 == source) {
                SharedPreferences storage = preferences.getPreferences();
                long success = storage.getLong("SUCCESSFUL_COUNT", 0);
                long forbidden = storage.getLong("FORBIDDEN_COUNT", 0);

                SharedPreferences.Editor sp = storage.edit();

                success = Math.min(10, success + 1);
                forbidden = Math.max(0, Math.min(forbidden, 10 - success));

                sp.putLong("SUCCESSFUL_COUNT", success);
                sp.putLong("FORBIDDEN_COUNT", forbidden);
                sp.apply();
            }
        }

        if ((null != result) && (Status.f == result.status)) {
            ResourceMetadata supplied = (ResourceMetadata) ((ContainerResource) result.resource).metadata;
            // The resource is rebuilt around the request's key and the original bytes, keeping
            // only the parsed metadata and supplemental data.
            container = new ContainerResource(containerInfo.key, data, supplied, clock.now());
            result = new ContainerResult(Status.f, source, container, (SupplementalData) result.supplemental);
        } else {
            result = new ContainerResult(Status.g, source, null, null);
        }

        handleResult(result);
    }

}
