package org.seldenor.framework.cookie;

import android.net.ConnectivityManager;

/**
 * NetworkState, this interface provides a function to check the current network statement,
 * and get the connectivity manager.
 */
public interface NetworkState {
	/**
	 * return current network is available
	 */
	boolean isNetworkAvailable();
	
	/**
	 * return the connectivity manager
	 */
	ConnectivityManager getConnectivityManager();
	
	/**
	 * return the current apn info
	 */
	org.seldenor.framework.model.ApnInfo getCurrentAPN();
}
