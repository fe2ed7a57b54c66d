/*
 * Describes one of two shapes, told apart by the kind set in the constructor. Kind 0 makes
 * createRenderer build a RoundedRectContent, and kind 1 makes it build a RepeaterContent; both
 * receive this object as their spec. size is typed Object because it holds a SizeValue for kind 0
 * and a TransformSource for kind 1, and toString gives a field summary only for kind 0.
 */
package unnamed;

public final class ShapeSpec implements RendererFactory {
    public final String label;
    public final Object size;
    public final ListSourceHelper border;
    public final CodecCapabilitiesProvider position;
    public final boolean clip;
    public final byte kind;


    /**
     * Kind 1 constructor: the parameter names differ from the fields they fill, so mesh goes to
     * border, point to position and disableCopy to clip.
     */
    public ShapeSpec(String str, ListSourceHelper mesh, ListSourceHelper point, TransformSource size, boolean disableCopy)
    {
        this.kind = 1;
        this.label = str;
        this.border = mesh;
        this.position = point;
        this.size = size;
        this.clip = disableCopy;
    }

    /**
     * Kind 0 constructor: here the provider fills position and the list helper fills border, the
     * reverse of the order in the kind 1 constructor.
     */
    public ShapeSpec(String value, CodecCapabilitiesProvider provider, SizeValue text, ListSourceHelper listHelper, boolean assetRef)
    {
        this.kind = 0;
        this.label = value;
        this.position = provider;
        this.size = text;
        this.border = listHelper;
        this.clip = assetRef;
    }

    @Override
    public NamedItemSource createRenderer(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        switch (this.kind) {
            case 0:
                return new RoundedRectContent(drawable, layer, this);
            default:
                return new RepeaterContent(drawable, layer, this);
        }

    }

    @Override
    public String toString() {

        switch (this.kind) {
            case 0:
                return "RectangleShape{position=" + position + ", size=" + (CodecCapabilitiesProvider) this.size + '}';
            default:
                return super.toString();
        }
    }
}
