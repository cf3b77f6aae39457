/*
 * Blends two Lottie shape keyframes and turns the result into a Path. getValue first interpolates
 * the start and end shapes into tempShape. The modifiers list then rewrites that shape, last
 * modifier first. Finally the shape is traced into tempPath, which is returned. Both temporary
 * objects are reused on every call, so each call overwrites the Path the previous call returned.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Not assigned in this class; when it is null, no modifier step runs and the blended shape is
     * drawn as it is.
     */
    public List<ShapeModifierContent> modifiers;
    public final ShapeData tempShape;
    public final Path tempPath;

    public ShapeKeyframeAnimation(List list) {
        super(list);
        this.tempShape = new ShapeData();
        this.tempPath = new Path();
    }

    @Override
    public final Object getValue(Keyframe frame, float ratio) {
        ShapeData startValue = (ShapeData) frame.startValue;
        ShapeData endValue = (ShapeData) frame.endValue;
        ShapeData shape = tempShape;
        // Created on first use, then reused by later calls.
        if (shape.initialPoint == null) {
            shape.initialPoint = new PointF();
        }
        shape.closed = startValue.closed || endValue.closed;
        // A mismatch only logs a warning, and blending goes on over the shorter count. For
        // example, shapes with 4 and 6 curves give 4 blended curves.
        if (startValue.curves.size() != endValue.curves.size()) {
            Logger.warning(new StringBuilder("Curves must have the same number of control points. Shape 1: ")
                    .append(startValue.curves.size())
                    .append("\tShape 2: ").append(endValue.curves.size()).toString());
        }
        int points = Math.min(startValue.curves.size(), endValue.curves.size());
        // Grow or shrink the reused shape to the common number of curves.
        if (shape.curves.size() < points) {
            for (int size = shape.curves.size(); size < points; size++) {
                shape.curves.add(new CubicCurveData());
            }
        } else if (shape.curves.size() > points) {
            // Removes from the end, keeping the first curves; the loop below overwrites their
            // contents anyway.
            for (int i = shape.curves.size() - 1; i >= points; i--) {
                ArrayList curves = shape.curves;
                curves.remove(curves.size() - 1);
            }
        }
        PointF startInitial = startValue.initialPoint;
        PointF endInitial = endValue.initialPoint;
        float startX = startInitial.x;
        float endX = endInitial.x;
        PointF currentPoint = MiscUtils.pathFromDataCurrentPoint;
        float initialX = MathHelper.addScaledDifference(endX, startX, ratio, startX);
        float startY = startInitial.y;
        // Y is blended as (end - start) * ratio + start. For example, start 10, end 30 and ratio
        // 0.25 give 15.
        shape.setInitialPoint(initialX, (endInitial.y - startY) * ratio + startY);
        // Runs only over indices below the shorter count, so both keyframes have a curve at i.
        // Each curve's two control points and its vertex are blended from the curves at the same
        // index.
        for (int i = shape.curves.size() - 1; i >= 0; i--) {
            CubicCurveData startCurve = (CubicCurveData) startValue.curves.get(i);
            CubicCurveData endCurve = (CubicCurveData) endValue.curves.get(i);
            PointF startCp1 = startCurve.controlPoint1;
            PointF startCp2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF endCp1 = endCurve.controlPoint1;
            PointF endCp2 = endCurve.controlPoint2;
            PointF endVertex = endCurve.vertex;
            // target1, target2 and target3 all fetch the same element at index i, so all three
            // blended points go into one curve.
            CubicCurveData target1 = (CubicCurveData) shape.curves.get(i);
            float cp1X = startCp1.x;
            float newCp1X = MathHelper.addScaledDifference(endCp1.x, cp1X, ratio, cp1X);
            float cp1Y = startCp1.y;
            float newCp1Y = MathHelper.addScaledDifference(endCp1.y, cp1Y, ratio, cp1Y);
            target1.controlPoint1.set(newCp1X, newCp1Y);
            CubicCurveData target2 = (CubicCurveData) shape.curves.get(i);
            float cp2X = startCp2.x;
            float newCp2X = MathHelper.addScaledDifference(endCp2.x, cp2X, ratio, cp2X);
            float cp2Y = startCp2.y;
            float newCp2Y = MathHelper.addScaledDifference(endCp2.y, cp2Y, ratio, cp2Y);
            target2.controlPoint2.set(newCp2X, newCp2Y);
            CubicCurveData target3 = (CubicCurveData) shape.curves.get(i);
            float vertexX = startVertex.x;
            float newVertexX = MathHelper.addScaledDifference(endVertex.x, vertexX, ratio, vertexX);
            float vertexY = startVertex.y;
            float newVertexY = MathHelper.addScaledDifference(endVertex.y, vertexY, ratio, vertexY);
            target3.vertex.set(newVertexX, newVertexY);
        }
        ShapeData finalShape = tempShape;
        List<ShapeModifierContent> modifiers = this.modifiers;
        if (modifiers != null) {
            for (int i = modifiers.size() - 1; i >= 0; i--) {
                // Each modifier takes the previous result and may return a different ShapeData, so
                // finalShape need not stay tempShape. With [a, b], the shape passes through b,
                // then a.
                finalShape = this.modifiers.get(i).modifyShape(finalShape);
            }
        }
        tempPath.reset();
        PointF startPoint = finalShape.initialPoint;
        tempPath.moveTo(startPoint.x, startPoint.y);
        // A static point from MiscUtils tracks the pen position. The loop below uses it to detect
        // straight segments.
        PointF point = MiscUtils.pathFromDataCurrentPoint;
        point.set(startPoint.x, startPoint.y);
        for (int i = 0; i < finalShape.curves.size(); i++) {
            CubicCurveData curveData = (CubicCurveData) finalShape.curves.get(i);
            PointF cp0 = curveData.controlPoint1;
            PointF cp1 = curveData.controlPoint2;
            PointF vertex = curveData.vertex;
            // A curve whose first control point is on the previous pen position and whose second
            // is on its vertex has no bend, so a line is drawn. For example, from (0,0), controls
            // (0,0) and (10,5) with vertex (10,5) give lineTo(10,5).
            if (cp0.equals(point) && cp1.equals(vertex)) {
                tempPath.lineTo(vertex.x, vertex.y);
            } else {
                tempPath.cubicTo(cp0.x, cp0.y, cp1.x, cp1.y, vertex.x, vertex.y);
            }
            // This vertex becomes the starting pen position for the next segment's straight-line
            // test.
            point.set(vertex.x, vertex.y);
        }
        // close joins the last vertex back to the initial point.
        if (finalShape.closed) {
            tempPath.close();
        }
        return tempPath;
    }
}
