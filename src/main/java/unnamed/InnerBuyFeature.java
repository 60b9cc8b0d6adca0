/*
 * Joins AppContextProvider and FunctionInnerBuy and adds a CONFIG_KEY constant that is decoded
 * when the interface is initialized.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

/**
 * 内购服务接口
 */
public interface InnerBuyFeature extends AppContextProvider, FunctionInnerBuy {
    String CONFIG_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}
