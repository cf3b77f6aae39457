/*
 * Mutable holder for one event's type code, payload and timestamp. The fields keep Java defaults
 * until assigned.
 */
package unnamed;

public final class EventRecord
{
    public int type;
    public Object payload;
    public long timestamp;
    
    public EventRecord() {
        super();
    }
}
