/*
 * Builds the shared analytics state once, at class load: two DAOs from the database instance, the
 * event tracker singleton, three integer settings parsed from the current remote configuration,
 * and a sync job object. Every field is static final, so settings are read only on first use of
 * the class and later configuration changes are not seen.
 */
package app.analytics;

import com.ixsafen.blazesdk.core.database.BlazeDatabase;

import app.analytics4.AnalyticsEventTracker;
import app.analytics4.IdListDeleter;
import app.analytics4.ListDeleter;
import app.config.AppConfigurations;
import app.config.Configurations;

import kotlin.text.StringsKt;

import settings.ConfigHolder;

public abstract class AnalyticsConstants {

    public static final ListDeleter analyticsTrackDao;

    public static final IdListDeleter analyticsDoNotTrackDao;
    public static final AnalyticsEventTracker trackingConfig;
    public static final int trackLimit;
    public static final int doNotTrackLimit;
    public static final int batchSize;
    public static final AnalyticsTrackSyncJob syncJob;


    static {

        // When the database instance is null, the DAO field stays null and callers must check it
        // before use.
        BlazeDatabase db = BlazeDatabase.Companion.instance();
        analyticsTrackDao = db != null ? db.getAnalyticsTrackDao() : null;

        BlazeDatabase db1 = BlazeDatabase.Companion.instance();
        analyticsDoNotTrackDao = db1 != null ? db1.getAnalyticsDoNotTrackDao() : null;
        trackingConfig = AnalyticsEventTracker.INSTANCE;

        // Each limit falls back to its default when the remote value is missing or not a number
        AppConfigurations trackAppConfig = ConfigHolder.current;
        Configurations trackConfigs = trackAppConfig != null ? trackAppConfig.configurations : null;
        String tempTrackLimit = trackConfigs != null ? trackConfigs.analyticsBatchIntervalInSeconds : null;
        Integer parsedTrackLimit = tempTrackLimit != null ? StringsKt.toIntOrNull(tempTrackLimit) : null;
        // trackLimit is read from the batch interval setting: "45" gives 45, while a missing
        // setting or "4.5" makes toIntOrNull return null and so gives 30.
        trackLimit = parsedTrackLimit != null ? parsedTrackLimit : 30;

        AppConfigurations doNotTrackAppConfig = ConfigHolder.current;
        Configurations doNotTrackConfigs = doNotTrackAppConfig != null ? doNotTrackAppConfig.configurations : null;
        String tempDoNotTrackLimit = doNotTrackConfigs != null ? doNotTrackConfigs.analyticsMaxAllowedBatchSize : null;
        Integer parsedDoNotTrackLimit = tempDoNotTrackLimit != null ? StringsKt.toIntOrNull(tempDoNotTrackLimit) : null;
        // Zero or negative numbers parse and are kept as they are; only missing or non-numeric
        // text falls back to the default.
        doNotTrackLimit = parsedDoNotTrackLimit != null ? parsedDoNotTrackLimit : 80;

        AppConfigurations batchAppConfig = ConfigHolder.current;
        Configurations batchConfigs = batchAppConfig != null ? batchAppConfig.configurations : null;
        String tempbatchSize = batchConfigs != null ? batchConfigs.analyticsMinAllowedBatchSize : null;
        Integer parsedBatchSize = tempbatchSize != null ? StringsKt.toIntOrNull(tempbatchSize) : null;
        batchSize = parsedBatchSize != null ? parsedBatchSize : 15;

        // The job is built with no continuation and delayMillis left at 0; invoke is what produces
        // an instance carrying a delay.
        syncJob = new AnalyticsTrackSyncJob(2, null);

    }
}
