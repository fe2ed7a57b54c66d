/*
 * Enumerates five enter animation kinds: alpha fade, scale, and three slides.
 */
package unnamed;

public enum EnterAnimationType {
   AlphaIn,
   ScaleIn,
   SlideInBottom,
   SlideInLeft,
   SlideInRight;
}
