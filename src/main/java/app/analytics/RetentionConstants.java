/*
 * Holds, from class load on, the cache sync repository singleton, a retention day count read from
 * remote configuration, and a cleanup job with no delay set.
 */
package app.analytics;

import app.blaze.di.SdkSingletons;
import app.config.AppConfigurations;
import app.config.Configurations;
import app.coroutine.StoryCacheSync;

import kotlin.text.StringsKt;

import settings.ConfigHolder;

public abstract class RetentionConstants {
    public static final StoryCacheSync retentionConfig;
    public static final int retentionDays;

    public static final RetentionCleanupJob retentionJob;

    static {
        retentionConfig = SdkSingletons.storyCacheSync;
        AppConfigurations appConfig = ConfigHolder.current;
        Configurations configs = appConfig != null ? appConfig.configurations : null;
        String tempRetentionDays = configs != null ? configs.activityFetchTimeIntervalInSeconds : null;
        Integer parsedRetentionDays = tempRetentionDays != null ? StringsKt.toIntOrNull(tempRetentionDays) : null;

        // The value comes from the activity fetch interval setting; a missing or non-numeric value
        // gives 300, and it is read only once.
        retentionDays = parsedRetentionDays != null ? parsedRetentionDays : 300;

        retentionJob = new RetentionCleanupJob(2, null);

    }
}
