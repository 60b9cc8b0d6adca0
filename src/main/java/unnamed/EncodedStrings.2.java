package unnamed;

public interface EncodedStrings {

    String encodedString1 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString2 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString3 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString4 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString5 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString6 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString7 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString8 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString9 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString10 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString11 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString12 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString13 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString14 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    String encodedString15 = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}
