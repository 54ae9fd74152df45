/*
 * Receives sensor events for an IndoorStepDetector and writes the results into its package-visible
 * fields. Accelerometer events store a raw copy, count samples and, after 20, switch motionState
 * with hysteresis on the high-pass-filtered energy. Orientation events fill a 20-slot azimuth ring
 * and blend the current azimuth. Gyroscope events only feed the fused heading.
 */
package com.baidu.location.indoor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.baidu.location.indoor.mapversion.FusedHeading;

class SensorEventHandler implements SensorEventListener {
	final IndoorStepDetector owner;

	SensorEventHandler(IndoorStepDetector detector) {
		owner = detector;
	}

	public void onSensorChanged(SensorEvent event) {
		int type = event.sensor.getType();
		float[] data;
		switch (type) {
		case Sensor.TYPE_ACCELEROMETER:
			data = event.values.clone();

			// A fresh array each event, so the copy taken in detectStep never mixes two readings.
			owner.accelValues = data.clone();
			if (owner.active && FusedHeading.isEnabled()) {
				FusedHeading.update(Sensor.TYPE_ACCELEROMETER, data,
						event.timestamp);
			}

			data = owner.highPassFilter(data[0], data[1], data[2]);

			// 检测采样点是否饱和
			final int mAvailableLimit = 20;
			owner.sampleCount++;
			if (owner.sampleCount >= mAvailableLimit) {
				// 室内三轴加速度峰值体现：通过静止、走、跑状态的加速度峰值可以区分数值。
				final double mampMotionThreshold = 4;
				final double mampStayThreshold = 0.01f;
				// Squared dynamic magnitude: above 4 (2 m/s²) leaves still, below 0.01 (0.1 m/s²)
				// leaves moving, and values between keep the current state.
				double squar = (data[0] * data[0] + data[1] * data[1] + data[2]
						* data[2]);
				if (owner.motionState == IndoorStepDetector.INDOOR_STATE_STAY) {
					if (squar > mampMotionThreshold) {
						owner.motionState = IndoorStepDetector.INDOOR_STATE_MOVING;
					}
				} else {
					if (squar < mampStayThreshold) {
						owner.motionState = IndoorStepDetector.INDOOR_STATE_STAY;
					}
				}
			}
			break;

		case Sensor.TYPE_ORIENTATION:
			data = event.values.clone();

			if (owner.active && FusedHeading.isEnabled()) {
				FusedHeading.update(FusedHeading.ORIENTATION, data,
						event.timestamp);
			}

			owner.orientationHistory[owner.orientationIndex] = data[0];
			owner.orientationIndex++;
			if (owner.orientationIndex == owner.orientationWindowSize) {
				owner.orientationIndex = 0;
			}
			if (++owner.orientationCount >= 20) {
				owner.moving = owner.hasOrientationChange();
				// With no azimuth change the orientation sensor is unregistered, so no further
				// events arrive and moving stays false.
				if (!owner.moving) {
					owner.sensorManager.unregisterListener(owner.sensorListener,
							owner.orientationSensor);
				}
				// Moves the stored azimuth 70% of the short-way difference toward the new reading.
				owner.orientationValues[0] = owner.interpolateAngle(
						owner.orientationValues[0], data[0], IndoorStepDetector.HEADING_BLEND);
				owner.orientationValues[1] = data[1];
				owner.orientationValues[2] = data[2];
			}
			break;
		case Sensor.TYPE_GYROSCOPE:
			data = event.values.clone();
			if (owner.active && FusedHeading.isEnabled()) {
				FusedHeading.update(Sensor.TYPE_GYROSCOPE, data,
						event.timestamp);
			}
			break;
		default:
			break;
		}
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
