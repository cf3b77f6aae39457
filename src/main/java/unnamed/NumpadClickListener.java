/*
 * Click handler for one numpad key. It logs the key's view id and, for known keys, the name of the
 * mapped button code. The clicked View is not used; the key comes from the list at the index given
 * at construction.
 */
package unnamed;

import android.view.View;

import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.customview.RemoteNumpadView;

import java.util.ArrayList;

public final class NumpadClickListener implements View.OnClickListener {
    public final ArrayList<NumpadButtonViewBinding> keys;
    public final int selectedIndex;
    public final RemoteNumpadView numpadView;

    public NumpadClickListener(ArrayList<NumpadButtonViewBinding> keys, int selectedIndex, RemoteNumpadView numpadView) {
        this.keys = keys;
        this.selectedIndex = selectedIndex;
        this.numpadView = numpadView;
    }

    @Override
    public final void onClick(View view) {

        int i;
        // keys.get throws IndexOutOfBoundsException if selectedIndex is outside the list.
        String message = new StringBuilder("xxx listView[index].root.id ").append(keys.get(selectedIndex).root.getId()).toString();
        Logger.log(message);

        // Digit buttons 0 to 9 map to codes 1 to 10, previous channel to 11 and channel list to
        // 12, and any other id gives 0. For example, btn_7 gives 8.
        switch (keys.get(selectedIndex).root.getId()) {
            case R.id.btn_0:
                i = 1;
                break;
            case R.id.btn_1:
                i = 2;
                break;
            case R.id.btn_2:
                i = 3;
                break;
            case R.id.btn_3:
                i = 4;
                break;
            case R.id.btn_4:
                i = 5;
                break;
            case R.id.btn_5:
                i = 6;
                break;
            case R.id.btn_6:
                i = 7;
                break;
            case R.id.btn_7:
                i = 8;
                break;
            case R.id.btn_8:
                i = 9;
                break;
            case R.id.btn_9:
                i = 10;
                break;
            case R.id.btn_pre_ch:
                i = 11;
                break;
            case R.id.btn_ch_list:
                i = 12;
                break;
            default:
                i = 0;
                break;
        }

        // Code 0 marks an unknown id, which gets no second log line.
        if (i != 0) {
            Logger.log(new StringBuilder("xxx NumpadButton ").append(NumpadButtonNames.nameOf(i)).toString());
        }

    }
}
