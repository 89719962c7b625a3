package com.telvovia.stbemu.jsbridge;

import android.webkit.JavascriptInterface;

import com.google.gson.annotations.SerializedName;
import com.telvovia.webbridge.SaltProvider;
import com.telvovia.stbemu.player.ui.BrowserView;

import java.util.ArrayList;
import java.util.List;

/**
 * LedJsInterface.
 *
 * @see StbJsInterface
 */
public class LedJsInterface extends DeviceJsInterface {
	
	/**
	 * LED指示灯模式
	 */
	private int ledMode = 1;
	
	/**
	 * 创建一个服务.
	 * @param view 浏览器视图.
	 */
	public LedJsInterface(BrowserView view) {
		super(view);
	}
	
	/**
	 * 获取LED指示灯状态
	 * @return led状态.
	 */
	@JavascriptInterface
	public String GetLedIndicatorState() {
		// The mode is the last value passed to SetLedIndicatorMode, or 1 before any call. The
		// brightness levels are always 0.
		LedState state1 = new LedState(ledMode);
		// Gson uses the annotated names, so with the initial mode this gives
		// {"mode":1,"levelBase":0,"levelBlink":0}.
		String json = SaltProvider.gson().toJson(state1);
		return invokeWithDefault(json);
	}
	
	/**
	 * 控制LED指示灯状态
	 * @param mode led模式 .
	 */
	@JavascriptInterface
	public void SetLedIndicatorMode(int mode) {
		// The mode is stored before invoke runs, so GetLedIndicatorState reports it whatever
		// invoke does.
		ledMode = mode;
		invoke(mode);
	}
	
	/**
	 * 设置文件列表后缀名过滤
	 * @param ext 后缀名
	 */
	@JavascriptInterface
	public void SetListFilesExt(String ext) {
		invoke(ext);
	}
	
	/**
	 * 设置屏幕保护器开启时间
	 * @param delay 时间
	 */
	@JavascriptInterface
	public void SetScreenSaverTime(int delay) {
		// The delay is stored under "ssaverDelay" with no range check; zero and negative values
		// are kept as given.
		getSettings().put("ssaverDelay", delay);
	}
	
	/**
	 * 设置播放速度
	 * @param speed 速度
	 * @return <code>0<code/>
	 */
	@JavascriptInterface
	public int SetSpeed(int speed) {
		getPlayerEngine().setSpeed(speed);
		// Always returns 0, whatever the engine does with the speed.
		return 0;
	}
	
	/**
	 * 屏保器实现地址
	 * @param url 地址
	 */
	@JavascriptInterface
	public void SetScreenSaverImplUrl(String url) {
		invoke(url);
	}
	
	/**
	 * 默认ttx字幕字符集
	 * @return 默认返回空字符串
	 */
	@JavascriptInterface
	public String DefaultTtxSubCharset() {
		return invokeWithDefault("");
	}
	
	/**
	 * 强制ttx字幕字符集
	 * @return 默认返回空字符串
	 */
	@JavascriptInterface
	public String ForceTtxSubCharset() {
		return invokeWithDefault("");
	}
	
	//获取当前HLS信息
	@JavascriptInterface
	public String GetHLSInfo() {
		// The variants list is always empty, so the default JSON is {"variants":[]}.
		HlsInfo hlsInfo = new HlsInfo();
		String json = SaltProvider.gson().toJson(hlsInfo);
		return invokeWithDefault(json);
	}
	
	/**
	 * Led灯状态模型.
	 */
	 private static final class LedState {
		/**
		 * LED模式.
		 */
		@SerializedName("mode")
		int mode = 0;
		
		/**
		 * LED基础亮度.
		 */
		@SerializedName("levelBase")
		int levelBase = 0;
		
		/**
		 * LED闪烁亮度.
		 */
		@SerializedName("levelBlink")
		int levelBlink = 0;
		
		/**
		 * 创建LED状态.
		 * @param mode LED模式.
		 */
		 LedState(int mode) {
			this.mode = mode;
			levelBase = 0;
			levelBlink = 0;
		}
	}
	
	/**
	 * HLS流模型.
	 */
    private static final class HlsInfo {
		/**
		 * HLS变体列表.
		 */
		 @SerializedName("variants")
		 List<String> variants = new ArrayList<>();
	
	}
	
	
}
