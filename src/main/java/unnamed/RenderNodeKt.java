/*
 * Static one-call wrappers over android.graphics.RenderNode. One method creates a node named
 * "graphicsLayer". Each other method sets a single property on the given node, passing its
 * arguments straight through. Nothing is stored here: all state lives on the node passed in, so
 * the order of calls matters only as RenderNode itself defines it.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public abstract class RenderNodeKt {

  /**
   * The name is only a debugging label, and every node created here gets the same one.
   */
  public static RenderNode createRenderNode() {
    return new RenderNode("graphicsLayer");
  }

  /**
   * Width is right minus left and height is bottom minus top, so a call with 10, 20, 110, 70 gives
   * a 100 by 50 node.
   */
  public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
    renderNode.setPosition(left, top, right, bottom);
  }

  public static void enableOverlappingRendering(RenderNode renderNode) {
    renderNode.setHasOverlappingRendering(true);
  }

  public static void disableOverlappingRendering(RenderNode renderNode) {
    renderNode.setHasOverlappingRendering(false);
  }

  public static void enableCompositingLayer(RenderNode renderNode) {
    renderNode.setUseCompositingLayer(true, null);
  }

  public static void disableCompositingLayer(RenderNode renderNode) {
    renderNode.setUseCompositingLayer(false, null);
  }

  public static void disableClipToBounds(RenderNode renderNode) {
    renderNode.setClipToBounds(false);
  }

  /**
   * Clears any pivot set with setPivotX or setPivotY, so the node falls back to its default centre
   * pivot.
   */
  public static void resetPivot(RenderNode renderNode) {
    renderNode.resetPivot();
  }

  public static void setAmbientShadowColor(RenderNode renderNode, int ambientShadowColor) {
    renderNode.setAmbientShadowColor(ambientShadowColor);
  }

  public static void setSpotShadowColor(RenderNode renderNode, int spotShadowColor) {
    renderNode.setSpotShadowColor(spotShadowColor);
  }

  public static void setScaleX(RenderNode renderNode, float scaleX) {
    renderNode.setScaleX(scaleX);
  }

  public static void setTranslationX(RenderNode renderNode, float translationX) {
    renderNode.setTranslationX(translationX);
  }

  public static void setTranslationY(RenderNode renderNode, float translationY) {
    renderNode.setTranslationY(translationY);
  }

  public static void setShadowElevation(RenderNode renderNode, float shadowElevation) {
    renderNode.setElevation(shadowElevation);
  }

  /**
   * RenderNode rotation values are in degrees.
   */
  public static void setRotationZ(RenderNode renderNode, float rotationZ) {
    renderNode.setRotationZ(rotationZ);
  }

  public static void setRotationX(RenderNode renderNode, float rotationX) {
    renderNode.setRotationX(rotationX);
  }

  public static void setRotationY(RenderNode renderNode, float rotationY) {
    renderNode.setRotationY(rotationY);
  }

  public static void setCameraDistance(RenderNode renderNode, float distance) {
    renderNode.setCameraDistance(distance);
  }

  public static void setPivotX(RenderNode renderNode, float pivotX) {
    renderNode.setPivotX(pivotX);
  }

  public static void setPivotY(RenderNode renderNode, float pivotY) {
    renderNode.setPivotY(pivotY);
  }

  public static void setOutline(RenderNode renderNode, Outline outline) {
    renderNode.setOutline(outline);
  }
}
