/*
 * Rebuilds a zzs object from a SafeParcel-encoded Parcel. The object header gives the end
 * position, and each field header's low 16 bits choose which of four values to read. Unknown
 * fields are skipped, and the collected values go to the zzs constructor. newArray supplies typed
 * arrays when arrays of these objects are read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdSizeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0, 0, 0 and null.
        int firstInt = 0;
        int secondInt = 0;
        long longValue = 0;
        String stringValue = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps only the field id in the low 16 bits. The full header is still passed
            // to each reader, which uses it to find the field's size.
            char c = (char) readInt;
            if (c == 2) {
                secondInt = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                stringValue = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 4) {
                switch (c) {
                    case 1:
                        firstInt = SafeParcelReader.readInt(parcel, readInt);
                        break;
                    default:
                        // Skipping by the header's size keeps the loop aligned on the next field
                        // header when the parcel holds fields this reader does not know.
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                        break;
                }
            } else {
                longValue = SafeParcelReader.readLong(parcel, readInt);
            }
        }
        // Fails if the fields did not end exactly at the end position from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzs(firstInt, secondInt, longValue, stringValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
