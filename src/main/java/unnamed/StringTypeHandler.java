package unnamed;

/**
 * Converter of the string type: gives the value as text.
 */
public class StringTypeHandler implements Converter {
    @Override
    public Object apply(Object input) {
        return input == null ? null : String.valueOf(input);
    }
}
