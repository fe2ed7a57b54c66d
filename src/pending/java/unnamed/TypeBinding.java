/*
 * Immutable pair that links a Class with the TypeHandler assigned to it.
 */
package unnamed;

//类型绑定数据容器
public final class TypeBinding {
    public final Class type;//要绑定的类型
    public final TypeHandler handler;//类型的处理器

    public TypeBinding(Class type, TypeHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}
