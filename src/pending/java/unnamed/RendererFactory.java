/*
 * Declares one method that builds a NamedItemSource from a drawable, a composition and a layer.
 */
package unnamed;

public interface RendererFactory {
    NamedItemSource createRenderer(AnimationDrawableHost drawable, AnimationComposition composition, RenderLayer layer);
}
