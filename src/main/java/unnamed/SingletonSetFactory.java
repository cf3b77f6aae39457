/*
 * Wraps a component creator in a SingletonSet with the shared thread policy and returns it as an
 * immutable one-element set. Both factory methods build the same kind of result.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class SingletonSetFactory {

    public final ComponentFactory componentFactory;

    public final BindingRegistry bindingRegistry;

    public SingletonSetFactory(ComponentFactory componentFactory, DefaultBindingRegistry bindingRegistry) {
        this.componentFactory = componentFactory;
        this.bindingRegistry = bindingRegistry;
    }

    /**
     * Each call makes a new SingletonSet, so two calls with the same creator give distinct
     * elements.
     */
    public Set createSingletonSet(ComponentListener creator) {
        final ThreadPolicy threadSafety = ThreadPolicies.SHARED;
        return Collections.singleton(new SingletonSet(creator, threadSafety));
    }

    public Set createSingletonSetForType(ComponentListener creator) {
        final ThreadPolicy threadSafety = ThreadPolicies.SHARED;
        return Collections.singleton(new SingletonSet(creator, threadSafety));
    }

}
