/*
 * Callback contract that receives a mask's X percentage as a float.
 */
package unnamed;

public interface MaskPercentageSetter
{
    void setMaskXPercentage(final float percentage);
}
