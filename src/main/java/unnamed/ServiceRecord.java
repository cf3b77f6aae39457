/*
 * Abstract record for a discovered network service: its addresses, name parts, server, port,
 * priority, weight and text data, all supplied by subclasses. clone makes a shallow field copy
 * through Object.clone. NameType lists the name parts from domain down to subtype.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;

public abstract class ServiceRecord implements Cloneable
{
    /**
     * One shared zero-length array. Having no elements, it has no contents that could change.
     */
    public static final byte[] EMPTY_BYTES;
    
    static {
        EMPTY_BYTES = new byte[0];
    }
    
    public abstract Inet4Address[] getInet4Addresses();
    
    public abstract Inet6Address[] getInet6Addresses();
    
    public abstract String getKey();
    
    public abstract String getName();
    
    public abstract String getDomain();
    
    public abstract String getProtocol();
    
    @Deprecated
    public abstract String getType();
    
    public abstract String getQualifiedName();
    
    public abstract String getServer();
    
    public abstract int getPort();
    
    public abstract int getPriority();
    
    public abstract int getWeight();
    
    public abstract byte[] getTextBytes();
    
    public abstract String getTextString();
    
    public abstract boolean hasData();
    
    public abstract boolean isPersistent();
    
    @Override
    public ServiceRecord clone() {
        try {
            return (ServiceRecord)super.clone();
        }
        catch (final CloneNotSupportedException ex) {
            // Since this class implements Cloneable, Object.clone does not throw for it, so null
            // is only a fallback.
            return null;
        }
    }
    
    public enum NameType
    {
        Domain, 
        Protocol, 
        Application, 
        Instance, 
        Subtype;
    }
}
