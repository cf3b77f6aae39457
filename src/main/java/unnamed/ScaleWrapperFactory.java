package unnamed;

public final class ScaleWrapperFactory implements ShapeAppearanceModel.CornerSizeUnaryOperator {
    public final float scale;

    public ScaleWrapperFactory(float scale) {
        this.scale = scale;
    }

    /**
     * Relative corner sizes pass through unchanged. Every other size is wrapped together with the
     * stored scale.
     */
    @Override
    public final CornerSize wrap(CornerSize cornerSize) {
        if (cornerSize instanceof RelativeCornerSize) {
            return cornerSize;
        }
        return new AdjustedCornerSize(this.scale, cornerSize);
    }
}
