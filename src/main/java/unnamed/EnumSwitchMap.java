/*
 * Holds a lookup array sized to the array returned by Mode.create(3), with index 1 set to 1.
 */
package unnamed;

public final class EnumSwitchMap
{

    public static final int ordinals[];

    static 
    {
        ordinals = new int[Mode.create(3).length];
        try 
        {
			ordinals[1] = 1;
        }
        catch(NoSuchFieldError ex) { }
    }
}
