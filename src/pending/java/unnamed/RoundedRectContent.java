/*
 * Builds the outline path of an animated rounded rectangle inside a drawable scene. The
 * constructor creates position, size and corner-radius animations from the shape spec, adds them
 * to the layer and listens to each; any value change clears dirty and invalidates the drawable.
 * getPath rebuilds the path only while dirty is false, applies the collected trim paths and then
 * sets dirty so later calls reuse the result. setContents gathers trim tasks and a fallback radius
 * source from the contents before it, and addValueCallback sends property overrides to the
 * matching animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements UpdateListener, KeyPathElement2, PathProvider {
   public final Path path = new Path();
   public final String name;
   public final boolean hidden;
   public final SceneDrawable drawable;
   public final ValueAnimation sizeAnimation;
   public final ValueAnimation positionAnimation;
   public final FloatAnimation cornerRadius;
   public final RectF rect;
   public final TrimPathGroup trimPaths;
   /**
    * True while path holds an outline built from the current values; onValueChanged clears it to
    * force a rebuild.
    */
   public boolean dirty;
   /**
    * Fallback radius source taken in setContents from an InvalidatingDrawableState; it stays null
    * when none is found.
    */
   public ValueAnimation cornerRadiusAnimation;

   public RoundedRectContent(SceneDrawable drawable, AnimationLayer layer, ShapeSpec roundedRectangle) {
      this.rect = new RectF();
      this.trimPaths = new TrimPathGroup();
      this.cornerRadiusAnimation = null;
      this.name = roundedRectangle.label;
      this.hidden = roundedRectangle.clip;
      this.drawable = drawable;
      this.positionAnimation = roundedRectangle.position.createAnimation();
      this.sizeAnimation = ((CodecCapabilitiesProvider)roundedRectangle.size).createAnimation();
      this.cornerRadius = roundedRectangle.border.createAnimation();
      // Each animation is added to the layer and also gets this as a listener, so a change in any
      // of the three reaches onValueChanged.
      layer.addAnimation(this.positionAnimation);
      layer.addAnimation(this.sizeAnimation);
      layer.addAnimation(this.cornerRadius);
      this.positionAnimation.addListener(this);
      this.sizeAnimation.addListener(this);
      this.cornerRadius.addListener(this);
   }

   @Override
   public final void onValueChanged() {
      this.dirty = false;
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      for(int i = 0; i < ((ArrayList)contentsBefore).size(); ++i) {
         NamedItemSource content;
         // Only CompositeTask items with count 1 join the trim group, and each of them also
         // receives this through addTask; if several InvalidatingDrawableState items exist, the
         // last one sets the radius source.
         if ((content = (NamedItemSource)((ArrayList)contentsBefore).get(i)) instanceof CompositeTask && ((CompositeTask)content).count == 1) {
            this.trimPaths.paths.add((CompositeTask)content);
            ((CompositeTask)content).addTask(this);
         } else if (content instanceof InvalidatingDrawableState) {
            this.cornerRadiusAnimation = ((InvalidatingDrawableState)content).listener;
         }
      }

   }

   @Override
   public final void resolveKeyPath(PropertyPath keyPath, int depth, ArrayList accumulator, PropertyPath currentPartialKeyPath) {
      AlphaUtils.resolvePath(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final void addValueCallback(Object property, AnimationTarget callback) {
      // Properties are matched by identity, and a key other than these three is ignored.
      if (property == PropertyKeys.SIZE) {
         this.sizeAnimation.setValueCallback(callback);
      } else if (property == PropertyKeys.POSITION) {
         this.positionAnimation.setValueCallback(callback);
      } else if (property == PropertyKeys.CORNER_RADIUS) {
         this.cornerRadius.setValueCallback(callback);
      }

   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final Path getPath() {
      if (this.dirty) {
         return this.path;
      } else {
         this.path.reset();
         // When hidden, the path cleared by reset is cached and returned empty.
         if (this.hidden) {
            this.dirty = true;
            return this.path;
         } else {
            PointF size = (PointF)this.sizeAnimation.getValue();
            float halfWidth = size.x / 2.0F;
            float halfHeight = size.y / 2.0F;
            FloatAnimation radiusAnimation = this.cornerRadius;
            float cornerRadius = radiusAnimation == null ? 0.0F : radiusAnimation.getFloatValue();
            // The fallback radius applies only when the own radius is exactly 0, and it is clamped
            // to the smaller half-size.
            if (cornerRadius == 0.0F) {
               ValueAnimation roundedCorners = this.cornerRadiusAnimation;
               if (roundedCorners != null) {
                  cornerRadius = Math.min((Float)roundedCorners.getValue(), Math.min(halfWidth, halfHeight));
               }
            }

            // For a size of 100 by 40 the half-size is 50 by 20, so a radius of 30 becomes 20 and
            // the short sides turn into full semicircles.
            float maxRadius = Math.min(halfWidth, halfHeight);
            if (cornerRadius > maxRadius) {
               cornerRadius = maxRadius;
            }

            // Traced clockwise from the right edge, rounding each corner when a radius is set.
            PointF position = (PointF)this.positionAnimation.getValue();
            this.path.moveTo(position.x + halfWidth, position.y - halfHeight + cornerRadius);
            this.path.lineTo(position.x + halfWidth, position.y + halfHeight - cornerRadius);
            RectF rect = this.rect;
            if (cornerRadius > 0.0F) {
               float right = position.x + halfWidth;
               float diameter = cornerRadius * 2.0F;
               float bottom = position.y + halfHeight;
               rect.set(right - diameter, bottom - diameter, right, bottom);
               // Each arc sweeps 90 degrees inside a square of side 2r at its corner. Angles grow
               // clockwise from the positive x axis with y pointing down, so 0 to 90 degrees
               // rounds the bottom-right corner.
               this.path.arcTo(rect, 0.0F, 90.0F, false);
            }

            this.path.lineTo(position.x - halfWidth + cornerRadius, position.y + halfHeight);
            if (cornerRadius > 0.0F) {
               float left = position.x - halfWidth;
               float bottom = position.y + halfHeight;
               float diameter = cornerRadius * 2.0F;
               rect.set(left, bottom - diameter, diameter + left, bottom);
               this.path.arcTo(rect, 90.0F, 90.0F, false);
            }

            this.path.lineTo(position.x - halfWidth, position.y - halfHeight + cornerRadius);
            if (cornerRadius > 0.0F) {
               float left = position.x - halfWidth;
               float top = position.y - halfHeight;
               float diameter = cornerRadius * 2.0F;
               rect.set(left, top, left + diameter, diameter + top);
               this.path.arcTo(rect, 180.0F, 90.0F, false);
            }

            // After the bottom and left edges, the top edge stops short by the radius so the last
            // arc meets the start point on the right edge.
            this.path.lineTo(position.x + halfWidth - cornerRadius, position.y - halfHeight);
            if (cornerRadius > 0.0F) {
               float right = position.x + halfWidth;
               float diameter = cornerRadius * 2.0F;
               float top = position.y - halfHeight;
               rect.set(right - diameter, top, right, diameter + top);
               this.path.arcTo(rect, 270.0F, 90.0F, false);
            }

            this.path.close();
            // Trimming acts on the finished closed outline before it is cached.
            this.trimPaths.apply(this.path);
            this.dirty = true;
            return this.path;
         }
      }
   }
}
