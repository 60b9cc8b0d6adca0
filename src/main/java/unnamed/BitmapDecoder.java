package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * 位图解码器接口。
 * <p>
 * 实现类负责将指定的资源数据转换为 Bitmap 对象。
 */
public interface BitmapDecoder {
    /**
     * 解码位图。
     *
     * @param info 加载信息
     * @return 解码后的 Bitmap 对象
     * @throws IOException 当解码过程发生错误时抛出
     */
    Bitmap decode(ImageLoadingInfo info) throws IOException;
}
