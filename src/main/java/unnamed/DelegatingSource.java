/*
 * Track event that takes its size from a wrapped ContentSource. It always reports itself as
 * streamed and never as seekable.
 */
package unnamed;

public final class DelegatingSource extends TrackEvent
{
    /**
     * Public and not final. size() reads it on each call, so swapping it changes every later size.
     */
    public ContentSource delegate;
    
    public DelegatingSource(final SettingsHost settingsHost, final String name, final int id, final ContentSource delegate) {
        super(name, id);
        this.delegate = delegate;
    }
    
    @Override
    public final int size() {
        return delegate.byteCount();
    }
    
    @Override
    public final boolean isSeekable() {
        return false;
    }
    
    @Override
    public final boolean isStreamed() {
        return true;
    }
}
