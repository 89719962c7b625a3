/*
 * Snapshot of a Player's picture size, with the pixel aspect reduced to lowest terms and a fixed
 * frame rate of 30.
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.player.api.Player;

public final class VideoInfo {
	
	@SerializedName("frameRate")
	public float frameRate = 30;
	@SerializedName("hPAR")
	public int horizontalPar = 16;
	@SerializedName("vPAR")
	public int verticalPar = 9;
	@SerializedName("pictureWidth")
	public int pictureWidth;
	@SerializedName("pictureHeight")
	public int pictureHeight;
	
	public VideoInfo(Player player) {
		pictureWidth = player.getVideoWidth();
		pictureHeight = player.getVideoHeight();
		// For 1920x1080 the gcd is 120, giving 16 and 9; for 720x576 it is 144, giving 5 and 4.
		int divisor = gcd(pictureWidth, pictureHeight);
		// The gcd is 0 only when both sides are 0, so falling back to 16:9 avoids a division by
		// zero.
		if (divisor == 0) {
			horizontalPar = 16;
			verticalPar = 9;
		} else {
			horizontalPar = pictureWidth / divisor;
			verticalPar = pictureHeight / divisor;
		}
	}
	
	/* greatest common divisor function */
	private static int gcd(int a, int b) {
		return b == 0 ? a : gcd(b, a % b);
	}
	
}
