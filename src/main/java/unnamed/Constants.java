package unnamed;

public interface Constants{
    interface StringConstants{
        String decodedText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
         
        );
    }
}
