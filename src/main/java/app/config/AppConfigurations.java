/*
 * Bundles the general settings, optional platform settings, the ad lists and optional
 * universal-link settings into one value object that the rest of the program receives as a whole.
 * Two of the four parts may be null, and equals, hashCode and toString each handle those cases
 * explicitly. As a result, two snapshots built from the same parts compare equal and hash alike.
 */
package app.config;

import com.ixsafen.blazesdk.features.appconfiguration.PlatformConfigurationsDto;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppConfigurations {
    @NotNull
    public final Configurations configurations;

    /**
     * May be null when no platform settings were supplied; hashCode maps that case to 0.
     */
    @Nullable
    public final PlatformConfigurationsDto platformConfigurations;

    @NotNull
    public final AdsConfigurations adsConfigurations;

    @Nullable
    public final UniversalLinksConfiguration universalLinksConfiguration;

    public AppConfigurations(
        @NotNull final Configurations configurations,
        @Nullable final PlatformConfigurationsDto platformConfigurations,
        @NotNull final AdsConfigurations adsConfigurations,
        @Nullable final UniversalLinksConfiguration universalLinksConfiguration
    ) {
        this.configurations = configurations;
        this.platformConfigurations = platformConfigurations;
        this.adsConfigurations = adsConfigurations;
        this.universalLinksConfiguration = universalLinksConfiguration;
    }

    /**
     * Checks identity first, then the class, then compares the four parts in declaration order,
     * stopping at the first mismatch.
     */
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfigurations)) {
            return false;
        }
        AppConfigurations appConfigurations = (AppConfigurations) obj;
        return ObjectHelpers.equalsNullable(this.configurations, appConfigurations.configurations) && ObjectHelpers.equalsNullable(
            this.platformConfigurations,
            appConfigurations.platformConfigurations
        ) && ObjectHelpers.equalsNullable(
            this.adsConfigurations,
            appConfigurations.adsConfigurations
        ) && ObjectHelpers.equalsNullable(
            this.universalLinksConfiguration,
            appConfigurations.universalLinksConfiguration
        );
    }

    /**
     * i starts at 0, so a null universalLinksConfiguration adds nothing, just as a null
     * platformConfigurations gives hashCode2 = 0.
     */
    public final int hashCode() {
        int hashCode = this.configurations.hashCode();
        PlatformConfigurationsDto platformConfigurationsDto = this.platformConfigurations;
        int i = 0;
        int hashCode2 = platformConfigurationsDto == null ? 0 : platformConfigurationsDto.hashCode();
        int hashCode3 = this.adsConfigurations.hashCode();
        UniversalLinksConfiguration universalLinksConfiguration = this.universalLinksConfiguration;
        if (universalLinksConfiguration != null) {
            i = universalLinksConfiguration.hashCode();
        }
        // Each part is folded in as running * 31 + next. For part hashes 1, 0, 2 and 0 the result
        // is ((1 * 31 + 0) * 31 + 2) * 31 + 0 = 29853.
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + i;
    }

    /**
     * Null parts print as "null" through StringBuilder.append, so the text stays readable for
     * partial configurations.
     */
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppConfigurations(configurations=");
        sb.append(this.configurations);
        sb.append(", platformConfigurations=");
        sb.append(this.platformConfigurations);
        sb.append(", adsConfigurations=");
        sb.append(this.adsConfigurations);
        sb.append(", universalLinksConfiguration=");
        sb.append(this.universalLinksConfiguration);
        sb.append(')');
        return sb.toString();
    }
}
