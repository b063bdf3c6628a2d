/*
 * Groups two ad-placement lists, one for stories and one for moments, into one immutable value
 * that AppConfigurations holds; equality, hashing and the text form all read both lists and
 * nothing else.
 */
package app.config;

import app.checks.ObjectHelpers;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hashing.HashCombiner;

public final class AdsConfigurations {

    @NotNull
    public final List<StoryAdsConfig> storyAdsConfigs;

    @NotNull
    public final List momentsAdsConfigs;

    public AdsConfigurations(
        @NotNull final List storyAdsConfigs,
        @NotNull final List momentsAdsConfigs
    ) {
        this.storyAdsConfigs = storyAdsConfigs;
        this.momentsAdsConfigs = momentsAdsConfigs;
    }

    @Override
    public final boolean equals(@Nullable final Object object) {
        if (this != object) {
            if (object instanceof AdsConfigurations) {
                final AdsConfigurations other = (AdsConfigurations) object;
                if (ObjectHelpers.equalsNullable(storyAdsConfigs, other.storyAdsConfigs)) {
                    if (ObjectHelpers.equalsNullable(momentsAdsConfigs, other.momentsAdsConfigs)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both lists are dereferenced, so neither may be null. With two empty lists the result is
        // 1 * 31 + 1 = 32.
        return (storyAdsConfigs.hashCode() * 31) + momentsAdsConfigs.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return HashCombiner.appendList(
            new StringBuilder("AdsConfigurations(storyAdsConfigs=").append(storyAdsConfigs)
                .append(", momentsAdsConfigs="),
            momentsAdsConfigs, ')'
        );
    }

}
