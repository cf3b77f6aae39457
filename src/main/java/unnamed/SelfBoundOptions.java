package unnamed;

/** An options object that is bound to itself. */
public final class SelfBoundOptions extends BaseOptions<SelfBoundOptions> {
}
