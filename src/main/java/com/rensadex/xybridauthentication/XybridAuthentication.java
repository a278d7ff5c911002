package com.rensadex.xybridauthentication;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class XybridAuthentication {

    /**
     * 604800 seconds; integer division gives the GPS week, so the password holds for a whole week,
     * e.g. 1209600 seconds is week 2, "00000002".
     */
    private static final int SECONDS_IN_WEEK = 60 * 60 * 24 * 7;

	/**
	 * Authentication password generation utility
	 *
	 * @param vendorId serial number of vendor tag
	 * @param deviceId serial number of paired accessory
	 * @param gpsSeconds current time in gps seconds, or zero to use the current systems time
	 * @param vendorSalt vendor specific salt string
	 * @param versionSalt vendor specific salt string version
	 * @return SHA-1 hex digest of the ids, the GPS week and the salts
	 */
	public static String generatePassword(String vendorId, String deviceId, long gpsSeconds, String vendorSalt, String versionSalt) {

		// Zero means "now", so a time of exactly zero cannot be hashed.
		if (gpsSeconds == 0) {
			gpsSeconds = TimeUtil.currentGPSTime();
		}

		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException nsae) {
			System.out.println("ConnectionTestUtil: Could not initial MessageDigest for hash generation: " + nsae.getMessage());
		}

		// GPS week number as eight hex digits
		String hashInputString = vendorId + deviceId +
				String.format("%08x", gpsSeconds / SECONDS_IN_WEEK) +
				vendorSalt + versionSalt;

		md.reset();
		byte[] hash = md.digest(hashInputString.getBytes());

		StringBuilder sb = new StringBuilder();
		for(byte b : hash) {
			// A negative byte is formatted as its unsigned value, so each byte gives exactly two
			// digits (-1 becomes "ff") and the 20-byte digest gives 40 characters.
			sb.append(String.format("%02x", b));
		}
		String hashString = sb.toString();

		return hashString;
	}

	/**
	 * Authentication password generation utility using the current system time
	 *
	 * @param vendorId serial number of vendor tag
	 * @param deviceId serial number of paired accessory
	 * @param vendorSalt vendor specific salt string
	 * @param versionSalt vendor specific salt string version
	 * @return SHA-1 hex digest of the ids, the current GPS week and the salts
	 */
	public static String generatePassword(String vendorId, String deviceId, String vendorSalt, String versionSalt) {
		return generatePassword(vendorId, deviceId, 0,  vendorSalt, versionSalt);
	}
}
