/*
 * Holds a mutable item list with a default state kind and a dirty flag that starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer
{
    public final StateKind defaultState;
    public boolean dirty;
    public final ArrayList items;
    
    public ItemBuffer() {
        this.items = new ArrayList();
        this.defaultState = StateKind.DEFAULT;
        this.dirty = false;
    }
}
