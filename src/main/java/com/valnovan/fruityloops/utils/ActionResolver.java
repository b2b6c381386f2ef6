/*
 * Callbacks the shared code makes to platform code, including screen-name reports.
 */
package com.valnovan.fruityloops.utils;

public interface ActionResolver {
	public  void openUri();
	public void callAppInter();
	public void currentScreen(String screenName);
	public void gameFinish();
}
