/*
 * Converter whose output type is fixed to ConversionResult, while the input type T stays open.
 */
package unnamed;

public interface ResultConverter<T> extends Converter<T, ConversionResult> {
}
