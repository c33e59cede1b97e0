package com.bl.aisphhcz.utils;

/**
 * Plane geometry for drawing: the direction from one point to another, and the sides of a right
 * triangle along that direction.
 */
public final class MathHelper {

    private MathHelper() {
    }

    /**
     * The angle, in degrees, of the line from (x1, y1) to (x2, y2), measured from the positive x
     * axis towards the positive y axis (downwards on screen), in [0, 360).
     */
    public static double getDegree(float x1, float y1, float x2, float y2) {
        double degree = Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
        return degree < 0 ? degree + 360 : degree;
    }

    /** The x component of a step of length side in the direction degree: side * cos(degree). */
    public static double getRightSideFromDegree(double degree, float side) {
        return side * Math.cos(Math.toRadians(degree));
    }

    /** The y component of a step of length side in the direction degree: side * sin(degree). */
    public static double getLeftSideFromDegree(double degree, float side) {
        return side * Math.sin(Math.toRadians(degree));
    }
}
