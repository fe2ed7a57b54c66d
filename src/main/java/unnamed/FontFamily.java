package unnamed;

/**
 * Settings of the BDConvert conversion tracker (debug logging, event listener), also used as the
 * result of a vendor OAID lookup (id).
 */
public class FontFamily {
    public boolean debugEnabled;
    public Object listener;
    public String id;
}
