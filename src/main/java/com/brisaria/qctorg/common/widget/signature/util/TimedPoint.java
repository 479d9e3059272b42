package com.brisaria.qctorg.common.widget.signature.util;

/**
 * A touch point of a stroke with the time it was made, for the stroke's speed.
 */
public class TimedPoint {

    public float x;
    public float y;
    public long timestamp;

    public TimedPoint set(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        return this;
    }

    /**
     * 从start到本点的速度，像素/毫秒
     */
    public float velocityFrom(TimedPoint start) {
        long time = Math.max(timestamp - start.timestamp, 1);
        return distanceTo(start) / time;
    }

    public float distanceTo(TimedPoint point) {
        return (float) Math.hypot(point.x - x, point.y - y);
    }
}
