/*
 * Holds the settings for shared links: optional copy and path pairs, the share domain and
 * protocol, and a list of accepted protocols, and forms the optional last part of
 * AppConfigurations. equals compares all five fields in declaration order. hashCode maps each
 * absent pair to 0 before folding in the rest, so two configurations missing the same parts still
 * compare equal and hash alike.
 */
package app.config;

import app.checks.ObjectHelpers;

import hashing.LifecycleFlowFactory;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import hashing.HashCombiner;

public final class UniversalLinksConfiguration {

    /**
     * Null when absent; hashCode counts it as 0.
     */
    @Nullable
    public final SharingCopy sharingCopy;

    @Nullable
    public final SharingPath sharingPath;

    @NotNull
    public final String shareDomain;

    @NotNull
    public final String shareProtocol;

    /**
     * A raw List whose elements only matter through the list's equals and hashCode.
     */
    @NotNull
    public final List validProtocols;

    public UniversalLinksConfiguration(
        @Nullable final SharingCopy sharingCopy,
        @Nullable final SharingPath sharingPath,
        @NotNull final String shareDomain,
        @NotNull final String shareProtocol,
        @NotNull final List validProtocols
    ) {
        this.sharingCopy = sharingCopy;
        this.sharingPath = sharingPath;
        this.shareDomain = shareDomain;
        this.shareProtocol = shareProtocol;
        this.validProtocols = validProtocols;
    }

    @Override
    public final boolean equals(@Nullable final Object object) {
        if (this != object) {
            if (object instanceof UniversalLinksConfiguration) {
                final UniversalLinksConfiguration other = (UniversalLinksConfiguration) object;
                if (ObjectHelpers.equalsNullable(sharingCopy, other.sharingCopy)) {
                    if (ObjectHelpers.equalsNullable(sharingPath, other.sharingPath)) {
                        if (ObjectHelpers.equalsNullable(shareDomain, other.shareDomain)) {
                            if (ObjectHelpers.equalsNullable(shareProtocol, other.shareProtocol)) {
                                if (ObjectHelpers.equalsNullable(validProtocols, other.validProtocols)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int copyHash;
        if (sharingCopy == null) {
            copyHash = 0;
        } else {
            copyHash = sharingCopy.hashCode();
        }
        final int pathHash = sharingPath != null ? sharingPath.hashCode() : 0;
        // The two optional hashes are combined as copyHash * 31 + pathHash and multiplied by 31;
        // shareDomain and then shareProtocol are then passed to combineHash. With both pairs null,
        // this starts from 0.
        int hash = LifecycleFlowFactory.combineHash((copyHash * 31 + pathHash) * 31, shareDomain);
        hash = LifecycleFlowFactory.combineHash(hash, shareProtocol);
        // The list hash is added to the running value without a further multiply; an empty list
        // adds 1.
        return validProtocols.hashCode() + hash;

    }

    @Override
    @NotNull
    public final String toString() {
        // The builder receives every label and value up to validProtocols, and
        // HashCombiner.appendList gets it together with the list and the closing ')'. Null pairs
        // print as "null".
        return HashCombiner.appendList(new StringBuilder("UniversalLinksConfiguration(sharingCopy=")
            .append(sharingCopy).append(", sharingPath=").append(sharingPath)
            .append(", shareDomain=").append(shareDomain).append(", shareProtocol=")
            .append(shareProtocol).append(", validProtocols="),
            validProtocols, ')'
        );
    }

}
