/*
 * Starts a local HTTP server that serves offline map tiles kept on external storage. When storage
 * is not mounted, the constructor returns early, leaving port at -1 and server null. Otherwise it
 * picks the lowest free port from 1025 upward, unpacks newer city files through TileManager, and
 * starts an HttpAcceptThread on that port. ok reports whether a port was found, and stop closes
 * the listening socket so the accept loop ends.
 */
package com.fentetix.mapapi;

import android.os.Environment;

import com.evrovan.map.mobile.storage.TileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.regex.Pattern;

final class MapResourceServer {
	/**
	 * Matches tile paths made of a fixed prefix, three numeric directory segments and a file name
	 * of two numbers joined by an underscore, ending in GIF, JPG or PNG; groups 1 to 6 capture
	 * these parts in order.
	 */
	static Pattern tilePattern = Pattern
			.compile("^/seamless1/0/188/(\\d+)/(\\d+)/(\\d+)/(\\d+)_(\\d+)\\.(GIF|JPG|PNG)$");
	public int port = -1;
	HttpAcceptThread server;

	public MapResourceServer() {
		this("SogouMap");
	}

	public MapResourceServer(String appName) {
		String sdcarePath = getStoragePath();
		if (sdcarePath == null) {
			return;
		}
		initPort();

		// MapData Path
		String mapDataPath = sdcarePath + "/" + appName;
		initTileManager(mapDataPath);
		try {
			server = new HttpAcceptThread(port);
			// Non-daemon, so the accept thread keeps running until stop closes its socket.
			server.setDaemon(false);
			server.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String getStoragePath() {
		boolean exist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		return exist ? Environment.getExternalStorageDirectory().toString()
				: null;
	}

	/**
	 * Probes a port by opening and then closing a ServerSocket on it; any exception while opening
	 * counts as unavailable.
	 */
	private static boolean isPortAvailable(int port) {
		boolean result = true;
		ServerSocket ss = null;
		try {
			ss = new ServerSocket(port);
		} catch (Exception e) {
			result = false;
			if (ss != null) {
				try {
					ss.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		} finally {
			if (ss != null) {
				try {
					ss.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Reads offlinemap.cfg, a properties file mapping city names to their unpacked version, and
	 * creates it if it is absent. Each regular file that TileManager recognises as a city file is
	 * unpacked when its city is not listed, or when its version string compares greater as a
	 * string, for example "2.1" against "2.0". Only a successful unpack records the new version,
	 * and the whole map is then written back.
	 */
	public static void initTileManager(String mapDataPath) {
		File offlineCfg = new File(mapDataPath + "/offlinemap.cfg");
		offlineCfg.getParentFile().mkdir();
		Properties offlineSettings = new Properties();
		try {
			if (!offlineCfg.exists()) {
				offlineCfg.createNewFile();
			}
			offlineSettings.load(new FileInputStream(offlineCfg));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		TileManager.init(mapDataPath + "/" + "MapData");
		File path = new File(mapDataPath);
		File[] files = path.listFiles();
		for (int i = 0; i < files.length; i++) {
			File f = files[i];
			if (f.isFile() && TileManager.checkCityFile(f.getAbsolutePath())) {
				String mapVer = TileManager
						.getVersionFromCityFile(f.getAbsolutePath());
				String cityName = new String(
						TileManager.getCityNameFromCityFile(f
								.getAbsolutePath()));
				boolean b = false;

				if (!offlineSettings.containsKey(cityName)
						|| mapVer.compareTo(offlineSettings.get(cityName)
								.toString()) > 0) {
					b = TileManager.unPack(f.getAbsolutePath(),
							f.getAbsolutePath(), null);
					System.out.println("unPack:" + b + ";"
							+ f.getAbsolutePath());
					if (b) {
						offlineSettings.put(cityName, mapVer);
					}
				}
			}
		}

		try {
			offlineSettings.store(new FileOutputStream(offlineCfg), null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void initPort() {
		for (int i = 1025; i <= 65535; i++) {
			if (isPortAvailable(i)) {
				port = i;
				break;
			}
		}
		
		if ( port != -1){
			System.out.println("use port:" + port);
		} else {
			System.out.println("no avaliable port");
		}
	}

	/**
	 * True whenever initPort found a port; this does not check whether the server thread started.
	 */
	public final boolean ok() {
		if (port != -1) {
			return true;
		} else {
			return false;
		}
	}

	public final void stop() {
		if (server != null) {
			System.out.println("MapResourceServer stop");
			try {
				// Closing the socket makes the blocked accept throw, which breaks the accept loop.
				server.serverSocket.close();
				System.out.println("serversocket close");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
