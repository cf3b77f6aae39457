/*
 * Base for components that must be initialized exactly once. The class also counts creations and
 * successful initializations on the shared component context.
 */
package unnamed;

public abstract class InitializableComponent extends BaseComponent
{
    public boolean initialized;
    
    public InitializableComponent(final ComponentContext componentContext) {
        super(componentContext);
        // Every construction is counted, even for components that are never initialized.
        this.componentContext.createdCount++;
    }
    
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
    
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // onInitialize runs before the counter and flag change. If it throws, the component stays
        // uninitialized and initialize() may be called again.
        this.onInitialize();
        this.componentContext.initializedCount++;
        // Until this line, checkInitialized() throws, even when called from inside onInitialize.
        this.initialized = true;
    }
    
    public abstract boolean onInitialize();
}
