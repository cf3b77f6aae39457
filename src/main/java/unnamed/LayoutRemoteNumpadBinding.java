/*
 * Binds the numpad layout, whose root holds twelve included key layouts, and writes each key's
 * label from a string array when it is built. The public constructor lets mapBindings collect the
 * root and the twelve included bindings into a 13-slot array, and the private one reads slots 1 to
 * 12 into the key fields.
 */
package unnamed;

import android.view.View;
import com.mirotor.remotefiretv.R;

/** Binding of layout_remote_numpad: the twelve numpad keys, each an included numpad_button_view, labelled from numpad_labels. */
public final class LayoutRemoteNumpadBinding extends ViewDataBinding {
    /**
     * Thirteen slots: slot 0 is the layout root and slots 1 to 12 are the included keys.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    static {
        // All twelve includes sit under slot 0, the root, and fill slots 1 to 12 in the order of
        // the int array, each inflated from the same numpad_button_view layout.
        sIncludes.setIncludes(0, new String[]{"numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view", "numpad_button_view"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view, R.layout.numpad_button_view});
    }

    public final NumpadButtonViewBinding key1;
    public final NumpadButtonViewBinding key2;
    public final NumpadButtonViewBinding key3;
    public final NumpadButtonViewBinding key4;
    public final NumpadButtonViewBinding key5;
    public final NumpadButtonViewBinding key6;
    public final NumpadButtonViewBinding key7;
    public final NumpadButtonViewBinding key8;
    public final NumpadButtonViewBinding key9;
    public final NumpadButtonViewBinding key10;
    public final NumpadButtonViewBinding key0;
    public final NumpadButtonViewBinding key11;

    public LayoutRemoteNumpadBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, sIncludes, null));
    }

    private LayoutRemoteNumpadBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        key1 = (NumpadButtonViewBinding) views[1];
        key2 = (NumpadButtonViewBinding) views[2];
        key3 = (NumpadButtonViewBinding) views[3];
        key4 = (NumpadButtonViewBinding) views[4];
        key5 = (NumpadButtonViewBinding) views[5];
        key6 = (NumpadButtonViewBinding) views[6];
        key7 = (NumpadButtonViewBinding) views[7];
        key8 = (NumpadButtonViewBinding) views[8];
        key9 = (NumpadButtonViewBinding) views[9];
        key10 = (NumpadButtonViewBinding) views[10];
        // Slot 11 holds key0, so in the layout's order key0 sits between key10 and key11.
        key0 = (NumpadButtonViewBinding) views[11];
        key11 = (NumpadButtonViewBinding) views[12];
        // numpad_labels needs at least twelve entries, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] labels = view.getResources().getStringArray(R.array.numpad_labels);
        // Labels follow this order, not the slot order: labels[0] goes to key0 in slot 11,
        // labels[1] to key1 in slot 1, and labels[11] to key11 in slot 12.
        NumpadButtonViewBinding[] keys = {key0, key1, key2, key3, key4, key5, key6, key7, key8, key9, key10, key11};
        for (int i = 0; i < keys.length; i++) {
            keys[i].setLabel(labels[i]);
        }
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
    }
}
