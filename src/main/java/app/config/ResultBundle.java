// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

/**
 * Message with three optional fields. bitField records which are set: bit 1 for newFlag, bit 2 for
 * id and bit 4 for results.
 */
public final class ResultBundle extends LiteMessage<ResultBundle, ResultBundle.Builder> {
    public static final ResultBundle DEFAULT_INSTANCE = new ResultBundle();
    public int bitField;
    public boolean newFlag;
    public int id;
    public ResultData results;

    public static final class Builder extends LiteMessage.Builder<ResultBundle, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes other than 4, 5 and 6 return null.
        switch (method) {
            case 4:
                return new ResultBundle();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Builder newBuilder() {
        // createBuilder calls dynamicMethod(5), and the new Builder takes a fresh empty
        // ResultBundle from code 4 as its instance.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setNewFlag(ResultBundle instance, boolean value) {
        // The setters write into the given instance directly and don't call copyOnWrite. Setting
        // false or 0 still marks the field as present.
        instance.bitField |= 1;
        instance.newFlag = value;
    }

    public static void setId(ResultBundle instance, int value) {
        instance.bitField |= 2;
        instance.id = value;
    }

    public final boolean hasResults() {
        return (bitField & 4) != 0;
    }

    public final ResultData getResults() {
        // Never returns null: when results is unset, callers get the shared empty ResultData.
        return results == null ? ResultData.DEFAULT_INSTANCE : results;
    }

    public static void setResults(ResultBundle instance, ResultData.Builder builder) {
        // Calling build() marks the builder as built, so its next copyOnWrite copies first; the
        // message stored here is the builder's own instance.
        instance.results = builder.build();
        instance.bitField |= 4;
    }
}
