/*
 * Robolectric tests of IndoorStepDetector driven by shadow sensors. Each test registers the
 * sensors, feeds accelerometer readings that swing around gravity at two steps a second, and
 * checks what the heading listener receives. The first test checks step counting, the step factor
 * range and the heading from the orientation sensor, and that stop unregisters the listener and
 * freezes the count. The second checks that manual mode turns the heading with gyroscope rates
 * once orientation readings stop. Each loop sleeps 20 ms, matching the 0.02 s sample step in the
 * sine, so the detector also sees real time pass.
 */
package com.baidu.location.indoor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class IndoorStepDetectorTest {

    @Test
    public void walkingCountsStepsAndReportsFactorAndHeading() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensors.addSensor(accelerometer);
        sensors.addSensor(orientation);
        // Synchronized, so the list can be appended to from whatever thread the detector reports
        // on.
        final List<double[]> steps = Collections.synchronizedList(new ArrayList<double[]>());
        IndoorStepDetector detector = new IndoorStepDetector(app, new IndoorStepDetector.HeadingListener() {
            @Override
            public void onHeadingChanged(double stepFactor, double heading) {
                steps.add(new double[]{stepFactor, heading});
            }
        });

        detector.start();
        // Before any step the count is -1, not 0.
        assertEquals(-1, detector.getStepCount());
        // Two steps a second for four seconds, facing east: the vertical acceleration swings
        // around gravity with each step.
        for (int i = 0; i < 200; i++) {
            // Sample i sits at t = i × 0.02 s, so at 2 Hz one full swing takes 25 samples, and 200
            // samples span 4 s, about eight peaks of ±4 m/s² around 9.8.
            float swing = (float) (4 * Math.sin(2 * Math.PI * 2 * i * 0.02));
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f + swing}).setTimestamp(i).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(orientation).setValues(new float[]{90f, 0f, 0f}).setTimestamp(i).build());
            Thread.sleep(20);
        }
        int counted = detector.getStepCount();
        // About eight steps are fed; the range 5 to 10 allows for steps missed at the start or
        // split differently.
        assertTrue("steps: " + counted, counted >= 5 && counted <= 10);
        // One listener call per counted step.
        assertEquals(counted, steps.size());
        assertFalse(steps.isEmpty());
        for (double[] step : steps) {
            // Every reported step factor must lie between 0.5 and 0.85.
            assertTrue("factor " + step[0], step[0] >= 0.5 && step[0] <= 0.85);
        }
        // The last heading must be within 1 degree of 90.
        assertEquals(90, steps.get(steps.size() - 1)[1], 1);

        detector.stop();
        // sensorListener is read directly, so it must stay visible to this package.
        assertFalse(sensors.hasListener(detector.sensorListener));
        int stopped = detector.getStepCount();
        // 600 ms is longer than one 500 ms step period at 2 Hz, so a count that kept moving with
        // no input would show.
        Thread.sleep(600);
        assertEquals(stopped, detector.getStepCount());
    }

    @Test
    public void manualModeTurnsTheHeadingWithTheGyroscope() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(accelerometer);
        sensors.addSensor(orientation);
        sensors.addSensor(gyroscope);
        final List<Double> headings = Collections.synchronizedList(new ArrayList<Double>());
        IndoorStepDetector detector = new IndoorStepDetector(app, new IndoorStepDetector.HeadingListener() {
            @Override
            public void onHeadingChanged(double stepFactor, double heading) {
                headings.add(heading);
            }
        });

        detector.start();
        // Manual mode is switched on after start, while the detector is already listening.
        detector.setManualMode(true);
        // Facing east, then turning clockwise at 45 degrees a second, which only the gyroscope
        // tells once the orientation sensor has gone quiet.
        for (int i = 0; i < 200; i++) {
            float swing = (float) (4 * Math.sin(2 * Math.PI * 2 * i * 0.02));
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f + swing}).setTimestamp(i).build());
            // Orientation readings stop after 30 samples, 0.6 s; from then on only the gyroscope
            // can move the heading.
            if (i < 30) {
                sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(orientation).setValues(new float[]{90f, 0f, 0f}).setTimestamp(i).build());
            }
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope)
                    .setValues(new float[]{0f, 0f, (float) (-Math.PI / 4)}).setTimestamp(i * 20_000_000L).build());
            Thread.sleep(20);
        }
        detector.stop();
        assertFalse(headings.isEmpty());
        double last = headings.get(headings.size() - 1);
        // If the turn counts from when orientation stops, about 3.4 s at 45 degrees a second adds
        // roughly 153 to 90, near 243; the 150 to 260 window leaves room for how the detector
        // blends the two sources.
        assertTrue("heading " + last, last > 150 && last < 260);
    }
}
