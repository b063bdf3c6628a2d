/*
 * Declares custom GraphQL scalars for Apollo: the single constant ID pairs the schema name ID with
 * java.lang.String.
 */
package com.pl.library.cms.nam.data.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
    ID {
        @Override
        public String className() {
            return "java.lang.String";
        }

        @Override
        public String typeName() {
            return "ID";
        }
    };

    /**
     * These are abstract, so every new constant must supply both names.
     */
    @Override
    public abstract String className();

    @Override
    public abstract String typeName();
}
