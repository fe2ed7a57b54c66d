package unnamed;

public abstract class EnumValueHolder {
   /**
    * Built once, when this class is first initialized, from BeautyFilterType.values().
    */
   public static final EnumList values = StringUtil.toEnumList(BeautyFilterType.values());
}
