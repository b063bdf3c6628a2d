/*
 * Builds a fixed six-vertex polygon with rounded corners inside a square of the given size and
 * serves it as a Compose outline. The constructor places the vertices around a center point and
 * reads how much rounding each corner asks for. It scales those cuts down where two corners would
 * overlap on a shared side. It then turns each corner into cubics (flank, circular arc, flank, or
 * one zero-length cubic when sharp) and joins neighbouring corners with straight cubic edges. The
 * result is kept in polygon, and createOutline replays its cubics into a closed path.
 */
package app.theme;

import android.graphics.PointF;

import androidx.compose.ui.graphics.ColorKt;

import app.checks.ObjectHelpers;
import app.matchui.UiUtils;
import app.media2.PlatformSupport;
import app.theme.parcel.ArrayUtils;

import collections.ListUtils;

import graphics.OutlineResult;
import graphics.OutlineSource;
import graphics.PathOutline;
import graphics.PathWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import lists.ReadOnlyList;

import math.MathUtils;

import primitives.FloatArrayList;
import primitives.PackedFloats;

import kotlin.ranges.IntRange;
import ranges.IntRangeIterator;

import kotlin.collections.CollectionsKt;

import shapes.CornerGeometry;
import shapes.CornerSegment;
import shapes.CubicCurve;
import shapes.CubicPolygon;
import shapes.EdgeSegment;
import shapes.RoundingSpec;
import shapes.ShapeMath;

import tuples.AltIdPair;

import androidx.compose.ui.unit.Density;
import unit.LayoutDirectionType;

import util.ViewFinder;

public final class RoundedPolygonShape implements OutlineSource {

    /**
     * Corner and edge features in vertex order, built once by the constructor; createOutline reads
     * only its cubics.
     */
    public final CubicPolygon polygon;

    /**
     * Midpoint of the square, (shapeSize / 2, shapeSize / 2); the constructor assigns it before
     * computing any vertex because polarOffset reads it.
     */
    public final PointF center;

    /**
     * One RoundingSpec per vertex, in the same order as the vertex array: vertices 0 and 3 get a
     * spec built from the half-size radius, the four side vertices one built from radius / 4.
     */
    public final List perVertexRounding;

    public RoundedPolygonShape(float shapeSize) {
        RoundingSpec[] perVertexRounding = new RoundingSpec[6];
        float two = 2;
        float radius = shapeSize / two;
        center = new PointF(radius, radius);
        // Six vertices stored as alternating x and y coordinates.
        float[] vertices = new float[12];
        // Angles run from the positive x axis with y growing downward, so 270 degrees puts vertex
        // 0 at (radius, 0), the top middle of the box, and 90 degrees puts vertex 3 at the bottom
        // middle.
        float topAngle = degreesToRadians(270.0F);
        vertices[0] = polarOffset(this, radius, topAngle).x;
        vertices[1] = polarOffset(this, radius, topAngle).y;
        // Side vertices take x from a circle 1.4 times wider and y from the plain circle at an
        // angle moved three degrees toward the vertical axis; with radius 10, vertex 1 lands near
        // (19.9, 2.57).
        float outerRadius = 0.4F * radius + radius;
        vertices[2] = polarOffset(this, outerRadius, degreesToRadians(315.0F)).x;
        vertices[3] = polarOffset(this, radius, degreesToRadians(312.0F)).y;
        vertices[4] = polarOffset(this, outerRadius, degreesToRadians(45.0F)).x;
        vertices[5] = polarOffset(this, radius, degreesToRadians(48.0F)).y;
        float bottomAngle = degreesToRadians(90.0F);
        vertices[6] = polarOffset(this, radius, bottomAngle).x;
        vertices[7] = polarOffset(this, radius, bottomAngle).y;
        vertices[8] = polarOffset(this, outerRadius, degreesToRadians(135.0F)).x;
        vertices[9] = polarOffset(this, radius, degreesToRadians(132.0F)).y;
        vertices[10] = polarOffset(this, outerRadius, degreesToRadians(225.0F)).x;
        vertices[11] = polarOffset(this, radius, degreesToRadians(228.0F)).y;
        float inwardRadius = radius / 4;
        perVertexRounding[0] = new RoundingSpec(radius, 2);
        RoundingSpec inwardRounding1 = new RoundingSpec(inwardRadius, 2);
        RoundingSpec inwardRounding2 = new RoundingSpec(inwardRadius, 2);
        RoundingSpec defaultRounding = new RoundingSpec(radius, 2);
        RoundingSpec inwardRounding3 = new RoundingSpec(inwardRadius, 2);
        RoundingSpec inwardRounding4 = new RoundingSpec(inwardRadius, 2);
        perVertexRounding[1] = inwardRounding1;
        perVertexRounding[2] = inwardRounding2;
        perVertexRounding[3] = defaultRounding;
        perVertexRounding[4] = inwardRounding3;
        perVertexRounding[5] = inwardRounding4;
        this.perVertexRounding = ObjectHelpers.listOfElements(perVertexRounding);
        RoundingSpec defaultRoundCorner = RoundingSpec.Unrounded;
        // The list must hold exactly one entry per vertex (12 coordinates / 2 = 6); any other size
        // is rejected before geometry is built.
        if (this.perVertexRounding.size() * 2 != 12) {
            throw new IllegalArgumentException(
                "perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)");
        }
        ArrayList cornerCubics = new ArrayList<>();
        ArrayList roundedCorners = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            RoundingSpec rounding = (RoundingSpec) this.perVertexRounding.get(i);
            // A null entry falls back to RoundingSpec.Unrounded.
            if (rounding == null) {
                rounding = defaultRoundCorner;
            }
            // Neighbours wrap around: for i = 0 the previous vertex is 5 (x at index 10), and for
            // i = 5 the next is 0 (x at index 0).
            int prevX = (i + 5) % 6 * 2;
            int nextX = (i + 1) % 6 * 2;
            int currX = i * 2;
            roundedCorners.add(new CornerGeometry(
                PackedFloats.pack(vertices[prevX], vertices[prevX + 1]),
                PackedFloats.pack(vertices[currX], vertices[currX + 1]),
                PackedFloats.pack(vertices[nextX], vertices[nextX + 1]),
                rounding));
        }

