/*
 * Rebuilds a MediaQueueItem from a SafeParcel-format Parcel. It reads field headers until the
 * object's end offset and dispatches on the field id in each header's low 16 bits, fields 2 to 9.
 * It then passes the eight values to the MediaQueueItem constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaQueueItemCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults hold for any field missing from the parcel: 0, false, 0.0 or null.
        int number = 0;
        boolean flag = false;
        double firstValue = 0.0D;
        double secondValue = 0.0D;
        double thirdValue = 0.0D;
        MediaInfo mediainfo = null;
        long ids[] = null;
        String text = null;
        while(parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id; the header itself
            // still goes to each reader for the field length.
            switch((char)header)
            {
            case 2:
                mediainfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                break;

            case 3:
                number = SafeParcelReader.readInt(parcel, header);
                break;

            case 4:
                flag = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 5:
                firstValue = SafeParcelReader.readDouble(parcel, header);
                break;

            case 6:
                secondValue = SafeParcelReader.readDouble(parcel, header);
                break;

            case 7:
                thirdValue = SafeParcelReader.readDouble(parcel, header);
                break;

            case 8:
                ids = SafeParcelReader.createLongArray(parcel, header);
                break;

            case 9:
                text = SafeParcelReader.createString(parcel, header);
                break;

            default:
                // Unknown ids are skipped by their declared length, so a parcel with extra fields
                // still reads.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }

        // Checks that reading stopped exactly at the end offset; any other position throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaQueueItem(mediainfo, number, flag, firstValue, secondValue, thirdValue, ids, text);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new MediaQueueItem[size];
    }

}
