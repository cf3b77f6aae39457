package unnamed;

public final class GeometryTransform
{
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float pitch;
    public float yaw;

    /**
     * Maps a point given in 0..1 coordinates relative to the point already stored in outPoint
     * and writes the result back into outPoint.
     */
    public final void transformPoint(final float x, final float y, final int distance, final int totalEntries, final float[] outPoint)
    {
        // The incoming contents of outPoint act as the origin. They are read here before the
        // result overwrites them.
        final float originX = outPoint[0];
        final float originY = outPoint[1];

        // Shift center to (0,0) and stretch to -1..1
        final var localX = (x - 0.5f) * 2.0f;
        // Example: y = 0.75 gives localY = 0.5, y = 0 gives -1 and y = 1 gives 1.
        final var localY = (y - 0.5f) * 2.0f;

        // 1. Translate origin
        final var offsetX = originX + translateX;
        final var offsetY = originY + translateY;

        // 2. Scale
        final var px = scaleX * localX + offsetX;
        final var py = scaleY * localY + offsetY;

        // 3. Rotation
        final var yawRad = (float) Math.toRadians(yaw);
        final var pitchRad = (float) Math.toRadians(pitch);

        // The rotation term is multiplied by pitch in radians, so with pitch 0 the result is just
        // the scaled, translated point px, py.
        final var finalX = (float) (Math.sin(yawRad) * (-distance * localX) - Math.cos(yawRad) * (totalEntries * localY)) * pitchRad + px;
        final var finalY = pitchRad * (float) (Math.cos(yawRad) * (distance * localX) - Math.sin(yawRad) * (totalEntries * localY)) + py;

        outPoint[0] = finalX;
        outPoint[1] = finalY;
    }
}