        // For every side, the share of the requested round cut and smoothing cut that fits on it.
        IntRange cornerRange = UiUtils.openRangeTo(0, 6);
        ArrayList cutAmounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cornerRange, 10));
        IntRangeIterator rangeIterator = cornerRange.iterator();
        while (rangeIterator.hasNext) {
            int index = rangeIterator.nextInt();
            float roundCut = ((CornerGeometry) roundedCorners.get(index)).expectedRoundCut;
            int nextIndex = (index + 1) % 6;
            float expectedRoundedCornerSize = roundCut + ((CornerGeometry) roundedCorners.get(nextIndex)).expectedRoundCut;
            float cut = ((CornerGeometry) roundedCorners.get(index)).expectedCut();
            float expectedCutSize = ((CornerGeometry) roundedCorners.get(nextIndex)).expectedCut() + cut;
            int currentX = index * 2;
            float x1 = vertices[currentX];
            float y1 = vertices[currentX + 1];
            int nextX = nextIndex * 2;
            float x2 = vertices[nextX];
            float y2 = vertices[nextX + 1];
            float dx = x1 - x2;
            float dy = y1 - y2;
            int marker = ShapeMath.initMarker;
            float sideLength = (float) Math.sqrt(dy * dy + dx * dx);
            AltIdPair cutRatios;
            // This side runs from vertex index to index + 1. If the two round cuts alone exceed
            // it, both shrink by the same ratio and smoothing drops to 0; if only the full cuts
            // overflow, rounding stays whole and the second ratio is the share of the extra length
            // that fits. Side 10, round cuts 4 + 4, full cuts 6 + 6 gives (1, (10 − 8) / (12 − 8)
            // = 0.5).
            if (expectedRoundedCornerSize > sideLength) {
                cutRatios = new AltIdPair(sideLength / expectedRoundedCornerSize, 0.0F);
            } else if (expectedCutSize > sideLength) {
                cutRatios = new AltIdPair(1.0F, (sideLength - expectedRoundedCornerSize) / (expectedCutSize - expectedRoundedCornerSize));
            } else {
                cutRatios = new AltIdPair(1.0F, 1.0F);
            }
            cutAmounts.add(cutRatios);
        }

        for (int i = 0; i < 6; i++) {
            FloatArrayList cuts = new FloatArrayList();
            cuts.content = new float[2];
            for (int side = 0; side < 2; side++) {
                // Corner i touches side (i + 5) % 6, coming from the previous vertex, and side i,
                // going to the next one; side = 0 and 1 select them in that order, so cuts[0]
                // belongs to the incoming side.
                AltIdPair cutRatios = (AltIdPair) cutAmounts.get((i + 5 + side) % 6);
                float roundCutRatio = ((Number) cutRatios.first).floatValue();
                float cutRatio = ((Number) cutRatios.second).floatValue();
                float allowedRoundCut = ((CornerGeometry) roundedCorners.get(i)).expectedRoundCut * roundCutRatio;
                // MathUtils.blend combines the corner's full cut, its round cut, this side's
                // smoothing ratio and the allowed round cut into the length the corner may use on
                // this side.
                float actualCut = MathUtils.blend(((CornerGeometry) roundedCorners.get(i)).expectedCut(),
                    ((CornerGeometry) roundedCorners.get(i)).expectedRoundCut, cutRatio, allowedRoundCut);
                // Manual append: content starts with room for two, which the two iterations fill
                // exactly; growth would take the larger of the needed size and 1.5 times the old
                // length.
                int newSize = cuts.size + 1;
                float[] array = cuts.content;
                if (array.length < newSize) {
                    float[] grown = Arrays.copyOf(array, Math.max(newSize, array.length * 3 / 2));
                    cuts.content = grown;
                }
                cuts.content[cuts.size] = actualCut;
                cuts.size++;
            }

            CornerGeometry corner = (CornerGeometry) roundedCorners.get(i);
            float cut0 = cuts.get(0);
            float cut1 = cuts.get(1);
            // The smaller side allowance bounds the circular part, and the same actualRoundCut is
            // then used along both sides.
            float allowedCut = Math.min(cut0, cut1);
            float expectedRoundCut = corner.expectedRoundCut;
            long vertex = corner.vertex;
            float cornerRadius;
            List segments;
            // The corner stays sharp when the requested round cut, the allowed cut or the radius
            // is below 0.0001; short-circuiting means cornerRadius is assigned only after the
            // first two tests pass, and it is read only in this branch.
            if (!(expectedRoundCut < 0.0001F) && !(allowedCut < 0.0001F) && !((cornerRadius = corner.cornerRadius) < 0.0001F)) {
                float actualRoundCut = Math.min(allowedCut, expectedRoundCut);
                float smoothing0 = corner.actualSmoothing(cut0);
                float smoothing1 = corner.actualSmoothing(cut1);
                // Radius shrinks in proportion to the cut: radius 8 with expected cut 4 and
                // allowed cut 2 gives actual cut 2 and actual radius 4.
                float actualRadius = cornerRadius * actualRoundCut / expectedRoundCut;
                int marker = ShapeMath.initMarker;
                // The circle touches each side at actualRoundCut from the vertex with its radius
                // perpendicular there, so its center lies sqrt(cut² + radius²) from the vertex,
                // along the unit bisector built from the sum of direction1 and direction2.
                float centerDistance = (float) Math.sqrt(actualRoundCut * actualRoundCut + actualRadius * actualRadius);
                long direction1 = corner.direction1;
                long direction2 = corner.direction2;
                corner.center = ViewFinder.plus(vertex, ViewFinder.times(centerDistance,
                    ViewFinder.normalized(ViewFinder.divide(2.0F, ViewFinder.plus(direction1, direction2)))));
                // Points actualRoundCut along direction1 and direction2 from the vertex, passed to
                // both flank calls in swapped order.
                long sideStart = ViewFinder.plus(vertex, ViewFinder.times(actualRoundCut, direction1));
                long sideEnd = ViewFinder.plus(vertex, ViewFinder.times(actualRoundCut, direction2));
                CubicCurve flanking0 = CornerGeometry.flankingCurve(actualRoundCut, smoothing0, corner.vertex,
                    corner.previousPoint, sideStart, sideEnd, corner.center, actualRadius);
                CubicCurve flanking2 = CornerGeometry.flankingCurve(actualRoundCut, smoothing1, corner.vertex,
                    corner.nextPoint, sideEnd, sideStart, corner.center, actualRadius);
                float reversedStartX = flanking2.endX();
                float reversedStartY = flanking2.endY();
                float[] flankingPoints = flanking2.points;
                // Second flank reversed so the corner runs from the previous side to the next one.
                CubicCurve reversedFlanking2 = ArrayUtils.cubicOf(reversedStartX, reversedStartY, flankingPoints[4],
                    flankingPoints[5], flankingPoints[2], flankingPoints[3], flankingPoints[0], flankingPoints[1]);
                CubicCurve[] cornerCurves = new CubicCurve[3];
                cornerCurves[0] = flanking0;
                float centerX = ViewFinder.getX(corner.center);
                float centerY = ViewFinder.getY(corner.center);
                float arcStartX = flanking0.endX();
                float arcStartY = flanking0.endY();
                float[] reversedPoints = reversedFlanking2.points;
                float arcEndX = reversedPoints[0];
                float arcEndY = reversedPoints[1];
                float startOffsetX = arcStartX - centerX;
                float startOffsetY = arcStartY - centerY;
                // startNormal and endNormal rotate these directions by 90 degrees as (−y, x); the
                // sign of startNormal · endOffset tells which way the arc turns and sets the sign
                // of controlDistance.
                long startDirection = ShapeMath.direction(startOffsetX, startOffsetY);
                float endOffsetX = arcEndX - centerX;
                float endOffsetY = arcEndY - centerY;
                long endDirection = ShapeMath.direction(endOffsetX, endOffsetY);
                long startNormal = PackedFloats.pack(-ViewFinder.getY(startDirection), ViewFinder.getX(startDirection));
                long endNormal = PackedFloats.pack(-ViewFinder.getY(endDirection), ViewFinder.getX(endDirection));
                float projectionX = ViewFinder.getX(startNormal) * endOffsetX;
                float projection = ViewFinder.getY(startNormal) * endOffsetY + projectionX;
                int clockwise = projection >= 0.0F ? 1 : 0;
                float cosine = ViewFinder.dot(startDirection, endDirection);
                CubicCurve arc;
                // Directions with cosine above 0.999, under about 2.6 degrees apart, get a
                // straight cubic between the arc ends instead of a curved one.
                if (cosine > 0.999F) {
                    arc = PlatformSupport.cubicBezier(arcStartX, arcStartY, arcEndX, arcEndY);
                } else {
                    // Circular arc approximated by a single cubic.
                    float arcBase = (float) Math.sqrt(startOffsetY * startOffsetY + startOffsetX * startOffsetX) * 4.0F / 3.0F;
                    float one = 1;
                    float oneMinusCosine = one - cosine;
                    float controlDistance = ((float) Math.sqrt(two * oneMinusCosine) - (float) Math.sqrt(one - cosine * cosine))
                        * arcBase / oneMinusCosine * (clockwise != 0 ? 1.0F : -1.0F);
                    arc = ArrayUtils.cubicOf(arcStartX, arcStartY,
                        ViewFinder.getX(startNormal) * controlDistance + arcStartX,
                        ViewFinder.getY(startNormal) * controlDistance + arcStartY,
                        arcEndX - ViewFinder.getX(endNormal) * controlDistance,
                        arcEndY - ViewFinder.getY(endNormal) * controlDistance,
                        arcEndX, arcEndY);
                }
                cornerCurves[1] = arc;
                cornerCurves[2] = reversedFlanking2;
                segments = ObjectHelpers.listOfElements(cornerCurves);
            } else {
                // A sharp corner uses the vertex as its center and a single zero-length cubic, so
                // the edges on both sides meet at the vertex itself.
                corner.center = vertex;
                segments = ObjectHelpers.listOfNullable(PlatformSupport.cubicBezier(ViewFinder.getX(vertex),
                    ViewFinder.getY(vertex), ViewFinder.getX(vertex), ViewFinder.getY(vertex)));
            }
            cornerCubics.add(segments);
        }

        ArrayList features = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int prevIndex = (i + 5) % 6;
            int nextIndex = (i + 1) % 6;
            int currX = i * 2;
            long currentVertex = PackedFloats.pack(vertices[currX], vertices[currX + 1]);
            int prevX = prevIndex * 2;
            long previousVertex = PackedFloats.pack(vertices[prevX], vertices[prevX + 1]);
            int nextX = nextIndex * 2;
            long nextVertex = PackedFloats.pack(vertices[nextX], vertices[nextX + 1]);
            long incoming = ViewFinder.minus(currentVertex, previousVertex);
            long outgoing = ViewFinder.minus(nextVertex, currentVertex);
            float incomingX = ViewFinder.getX(incoming);
            float crossPart = ViewFinder.getY(outgoing) * incomingX;
            float incomingY = ViewFinder.getY(incoming);
            // The z part of incoming × outgoing decides convexity; only a strictly positive value
            // counts, so collinear neighbours are marked not convex.
            boolean convex = crossPart - ViewFinder.getX(outgoing) * incomingY > 0.0F;
            features.add(new CornerSegment((List) cornerCubics.get(i), currentVertex,
                ((CornerGeometry) roundedCorners.get(i)).center, convex));
            // The edge is a straight cubic from the end of this corner's last curve to the start
            // of the next corner's first curve, so corners and edges join without gaps.
            features.add(new EdgeSegment(ObjectHelpers.listOfNullable(PlatformSupport.cubicBezier(
                ((CubicCurve) ListUtils.last((List) cornerCubics.get(i))).endX(),
                ((CubicCurve) ListUtils.last((List) cornerCubics.get(i))).endY(),
                ((CubicCurve) ListUtils.first((List) cornerCubics.get(nextIndex))).points[0],
                ((CubicCurve) ListUtils.first((List) cornerCubics.get(nextIndex))).points[1]))));
        }

        // Polygon center from the summed vertex coordinates.
        float sumY = 0.0F;
        // The center is the plain mean of the six vertices; with radius r the x values sum to r +
        // 1.99r + 1.99r + r + 0.01r + 0.01r = 6r, so the center comes out at (r, r).
        float sumX = 0.0F;
        int coordinate = 0;
        while (coordinate < 12) {
            int yIndex = coordinate + 1;
            sumX += vertices[coordinate];
            coordinate += 2;
            sumY += vertices[yIndex];
        }
        float coordinateCount = 12;
        long centerPoint = PackedFloats.pack(sumX / (coordinateCount / two), sumY / (coordinateCount / two));
        // The packed long keeps x in its high 32 bits and y in its low 32 bits, each as raw float
        // bits.
        float centerX = Float.intBitsToFloat((int) (centerPoint >> 32));
        float centerY = Float.intBitsToFloat((int) (centerPoint & 0xffffffffL));
        this.polygon = new CubicPolygon(features, centerX, centerY);
    }

    @Override
    public final OutlineResult createOutline(long size, LayoutDirectionType layoutDirection, Density density) {
        ReadOnlyList cubics = this.polygon.cubics;
        float scale = 1.0F;
        PathWrapper path = androidx.compose.ui.graphics.a_2.g();
        // Rewinding clears the path while keeping its storage, so the commands below start from
        // nothing.
        path.internalPath.rewind();
        CubicCurve point = (CubicCurve) ListUtils.firstOrNull(cubics);

        // With no cubics there is no moveTo and the loop adds nothing, so close is applied to an
        // empty path.
        if (point != null) {
            float[] points = point.points;
            float x = points[0];
            float y = points[1];
            float px = x * scale;
            float py = y * scale;
            path.moveTo(px, py);
        }

        ListIterator iterator = cubics.listIterator(0);

        // Each cubic's start point is not re-emitted: it is assumed to be the previous cubic's end
        // point, and the first one comes from moveTo.
        while (iterator.hasNext()) {
            CubicCurve cubic = (CubicCurve) iterator.next();
            float[] points = cubic.points;
            float controlX1 = points[2];
            float controlY1 = points[3];
            float controlX2 = points[4];
            float controlY2 = points[5];
            float endX = cubic.endX();
            float endY = cubic.endY();
            float _controlX1 = controlX1 * scale;
            float _controlY1 = controlY1 * scale;
            float _controlX2 = controlX2 * scale;
            float _controlY2 = controlY2 * scale;
            float _endX = endX * scale;
            float _endY = endY * scale;
            path.internalPath.cubicTo(_controlX1, _controlY1, _controlX2, _controlY2, _endX, _endY);
        }

        // Closing joins the last cubic's end back to the first start point.
        path.close();

        return new PathOutline(path);
    }

    public static float degreesToRadians(float degrees) {
        // Multiplies by π / 180, so 180 gives π and 270 gives about 4.712.
        return degrees * (float) Math.PI / 180.0F;
    }

    /**
     * Returns center + distance × (cos θ, sin θ) as a new PointF, leaving shape.center untouched;
     * with center (5, 5), distance 5 and θ = 0 the result is (10, 5).
     */
    public static PointF polarOffset(RoundedPolygonShape shape, float distance, float angleRadians) {
        PointF offset = shape.center;
            /* Calculate the x and y offsets from center using polar coordinates */
        float offsetX = (float) Math.cos(angleRadians);
        float offsetY = (float) Math.sin(angleRadians);
        PointF unitVector = new PointF(offsetX, offsetY);
        PointF scaledVector = new PointF(
                unitVector.x * distance,
                        unitVector.y * distance
        );
        PointF result = new PointF(scaledVector.x, scaledVector.y);
        result.offset(offset.x, offset.y);
        return result;
    }
}
