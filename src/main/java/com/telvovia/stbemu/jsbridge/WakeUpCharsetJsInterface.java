/*
 * Adds wake-up source, teletext charset and auto power-down methods for page scripts on top of the
 * LED interface. Each method either passes its arguments to the inherited invoke or returns
 * invokeWithDefault with a default. The defaults are "[]" for wake-up sources, an empty string for
 * the forced charset and "utf-8" for the default charset.
 */
package com.telvovia.stbemu.jsbridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * WakeUpCharsetJsInterface.
 *
 * @see StbJsInterface
 */
public class WakeUpCharsetJsInterface extends LedJsInterface {
	
	/**
	 * 创建一个服务.
	 * @param view 浏览器视图.
	 */
	public WakeUpCharsetJsInterface(BrowserView view) {
		super(view);
	}
	
	/**
	 * 获取唤醒源
	 * @return 唤醒源.
	 */
	@JavascriptInterface
	public String JSON_GetWakeUpSources() {
		return invokeWithDefault("[]");
	}
	
	/**
	 * 设置唤醒源
	 * @param wakeUp 唤醒源
	 */
	@JavascriptInterface
	public void SetWakeUpSources(String wakeUp) {
		invoke(wakeUp);
	}
	
	/**
	 * 强制ttx字符集转换
	 * @param charset 字符集
	 * @param forced 是否强制
	 */
	@JavascriptInterface
	public void ForceTtxCharset(String charset, boolean forced) {
		invoke(charset, forced);
	}
	
	@JavascriptInterface
	public String GetTtxForceCharset() {
		return invokeWithDefault("");
	}
	
	@JavascriptInterface
	public void SetDefaultTtxCharset(String charset) {
		invoke(charset);
	}
	
	/**
	 * 获取默认ttx字符集
	 * @return 返回Charset.
	 */
	@JavascriptInterface
	public String GetDefaultTtxCharset() {
		return invokeWithDefault("utf-8");
	}
	
	//强制ttx字符集
	@JavascriptInterface
	public void ForceTtxCharsetUltimate(String charset) {
		invoke(charset);
	}
	
	
	//获取自动帧率来源播放器ID
	@JavascriptInterface
	public String GetAutoFrameRateSourcePlayerId(String id) {
		// The caller's own id is the default passed to invokeWithDefault, unlike the fixed
		// defaults the other getters here use.
		return invokeWithDefault(id);
	}
	
	//设置自动关机初始属性
	@JavascriptInterface
	public void SetAutoPowerDownInitAttr(String attr) {
		invoke(attr);
	}
	
	//设置自动关机时间
	@JavascriptInterface
	public void SetAutoPowerDownTime(int time) {
		invoke(time);
	}
	
}
