/*
 * Builds one shared handler chain once, at class load: a response validator, then the second,
 * third and default handlers, each joined to the one before it through addChild. check asks only
 * the head handler whether it can handle the given phone number.
 */
package unnamed;

import android.content.Context;

public class CheckChain {
    private static BaseChainHandler chain;

    static {
        chain = new ResponseValidator();
        BaseChainHandler secondCheckChain = new SecondCheckHandler();
        chain.addChild(secondCheckChain);
        BaseChainHandler checkChain = new ThirdCheckHandler();
        secondCheckChain.addChild(checkChain);
        checkChain.addChild(new DefaultCheckHandler());
    }

    public static boolean check(Context context, String phoneNum) {
        return CheckChain.chain.canHandle(context, phoneNum);
    }
}
