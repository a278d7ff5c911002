package com.rensadex.xybridauthentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.time.Instant;
import org.junit.Test;

public class XybridAuthenticationTest {

	@Test
	public void passwordForGivenGpsTime() {
		// sha1sum of "VENDORDEVICE00000003saltv1"
		assertEquals("aa1f2b6b397f48444e1a627cb07517845fec75ae",
				XybridAuthentication.generatePassword("VENDOR", "DEVICE", 1814405, "salt", "v1"));
	}

	@Test
	public void passwordChangesWithGpsWeekOnly() {
		String week3 = XybridAuthentication.generatePassword("VENDOR", "DEVICE", 1814400, "salt", "v1");
		assertEquals(week3, XybridAuthentication.generatePassword("VENDOR", "DEVICE", 2419199, "salt", "v1"));
		assertNotEquals(week3, XybridAuthentication.generatePassword("VENDOR", "DEVICE", 2419200, "salt", "v1"));
	}

	@Test
	public void passwordForNowUsesCurrentGpsTime() {
		long gpsNow = Instant.now().getEpochSecond() - Instant.parse("1980-01-06T00:00:00Z").getEpochSecond() + 18;
		assertEquals(gpsNow, TimeUtil.currentGPSTime(), 5.0);
		assertEquals(XybridAuthentication.generatePassword("VENDOR", "DEVICE", TimeUtil.currentGPSTime(), "salt", "v1"),
				XybridAuthentication.generatePassword("VENDOR", "DEVICE", "salt", "v1"));
	}
}
