/* Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served): keeps the
 * root, finds the views with ids and the included layouts; the app's layouts bind no expressions,
 * so the rebind calls do nothing. */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    public final View root;
    public ViewDataBinding containingBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public void executeBindings() {}

    public void executePendingBindings() {}

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {}

    protected void requestRebind() {}

    public void setLifecycleOwner(LifecycleOwner owner) {}

    /** Slot 0 is the root; each view whose id is in viewsWithIds goes to its slot; an included
     * layout's root goes to its slot as the binding of that layout. */
    protected static Object[] mapBindings(Object component, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void collect(Object component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (!isRoot && includes != null && tag instanceof String) {
            for (int i = 0; i < includes.tags.length; i++) {
                if (tag.equals(includes.tags[i]) && bindings[includes.slots[i]] == null) {
                    bindings[includes.slots[i]] = DataBindingUtil.bind((DataBindingComponent) component, view, includes.layoutIds[i]);
                    return;
                }
            }
        }
        int slot = isRoot || viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included in a binding's layout: the slot and layout of each, found by the
     * included root's tag "layout/<name>_0". */
    public static final class IncludedLayouts {
        final String[] tags;
        final int[] slots;
        final int[] layoutIds;

        public IncludedLayouts(int bindingCount) {
            tags = new String[bindingCount];
            slots = new int[bindingCount];
            layoutIds = new int[bindingCount];
        }

        public void setIncludes(int parentIndex, String[] layouts, int[] indexes, int[] layoutIds) {
            for (int i = 0; i < indexes.length; i++) {
                tags[indexes[i]] = "layout/" + layouts[i] + "_0";
                slots[indexes[i]] = indexes[i];
                this.layoutIds[indexes[i]] = layoutIds[i];
            }
        }
    }
}
