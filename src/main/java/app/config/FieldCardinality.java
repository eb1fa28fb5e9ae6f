/*
 * Four field shapes; VECTOR and PACKED_VECTOR are declared repeated, SCALAR and MAP are not.
 */
package app.config;

public enum FieldCardinality {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    FieldCardinality(boolean isRepeated) {}
}
