/*
 * Draws an inner group of shapes several times, each copy placed by an animated transform and
 * faded between a start and an end opacity. absorbContents moves every content that precedes this
 * one into that group, and setContents, getBounds, draw, getPath and resolveKeyPath all work
 * through the group, so they need it to have run first. The copy count, offset and transform are
 * registered on the layer at construction and report changes back here, where onValueChanged asks
 * the drawable to redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent
  implements DrawingContent,
  PathContent,
  ContentGroup, AnimationListener, KeyPathElement {

  /**
   * Scratch objects reused by draw and getPath, so each call overwrites what the previous one left
   * in them.
   */
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();
  public final LottieDrawable lottieDrawable;
  public final BaseLayer BaseLayer;
  public final String name;
  public final boolean hidden;
  public final AnimatableFloatValue copies;
  public final AnimatableFloatValue offset;
  public final AnimatableTransform transform;
  public ContentGroup2 group;

  public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer BaseLayer, ShapeSpec repeater) {
    this.lottieDrawable = lottieDrawable;
    this.BaseLayer = BaseLayer;
    this.name = repeater.label;
    this.hidden = repeater.clip;

    this.copies = repeater.border.buildSource();
    BaseLayer.addAnimation(this.copies);
    this.copies.addUpdateListener(this);

    this.offset = ((ListSourceHelper) repeater.position).buildSource();
    BaseLayer.addAnimation(this.offset);
    this.offset.addUpdateListener(this);

    this.transform = new AnimatableTransform((TransformSource)repeater.size);
    this.transform.addAnimationsToLayer( BaseLayer);
    this.transform.addListener( this);
  }

  @Override
  public void onValueChanged() {
    this.lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List contentsBefore, List contentsAfter) {
    this.group.setContents( contentsBefore,  contentsAfter);
  }

  @Override
  public String getName() {
    return this.name;
  }

  // Takes over every content that precedes this repeater so it can be drawn repeatedly.
  @Override
  public void absorbContents(ListIterator contentsIterator) {
    // Once a group exists the call returns, so contents are never moved twice.
    if (this.group != null) {
      return;
    }

    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) ;

    List contents = new ArrayList();
    // Collects and removes everything before the repeater, nearest first; reversing restores the
    // original order, so for [A, B, repeater] the group gets [A, B] and the outer list keeps only
    // the repeater.
    while (contentsIterator.hasPrevious()) {
      contents.add((NamedItemSource)contentsIterator.previous());
      contentsIterator.remove();
    }

    Collections.reverse(contents);
    this.group = new ContentGroup2(this.lottieDrawable, this.BaseLayer, "Repeater", this.hidden, contents, null);
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    this.group.getBounds(outBounds, parentMatrix, applyParents);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, TextShadow optional) {
    float copyCount = ((Float)this.copies.getValue()).floatValue();
    float offset = ((Float)this.offset.getValue()).floatValue();

    // Opacities are percentages scaled to fractions, so 100 becomes 1.0.
    float startOpacity = ((Float)this.transform.startOpacity.getValue()).floatValue() / 100.0F;
    float endOpacity = ((Float)this.transform.endOpacity.getValue()).floatValue() / 100.0F;

    // The count is truncated, so 3.7 copies draw indices 2, 1 and 0, and a count below 1 draws
    // nothing. Copy i uses transform step i plus offset, and i divided by the count is the
    // fraction passed to lerp; with 4 copies, copy 2 gets 0.5.
    for (int i = (int)copyCount - 1; i >= 0; i--) {
      Matrix newMatrix = this.matrix;
      newMatrix.set(parentMatrix);

      float offsetOverride = i;

      newMatrix.preConcat (this.transform.getMatrixForRepeater(offsetOverride + offset));

      float startOpacityOffset = offsetOverride / copyCount;
      int alpha = (int)(parentAlpha * AlphaUtils.lerp(startOpacity, endOpacity, startOpacityOffset));
      this.group.draw(canvas, newMatrix, alpha, optional);
    }
  }

  @Override public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
    AlphaUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);

    for (int i = 0; i < this.group.contents.size(); i++) {
      NamedItemSource content = (NamedItemSource) this.group.contents.get(i);
      if ((content instanceof KeyPathElement)) {
        AlphaUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, (KeyPathElement)content);
      }
    }
  }

  @Override public void setValueCallback(Object property, AnimationTarget callback) {
    // The transform gets the first chance; only properties it does not take fall through to the
    // copy count or the offset.
    if (this.transform.applyValueCallback(property, callback)) {
      return;
    }
    if (property == LottieProperty.REPEATER_COPIES) {
      this.copies.setValueCallback(callback);
    } else if (property == LottieProperty.REPEATER_OFFSET) {
      this.offset.setValueCallback(callback);
    }
  }

  @Override
  public Path getPath() {
    // Each copy appends the group's path, transformed by that copy's step matrix, to the reused
    // path, and that shared object is what callers receive.
    Path path = this.group.getPath();

    this.path.reset();

    float copyCount = ((Float)this.copies.getValue()).floatValue();
    float offset = ((Float)this.offset.getValue()).floatValue();

    for (int i = (int)copyCount - 1; i >= 0; i--) {
      Matrix newMatrix = this.transform.getMatrixForRepeater(i + offset);

      this.matrix.set(newMatrix);
      this.path.addPath(path, this.matrix);
    }

    return this.path;
  }
}
