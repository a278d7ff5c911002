package com.rensadex.xybridauthentication;

public class TimeUtil {

	/** Unix time of the GPS epoch, 1980-01-06T00:00:00Z */
	private static final long GPS_EPOCH_SECONDS = 315964800L;

	/** Leap seconds UTC has inserted since the GPS epoch (unchanged since 2017-01-01) */
	private static final long LEAP_SECONDS = 18;

	/**
	 * Current time in GPS seconds, from the system clock
	 *
	 * @return whole seconds since the GPS epoch, leap seconds included
	 */
	public static long currentGPSTime() {
		return System.currentTimeMillis() / 1000 - GPS_EPOCH_SECONDS + LEAP_SECONDS;
	}
}
