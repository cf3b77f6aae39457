package unnamed;

public interface ResourceConverter<Z, R> {
    /**
     * Converts a held resource of type Z into one of type R.
     */
    ResourceHolder<R> transcode(ResourceHolder<Z> toTranscode, LoadOptions options);
}
