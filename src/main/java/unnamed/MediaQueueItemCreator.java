package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class MediaQueueItemCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelFields.readHeader(parcel);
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
            switch((char)header)
            {
            case 2:
                mediainfo = (MediaInfo)ParcelFields.readParcelable(parcel, header, MediaInfo.CREATOR);
                break;

            case 3:
                number = ParcelFields.readInt(parcel, header);
                break;

            case 4:
                flag = ParcelFields.readBoolean(parcel, header);
                break;

            case 5:
                firstValue = ParcelFields.readDouble(parcel, header);
                break;

            case 6:
                secondValue = ParcelFields.readDouble(parcel, header);
                break;

            case 7:
                thirdValue = ParcelFields.readDouble(parcel, header);
                break;

            case 8:
                ids = ParcelFields.readLongArray(parcel, header);
                break;

            case 9:
                text = ParcelFields.readString(parcel, header);
                break;

            default:
                ParcelFields.skipUnknownField(parcel, header);
                break;
            }
        }

        ParcelFields.finishObject(parcel, end);
        return new MediaQueueItem(mediainfo, number, flag, firstValue, secondValue, thirdValue, ids, text);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new MediaQueueItem[size];
    }

}
