/*
 * Rebuilds a zzq from a SafeParcel-format Parcel by reading fields until the object's end offset,
 * then passing them in constructor order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable helper class for zzq.
 */
public final class ParcelableZqCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand whenever a field id is absent from the parcel.
        boolean flag = false;
        int secondValue = 0;
        String text = null;
        int firstValue = 0;
        // Each field starts with a header whose low 16 bits hold the field id.
        for (; parcel.dataPosition() < end; ) {
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    // Unknown ids are skipped by their encoded size, so extra fields do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 2: // '\002'
                    text = SafeParcelReader.createString(parcel, header);
                    break;

                case 3: // '\003'
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4: // '\004'
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
            }
        }

        // Fails if reading stopped short of or past the computed end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from id order: ids 3, 4, 2, then 1.
        return new zzq(firstValue, secondValue, text, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        // Elements start null; callers fill them.
        return new zzq[size];
    }
}
