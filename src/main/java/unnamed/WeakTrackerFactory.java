/*
 * Creates TrackedSession objects from the owner's config and registers each one in the owner's
 * openSessions through a weak reference.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakTrackerFactory implements SessionSupplier
{
   public final SessionManager owner;

   public final boolean retainOwner;

   public final String tag;

   public WeakTrackerFactory(final SessionManager owner, final String tag, final boolean retainOwner)
  {
      this.owner = owner;
     this.tag = tag;
     this.retainOwner = retainOwner;
  }

   @Override
   public final Session createSession()
   {
      final var owner = this.owner;

      final var name = this.tag;

       // retainOwner decides whether the session receives the owner or null.
       final TrackedSession tracker = new TrackedSession(name, retainOwner ? owner : null, owner.config.environment, owner.config.handler, owner.config.settings);

      // Only a weak reference is stored, so the owner's list does not keep the session reachable.
      final WeakReference reference = new WeakReference<>(tracker);

      owner.openSessions.add(reference);

      return tracker;
   }
}
