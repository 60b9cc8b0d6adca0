/*
 * Plain holder of public fields describing one field: its owner class, description, name, value
 * class and index.
 */
package unnamed;

public class FieldSpec {

    /*
        目标类
     */
    public Class<?> targetClass;

    /*
        描述
     */
    public String description;

    /*
        名称
     */
    public String name;

    /*
        值类
     */
    public Class<?> valueClass;

    /*
        索引
     */
    public int index;
}
