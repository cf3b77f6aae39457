package unnamed;

public final class DefaultAdSizeHolder extends ProtoBuilderBase implements ProtoMessageSource {
    /**
     * Builder that starts from the default AdSizeProto instance.
     */
    public DefaultAdSizeHolder() {
        super(AdSizeProto.getDefaultInstance());
    }
}
