/*
 * Static helpers that delete an app's stored data by walking a directory tree and deleting files
 * while keeping every directory. Every public method resolves a target directory, either from the
 * Context or from a hard-coded /data/data/<package> path, and hands it to one of two recursive
 * walkers. One walker deletes everything; the other skips files named in an exclusion list.
 */
package org.renlabex.wenba.debug;

import android.content.Context;

import java.io.File;

/**
 * 应用数据清除管理器
 * 
 */
public final class DataCleaner {

	/**
	 * 清除当前应用在各个目录下的缓存以及文件，包括数据库，SharedPreferences等。
	 * 
	 * @param context
	 */
	public static void cleanApplicationData(Context context,
			String... filePaths) {
		// Order is cache, databases, shared_prefs, files, then each custom path in argument order;
		// with no filePaths only the four app directories are emptied.
		clearDirectory(context.getCacheDir());
		cleanDatabases(context);
		cleanSharedPreference(context);
		clearDirectory(context.getFilesDir());
		for (String filePath : filePaths) {
			cleanCustomCache(filePath);
		}
	}

	/**
	 * 清除该应用的内部缓存(/data/data/包名/cache目录)
	 * 
	 * @param context
	 */
	public static void cleanInternalCache(Context context) {
		clearDirectory(context.getCacheDir());
	}

	/**
	 * 清除该应用所有的数据库
	 * 
	 * @param context
	 */
	public static void cleanDatabases(Context context) {
		// Builds the path from the package name rather than asking the Context, so it targets
		// /data/data/<package>/databases.
		clearDirectory(new File("/data/data/" + context.getPackageName()
				+ "/databases"));
	}

	/**
	 * 根据文件名清除数据库
	 * 
	 * @param context
	 * @param dbName
	 */
	public static void cleanDatabaseByName(Context context, String dbName) {
		context.deleteDatabase(dbName);
	}

	/**
	 * 清除该应用的shared_prefs目录及其子目录下的所有文件
	 * 
	 * @param context
	 */
	public static void cleanSharedPreference(Context context) {
		clearDirectory(new File("/data/data/" + context.getPackageName()
				+ "/shared_prefs"));
	}

	/**
	 * 清除该应用的文件(/data/data/包名/files目录)，目录本身保留
	 * 
	 * @param context
	 */
	public static void cleanFiles(Context context) {
		clearDirectory(context.getFilesDir());
	}

	/**
	 * 清除某个指定路径及其子目录下的所有文件，文件夹本身保留。
	 * 
	 * @param filePath
	 */
	public static void cleanCustomCache(String filePath) {
		clearDirectory(new File(filePath));
	}

	/**
	 * 清除该应用的shared_prefs目录下除了excludeFiles指定文件之外的所有文件
	 * 
	 * @param context
	 */
	public static void cleanSharedPreference(Context context,
			File...excludeFiles) {
		clearDirectoryExcept(new File("/data/data/" + context.getPackageName()
				+ "/shared_prefs"),excludeFiles);
	}

	/**
	 * 清空指定目录及其子目录下的所有文件，文件夹本身保留
	 * 
	 * @param path
	 *            目录-文件
	 */
	private static void clearDirectory(File path) {
		// A null, missing or non-directory path is silently ignored, so calling this on a plain
		// file deletes nothing.
		if (path != null && path.exists() && path.isDirectory()) {
			for (File item : path.listFiles()) {
				if (item.isDirectory()) {
					// Recursing only empties a subdirectory; the subdirectory itself is never
					// deleted, so nested folders remain as empty shells.
					clearDirectory(new File(item.getPath()));
				} else {
					item.delete();
				}
			}
		}
	}
	
	/**
	 * 清空指定目录及其子目录下除了指定文件之外的所有文件
	 * 
	 * @param rootPath
	 *            目录-文件
	 */
	private static void clearDirectoryExcept(File rootPath,File... excludeFiles) {
		// Same walk as clearDirectory, but each plain file is checked against the exclusion list
		// before deletion.
		if (rootPath != null && rootPath.exists() && rootPath.isDirectory()) {
			for (File item : rootPath.listFiles()) {
				if (!item.isDirectory()) {
					boolean delete = true;
					for(File file : excludeFiles){
						// An exclusion only counts if it currently exists as a regular file and
						// its absolute path matches exactly; e.g. shared_prefs/Debug.xml survives
						// while shared_prefs/other.xml is deleted.
						if(file.isFile() && item.getAbsolutePath().equals(file.getAbsolutePath())){
							delete = false;
							break;
						}
					}
					
					if(delete)
						item.delete();
				} else {
					// Exclusions are passed down unchanged, so an excluded file deep in a
					// subdirectory is also kept.
					clearDirectoryExcept(item, excludeFiles);
				}
			}
		}
	}
}
