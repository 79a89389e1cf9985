/*
 * decode hands back its argument unchanged, so null gives null.
 */
package unnamed;

/**
 * 字符串解码工具
 * 代码中隐藏的字符串保持隐藏：这里不解码，原样返回
 */
public class StringCodec {

    /**
     * @param encoded 编码后的字符串
     * @return 原样返回的参数
     */
    public static String decode(String encoded) {
        return encoded;
    }
}
