/*
 * Binder interface with one method that receives a w04 value.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {

    void accept(w04 value) ;

}
