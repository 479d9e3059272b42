/*
 * Holds one cubic Bézier segment as four TimedPoint references and measures it: set fills the
 * points, length samples the curve through point and sums the chords, and point evaluates one
 * coordinate at a given t.
 */
package com.brisaria.qctorg.common.widget.signature.util;

public class Bezier {

    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    /**
     * Keeps the four references as given rather than copying the points, and returns this so the
     * call can be chained.
     */
    public Bezier set(TimedPoint startPoint, TimedPoint control1,
                      TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
        return this;
    }

    /**
     * Approximates arc length from 11 samples at t = 0, 0.1, … 1 joined by 10 straight chords; a
     * straight segment from (0,0) to (30,0) with controls (10,0) and (20,0) samples x = 0, 3, 6 …
     * 30, giving ten chords of 3 and a length of 30.
     */
    public float length() {
        float length = 0;
        double curLengthX = 0;
        double curLengthY = 0;
        for (int i = 0; i <= 10; i++) {
            float t = (float) i / 10;
            double curPointX = point(t, startPoint.x, control1.x, control2.x,
                    endPoint.x);
            double curPointY = point(t, startPoint.y, control1.y, control2.y,
                    endPoint.y);
            // The first sample only seeds the previous point, since no chord ends there yet.
            if (i > 0) {
                double xDiff = curPointX - curLengthX;
                double yDiff = curPointY - curLengthY;
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }
            curLengthX = curPointX;
            curLengthY = curPointY;
        }

        return length;
    }

    /**
     * Cubic Bernstein form; at t = 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125, and
     * they always sum to 1.
     */
    public double point(float t, float start, float c1, float c2, float end) {

        return (start * (1.0 - t) * (1.0 - t) * (1.0 - t)
                + 3.0 * c1 * (1.0 - t) * (1.0 - t) * t
                + 3.0 * c2 * (1.0 - t) * t * t + end * t * t * t);
    }
}
