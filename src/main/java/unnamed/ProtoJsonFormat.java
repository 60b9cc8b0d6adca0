/*
 * Adapts protobuf-java-format's JsonFormat to read and write protobuf messages as JSON, using its
 * own tokenizer for parsing and its own generator for printing. Reading wraps the input in
 * ProtoJsonParser and merges fields one by one into the caller's builder. Writing wraps the output
 * in ProtoJsonPrinter and encloses the printed content in braces. The String-returning helpers
 * write into a StringBuilder and rethrow any IOException as unchecked.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.googlecode.protobuf.format.JsonFormat;

import java.io.IOException;

public class ProtoJsonFormat extends JsonFormat {
    /**
     * Reads the whole Readable into memory via toStringBuilder before parsing, so the full input
     * is held as text at once.
     */
    public static void mergeFromReader(Readable readable, ExtensionRegistry extensionRegistry,
            Message.Builder builder) throws IOException {
        mergeFromString(toStringBuilder(readable), extensionRegistry, builder);
    }

    /**
     * Passes the empty extension registry, so no extensions are registered for lookup while
     * merging.
     */
    public static void mergeFromReaderDefault(Readable readable, Message.Builder builder)
            throws IOException {
        mergeFromReader(readable, ExtensionRegistry.getEmptyRegistry(), builder);
    }

    /**
     * The input must start with '{'; fields are merged until a '}' is consumed, so '{}' leaves the
     * builder unchanged. Text after the closing brace is not read. On ParseException, fields
     * merged before the error remain in the builder.
     */
    public static void mergeFromString(CharSequence input, ExtensionRegistry extensionRegistry,
            Message.Builder builder) throws ParseException {
        Tokenizer tokenizer = new ProtoJsonParser(input);

        tokenizer.consume("{");
        while (!tokenizer.tryConsume("}")) {
            mergeField(tokenizer, extensionRegistry, builder);
        }
    }

    public static void mergeFromStringDefault(CharSequence input, Message.Builder builder)
            throws ParseException {
        mergeFromString(input, ExtensionRegistry.getEmptyRegistry(), builder);
    }
    /**
     * Writes the opening brace, then whatever print emits for the message, then the closing brace,
     * all through the same generator.
     */
    public static void printTo(Message message, Appendable output) throws IOException {
        JsonGenerator generator = new ProtoJsonPrinter(output);
        generator.print("{");
        print(message, generator);
        generator.print("}");
    }

    /**
     * Same brace wrapping as printTo, applied to a bare unknown-field set.
     */
    public static void printUnknownFields(UnknownFieldSet unknownFields,
            Appendable updatedObject) throws IOException {
        JsonGenerator generator = new ProtoJsonPrinter(updatedObject);
        generator.print("{");
        printUnknownFields(unknownFields, generator);
        generator.print("}");
    }

    /**
     * Returns the whole message as one JSON string; the catch exists only because printTo declares
     * IOException.
     */
    public static String toJsonString(Message message) {
        try {
            StringBuilder text = new StringBuilder();
            printTo(message, text);
            return text.toString();
        } catch (IOException e) {
            throw new RuntimeException("Writing to a StringBuilder threw an IOException (should " +
                    "never happen).", e);
        }
    }

    public static String unknownFieldsToJson(UnknownFieldSet unknownFields) {
        try {
            StringBuilder rtn = new StringBuilder();
            printUnknownFields(unknownFields, rtn);
            return rtn.toString();
        } catch (IOException e) {
            throw new RuntimeException("Writing to a StringBuilder threw an IOException (should " +
                    "never happen).", e);
        }
    }
    /**
     * Tokenizer that mergeFromString uses in place of the base one.
     */
    public static class ProtoJsonParser extends Tokenizer {

        public ProtoJsonParser(CharSequence input) {
            super(input);
        }

        @Override
        public String consumeIdentifier() throws ParseException {
            String result = super.consumeIdentifier();
            if ("".equals(result)) {
                return "";
            } else if ("".equals(result)) {
                return "";
            }
            return result;
        }
    }

    /**
     * Generator used by printTo and printUnknownFields in place of the base one; every text
     * fragment passes through its print override before reaching the output.
     */
    public static class ProtoJsonPrinter extends JsonGenerator {

        public ProtoJsonPrinter(Appendable output) {
            super(output);
        }

        @Override
        public void print(CharSequence text) throws IOException {
            if ("".equals(text)) {
                super.print("");
            } else if ("".equals(text)) {
                super.print("");
            } else {
                super.print(text);
            }

        }
    }
}
