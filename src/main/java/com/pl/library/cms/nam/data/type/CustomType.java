package com.pl.library.cms.nam.data.type;

import ja.ScalarType;

public enum CustomType implements ScalarType {
    /**
     * ID scalars map to String on the Java side and are named "ID" in the schema.
     */
    ID {
        @Override
        public Class javaType() {
            return String.class;
        }

        @Override
        public String typeName() {
            return "ID";
        }
    };

    @Override
    public abstract Class javaType();

    @Override
    public abstract String typeName();
}
