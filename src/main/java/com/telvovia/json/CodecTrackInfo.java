/*
 * TrackInfo extended with a numeric codec type that the constructor derives once from a MIME
 * string; Gson writes that number under "type".
 */
package com.telvovia.json;

import com.google.gson.annotations.SerializedName;

import timber.log.Timber;

public final class CodecTrackInfo extends TrackInfo {
	
	/* codec track type */
	@SerializedName("type")
	public int codecType;
	
	public CodecTrackInfo(int pid, String name, String[] langs, String type) {
		super(pid, name, langs);
		codecType = getCodecType(type);
	}
	
	/* maps an audio MIME type to its numeric codec type, 0 if unknown */
	private int getCodecType(String type) {
		Timber.d("getCodecType(%s)", type);
		// Null needs its own branch because switching on a null String throws
		// NullPointerException.
		if (type != null) {
			// Matching is exact and case-sensitive, so "audio/aac" gives 4 but "audio/AAC" gives
			// 0, and all three DTS strings share 7.
			switch (type) {
				case "audio/mpeg-L2" :
					return 1;
				case "audio/mpeg" :
					return 2;
				case "audio/ac3" :
					return 3;
				case "audio/aac" :
					return 4;
				case "audio/pcm" :
					return 5;
				case "audio/ogg" :
					return 6;
				case "audio/vnd.dts" :
				case "audio/vnd.dts.hd" :
				case "audio/vnd.dts.hd;profile=lbr" :
					return 7;
				default :
					return 0;
			}
		} else {
			return 0;
		}
	}
	
}
