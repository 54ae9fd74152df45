package com.baidu.location.indoor.mapversion;

import android.hardware.Sensor;

/**
 * The step detector's second heading source. It takes the orientation sensor's angles (which the
 * detector passes as type 5) and turns the azimuth by the gyroscope's rate between them, so the
 * heading follows turns faster than the orientation sensor does. Its orientation reads NaN until
 * the first orientation reading.
 */
public class FusedHeading {
    public static final int ORIENTATION = 5;

    private static double[] orientation = {Double.NaN, Double.NaN, Double.NaN};
    private static long lastGyroscopeTime;

    /**
     * Whether this source is on; it needs no setup, so it always is.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Takes one reading: orientation angles in degrees, or the gyroscope's rates in rad/s with
     * their timestamp in nanoseconds. Other sensors are not used.
     */
    public static synchronized void update(int sensorType, float[] values, long timestamp) {
        if (sensorType == ORIENTATION) {
            orientation = new double[]{values[0], values[1], values[2]};
        } else if (sensorType == Sensor.TYPE_GYROSCOPE) {
            if (lastGyroscopeTime != 0 && !Double.isNaN(orientation[0])) {
                double seconds = (timestamp - lastGyroscopeTime) / 1e9;
                // A positive z rate turns counter-clockwise, while the azimuth grows clockwise.
                double azimuth = orientation[0] - Math.toDegrees(values[2]) * seconds;
                orientation[0] = (azimuth % 360 + 360) % 360;
            }
            lastGyroscopeTime = timestamp;
        }
    }

    /**
     * The current orientation, azimuth first.
     */
    public static synchronized double[] getOrientation() {
        return orientation.clone();
    }

    /**
     * Stops: forgets the readings.
     */
    public static synchronized void reset() {
        orientation = new double[]{Double.NaN, Double.NaN, Double.NaN};
        lastGyroscopeTime = 0;
    }
}
