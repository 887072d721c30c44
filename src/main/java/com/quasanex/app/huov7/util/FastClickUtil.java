/*
 * Flags a click as too fast when under 100 ms have passed since the previous call, using one
 * shared static timestamp.
 */
package com.quasanex.app.huov7.util;

public class FastClickUtil {

	private static long lastClickTime;

	public static boolean isFastClick() {
		long time = System.currentTimeMillis();

		// The first call compares against zero, so it returns false; calls 50 ms apart give true.
		boolean result = time - lastClickTime < 100;
		// This is updated on every call, even fast ones, so steady rapid tapping keeps returning
		// true.
		lastClickTime = time;
		return result;
	}

}
