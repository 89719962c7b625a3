/*
 * Adds device and network methods that page scripts can call. Gateway and DNS values are read from
 * NetworkInfo.getDhcpInfo and formatted by IpFormatter, and the update URL comes from the
 * inherited settings map. PPPoE link status is always false. The remaining methods pass their
 * arguments or a default value to the inherited invoke and invokeWithDefault.
 */
package com.telvovia.stbemu.jsbridge;

import android.net.DhcpInfo;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.ui.util.IpFormatter;
import com.telvovia.stbemu.player.ui.BrowserView;

/**
 * 设备级别的JS接口方法。
 * @see StbJsInterface
 */
public class DeviceJsInterface extends StbJsInterface {
	/**
	 * 创建一个服务.
	 * @param browserView 浏览器视图。
	 */
	public DeviceJsInterface(BrowserView browserView) {
		super(browserView);
	}
	
	/**
	 显示或隐藏虚拟键盘按钮
	 * @param show
	 */
	@JavascriptInterface
	public void EnableVKButton(boolean show) {
		invoke(show);
	}
	
	/**
	 *  默认升级服务器的获取
	 * @return
	 */
	@JavascriptInterface
	public String GetDefaultUpdateUrl() {
		return (String) getSettings().get("update_url");
	}
	
	/**
	 网关地址获取
	 * @return gateways
	 */
	@JavascriptInterface
	public String GetNetworkGateways() {
		DhcpInfo dhcpInfo = NetworkInfo.getDhcpInfo();
		return IpFormatter.format(dhcpInfo.gateway);
	}
	
	/**
	 * NameServers地址获取
	 * @return NameServers地址
	 */
	@JavascriptInterface
	public String GetNetworkNameServers() {
		DhcpInfo dhcpInfo = NetworkInfo.getDhcpInfo();
		String dns1 = IpFormatter.format(dhcpInfo.dns1);
		String dns2 = IpFormatter.format(dhcpInfo.dns2);
		// The two DNS entries are joined by CRLF, so a page gets one address per line with dns1
		// first.
		return dns1 + "\r\n" + dns2;
	}
	
	/**
	 * 当前拨号IP地址获取
	 * @return IP地址
	 */
	@JavascriptInterface
	public String GetPppoeIp() {
		return invokeWithDefault("");
	}
	
	/**
	 *PPPoe拨号状态获取
	 * @return 状态布尔值<code>false<code>
	 */
	@JavascriptInterface
	public boolean GetPppoeLinkStatus() {
		return false;
	}
	
	/**
	 * 关闭网页窗口
	 */
	@JavascriptInterface
	public void CloseWebWindow() {
		invoke();
	}
}
