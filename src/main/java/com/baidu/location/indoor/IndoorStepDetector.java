/*
 * Counts steps and estimates a walking heading from Android sensors. SensorEventHandler writes raw
 * acceleration, a blended azimuth and a motion flag into shared fields. After start, a timer calls
 * detectStep every 30 ms; it copies those fields, classifies still or moving from a 31-sample
 * magnitude window and finds step peaks in a 6-sample ring. Each step hands a clamped step factor
 * and a heading to the HeadingListener. getState, getStepCount and detectStep wait for 20
 * accelerometer samples, and stop unregisters the sensors and cancels the timer so start can run
 * again.
 */
package com.baidu.location.indoor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.baidu.location.indoor.mapversion.FusedHeading;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class IndoorStepDetector {

	// 室内步行状态
	private static final double RISE_THRESHOLD_LOW = 0.5;
	/**
	 * Together with RISE_THRESHOLD_LOW this clamps the step factor handed to the listener; step
	 * detection itself uses LENGTH_NEW instead.
	 */
	private static final double RISE_THRESHOLD_HIGH = 0.85;
	private static final double ACC_SCALE = 0.42;
	private static final int RECENT_COUNT = 6;
	private static final double MAGNITUDE_MAX_THRESHOLD = 100.;
	static final double HEADING_BLEND = 0.7;
	/**
	 * Minimum drop in acceleration magnitude, from any of the five previous samples to the newest,
	 * that hasRecentRise treats as a step.
	 */
	private static final double LENGTH_NEW = 1.6;
	/**
	 * Steps closer than 440 ms to the previous one are ignored.
	 */
	private static final int INTERVAL_CUR = 440;

	private final long updateIntervalMs = 30;
	private boolean started;
	boolean active = true;
	private boolean manualMode = false, manualModeSet = false;
	private HeadingListener listener;

	/**
	 * MOVING is 1 and STAY is 0, so markState's OR can set the moving bit but never clear it; only
	 * resetState does.
	 */
	static final int INDOOR_STATE_MOVING = 1;
	static final int INDOOR_STATE_STAY = 0;

	/**
	 * Volatile because both the timer thread in detectStep and the sensor callback in
	 * SensorEventHandler write it.
	 */
	volatile int motionState = INDOOR_STATE_MOVING;
	private int indoorState = INDOOR_STATE_MOVING;

	public IndoorStepDetector(Context context, HeadingListener listener) {
		this(context, SensorManager.SENSOR_DELAY_GAME);
		this.listener = listener;
	}

	/**
	 * Any exception is swallowed, so sensor fields may stay null; start then registers nothing and
	 * starts no timer for a missing accelerometer.
	 */
	private IndoorStepDetector(Context context, int sensorDelay) {
		try {
			sensorManager = (SensorManager) context
					.getSystemService(Context.SENSOR_SERVICE);
			this.sensorDelay = sensorDelay;

			accelSensor = sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			orientationSensor = sensorManager
					.getDefaultSensor(Sensor.TYPE_ORIENTATION);
			if (FusedHeading.isEnabled())
				gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
			loadSensorAvailability();
		} catch (Exception e) {
		}
	}

	private float lowPassValues[] = new float[3];
	int orientationCount;

	double interpolateAngle(double bearing, double targetBearing,
			double factor) {
		double diff = targetBearing - bearing;
		// Wraps the difference into -180..180 so the blend takes the short way round: bearing 350
		// and target 10 give diff 20 and, at factor 0.7, a result of 364, which is not rewrapped
		// here.
		if (diff < -180)
			diff += 360;
		else if (diff > 180)
			diff -= 360;
		return bearing + factor * diff;
	}

	private double variance(double[] values) {
		int count = values.length;
		double sum = 0;
		for (int i = 0; i < count; i++) {
			sum += values[i];
		}
		double mean = sum / count;
		double var = 0;
		for (int i = 0; i < count; i++) {
			var += (values[i] - mean) * (values[i] - mean);
		}
		var /= count - 1;
		return var;
	}

	private void pushRecentValue(double value) {
		recentValues[recentIndex % RECENT_COUNT] = value;
		recentIndex++;
		// Keeps recentIndex in 0..5 as the slot of the next write, so the newest value sits at
		// recentIndex - 1.
		recentIndex %= RECENT_COUNT;
	}

	private synchronized void markState(int state) {
		indoorState |= state;
	}

	public synchronized int getState() {
		// Until 20 accelerometer samples have arrived, moving is reported whatever indoorState
		// holds.
		if (sampleCount < 20)
			return 1;
		return indoorState;
	}

	public synchronized int getStepCount() {
		if (sampleCount < 20)
			return -1;
		return stepCount;
	}

	float[] highPassFilter(float x, float y, float z) {
		float[] filteredValues = new float[3];

		final float alpha = 0.8f;

		// Exponential low-pass with alpha 0.8 tracks gravity and the remainder is the dynamic
		// part: a steady z of 9.8 gives 7.84 on the first call, then decays toward 0.
		lowPassValues[0] = alpha * lowPassValues[0] + (1 - alpha) * x;
		lowPassValues[1] = alpha * lowPassValues[1] + (1 - alpha) * y;
		lowPassValues[2] = alpha * lowPassValues[2] + (1 - alpha) * z;

		filteredValues[0] = x - lowPassValues[0];
		filteredValues[1] = y - lowPassValues[1];
		filteredValues[2] = z - lowPassValues[2];

		return filteredValues;
	}

	private boolean hasRecentRise(double threshold) {
		for (int i = 1; i <= RECENT_COUNT - 1; i++) {
			// Both indices add RECENT_COUNT so they stay non-negative; the result is true when
			// some older sample exceeds the newest by more than threshold, e.g. an older 10.8
			// against a newest 9.0 (1.8 > 1.6).
			if (recentValues[(recentIndex - 1 - i + RECENT_COUNT + RECENT_COUNT)
					% RECENT_COUNT]
					- recentValues[(recentIndex - 1 + RECENT_COUNT)
							% RECENT_COUNT] > threshold) {
				return true;
			}
		}
		return false;
	}

	private double[] recentValues = new double[RECENT_COUNT];
	private int recentIndex;

	// 修改最小点步频时延
	private int minStepIntervalMs = INTERVAL_CUR;

	private void deactivate() {
		active = false;
	}

	private long lastStepTime = 0;
	private int stepCount = 0;
	boolean moving;

	private int samplesSinceStep = 0;

	final boolean hasOrientationChange() {
		for (int i = 0; i < orientationWindowSize; i++) {
			// False only when every one of the twenty stored azimuths is at most 1e-7.
			if (orientationHistory[i] > 1e-7)
				return true;
		}
		return false;
	}

	private double heading = -1, unusedValue = 0;

	private double maxMagnitude = 0, minMagnitude = MAGNITUDE_MAX_THRESHOLD;

	private double stepFactor = RISE_THRESHOLD_LOW;

	/** 检测到步行后再次设定计步器阀值。 */
	final void detectStep() {
		if (sampleCount < 20)
			return;

		final int mResetLimit = 40;
		// ********* check step *********
		long curTime = System.currentTimeMillis();
		float[] newAccelValues = new float[3];
		// Copies are taken because SensorEventHandler keeps writing these fields from another
		// thread while the timer runs this method.
		System.arraycopy(accelValues, 0, newAccelValues, 0, 3);

		double[] newOrientationVals = new double[3];
		System.arraycopy(orientationValues, 0, newOrientationVals, 0, 3);

		// Uses raw acceleration with gravity included, so a device at rest reads about 9.8.
		double magnitude = Math.sqrt(newAccelValues[0] * newAccelValues[0]
				+ newAccelValues[1] * newAccelValues[1] + newAccelValues[2]
				* newAccelValues[2]);
		magnitudeWindow[windowIndex] = magnitude;
		pushRecentValue(magnitude);

		samplesSinceStep++;

		// minMagnitude starts at 100 and only the else branch lowers it, so a first sample of 9.8
		// becomes the maximum while the minimum stays 100 until a later 9.5 arrives.
		if (magnitude > maxMagnitude) {
			maxMagnitude = magnitude;
		} else if (magnitude < minMagnitude) {
			minMagnitude = magnitude;
		}

		windowIndex++;
		// Every 31 timer ticks, about 0.93 s, the window variance reclassifies motion: it stays
		// still only if already still and below 0.3.
		if (windowIndex == magnitudeWindowSize) {
			windowIndex = 0;
			double var = variance(magnitudeWindow);
			if (motionState == INDOOR_STATE_STAY && var < 0.3) {
				// 保持原来的静止状态。
				markState(INDOOR_STATE_STAY);
				motionState = INDOOR_STATE_STAY;
			} else {
				motionState = INDOOR_STATE_MOVING;
				markState(INDOOR_STATE_MOVING);
			}
		}

		boolean checkStep = curTime - lastStepTime > minStepIntervalMs
				&& hasRecentRise(LENGTH_NEW);
		if (checkStep) {
			stepCount++;
			lastStepTime = curTime;

			double reportedHeading = newOrientationVals[0];
			double realHeading = newOrientationVals[0];
			boolean useFusedHeading = false;
			// The fused heading is used only when the detector is active, in manual mode and
			// FusedHeading.isEnabled() holds. If it gives NaN or a negative value, the sensor
			// azimuth is used instead.
			if (active && manualMode && FusedHeading.isEnabled()) {
				realHeading = FusedHeading.getOrientation()[0];
				if (Double.isNaN(realHeading) || realHeading < 0) {
					realHeading = newOrientationVals[0];
				}
				useFusedHeading = true;
			}

			// adjust step factor
			if (samplesSinceStep < mResetLimit && samplesSinceStep > 0) {
				// Fourth root of the magnitude range since the last step, scaled and clamped: a
				// range of 4 gives 1.414 * 0.42 ≈ 0.59, a range of 1 gives 0.42, which is raised
				// to 0.5.
				stepFactor = Math.sqrt(Math.sqrt(maxMagnitude - minMagnitude))
						* ACC_SCALE;
				if (stepFactor > RISE_THRESHOLD_HIGH) {
					stepFactor = RISE_THRESHOLD_HIGH;
				} else if (stepFactor < RISE_THRESHOLD_LOW) {
					stepFactor = RISE_THRESHOLD_LOW;
				}
			} else {
				// After 40 ticks without a step, about 1.2 s, the factor falls back to the low
				// bound.
				stepFactor = RISE_THRESHOLD_LOW;
			}

			// add declination
			realHeading += magneticDeclination;

			// One wrap suffices for inputs within a turn: the 364 from a blended azimuth becomes
			// 4.
			if (realHeading > 360) {
				realHeading -= 360;
			}
			if (realHeading < 0) {
				realHeading += 360;
			}

			samplesSinceStep = 1;
			maxMagnitude = magnitude;
			minMagnitude = magnitude;

			heading = realHeading;

			// 仅在方向有变化或使用融合方向时回调
			if (moving || useFusedHeading)
				listener.onHeadingChanged(stepFactor, realHeading);
		}
	}

	// 传感器列表
	private String sensorAvailability = null;

	private void loadSensorAvailability() {
		try {
			List<Sensor> deviceSensors = sensorManager
					.getSensorList(Sensor.TYPE_ALL);
			final Map<Integer, Integer> sensormap = new HashMap<Integer, Integer>();
			sensormap.put(Sensor.TYPE_ACCELEROMETER, 0); // 加速度
			sensormap.put(Sensor.TYPE_LINEAR_ACCELERATION, 1); // 线性加速度
			sensormap.put(Sensor.TYPE_GRAVITY, 2); // 重力
			sensormap.put(Sensor.TYPE_GYROSCOPE, 3); // 陀螺仪
			sensormap.put(Sensor.TYPE_MAGNETIC_FIELD, 4); // 磁力
			sensormap.put(Sensor.TYPE_ROTATION_VECTOR, 5); // 旋转矢量
			sensormap.put(Sensor.TYPE_PRESSURE, 6); // 气压
			if (Build.VERSION.SDK_INT >= 18) {
				sensormap.put(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, 7); // 未校准磁力
				sensormap.put(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, 8); // 未校准陀螺仪
			}
			int count = sensormap.size();
			char[] mask = new char[count];
			for (int i = 0; i < count; i++) {
				mask[i] = '0';
			}

			for (Sensor sensor : deviceSensors) {
				int type = sensor.getType();
				if (sensormap.get(type) != null) {
					int index = sensormap.get(type);
					if (index < count)
						mask[index] = '1';
				}
			}
			// One character per sensor type, '1' when present; on API 18+ a device with only an
			// accelerometer and a gyroscope gives "100100000".
			sensorAvailability = new String(mask);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	SensorManager sensorManager;
	private int sensorDelay;
	private Sensor accelSensor;
	Sensor orientationSensor;
	// 陀螺仪
	private Sensor gyroSensor;

	// accelerometer data
	float[] accelValues = { 0f, 0f, 0f };

	int sampleCount, orientationIndex;
	// 磁倾角：北偏角
	private float magneticDeclination = 0f;

	Timer updateTimer;

	private int magnitudeWindowSize = 31;
	private int windowIndex = 0;
	private double[] magnitudeWindow = new double[magnitudeWindowSize];

	private int unusedIndex = -1;

	// orientation sensor
	int orientationWindowSize = 20;
	double[] orientationValues = { 0, 0, 0 },
			orientationHistory = new double[orientationWindowSize];

	private class SamplingTask extends TimerTask {
		IndoorStepDetector detector;

		public SamplingTask(IndoorStepDetector detector) {
			this.detector = detector;
		}

		public void run() {
			if (sampleCount >= 20) {
				// 采样点满足
				detector.detectStep();
			}
		}
	}

	public void start() {
		if (started)
			return;

		if (accelSensor != null) {
			try {
				sensorManager.registerListener(sensorListener, accelSensor,
						sensorDelay);
			} catch (Exception e) {
				// A failed registration clears active, which stops both feeding and using the
				// fused heading.
				deactivate();
			}

			updateTimer = new Timer("UpdateData", false);
			SamplingTask sampleCollector = new SamplingTask(this);
			// First tick after 500 ms, then every 30 ms on a non-daemon thread named UpdateData;
			// started is set only in this branch.
			updateTimer.schedule(sampleCollector, 500, updateIntervalMs);
			started = true;
		}
		if (orientationSensor != null) {
			try {
				sensorManager.registerListener(sensorListener,
						orientationSensor, sensorDelay);
			} catch (Exception e) {
				deactivate();
			}
		}
		if (gyroSensor != null) {
			try {
				sensorManager.registerListener(sensorListener, gyroSensor,
						sensorDelay);
			} catch (Exception e) {
				deactivate();
			}
		}
	}

	/**
	 * Manual mode leaves active as it is, so the fused heading and the sensor feed to it go on.
	 */
	public void setManualMode(boolean manual) {
		manualMode = manual;
		if (manual && !manualModeSet) {
			manualModeSet = true;
		}
	}

	public void stop() {
		if (started) {
			try {
				sensorManager.unregisterListener(sensorListener);
			} catch (Exception e) {
			}

			if (FusedHeading.isEnabled())
				FusedHeading.reset();
			// Cancelling and dropping the timer lets a later start create a fresh one; sample
			// counts are kept.
			updateTimer.cancel();
			updateTimer.purge();
			updateTimer = null;
			started = false;
			manualModeSet = false;
		}
	}

	public SensorEventListener sensorListener = new SensorEventHandler(this);

	public boolean isManualMode() {
		return manualMode;
	}

	protected String getSensorMask() {
		return sensorAvailability;
	}

	public static interface HeadingListener {
		void onHeadingChanged(double stepFactor, double heading);
	}

	public double getHeading() {
		return heading;
	}

	public synchronized void resetState() {
		indoorState = 0;
	}

}
