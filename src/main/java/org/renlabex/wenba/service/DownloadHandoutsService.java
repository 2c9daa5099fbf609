/*
 * A bound service that tracks handout downloads, each run by a HandoutDownloader, and allows at
 * most two tracked at once. Clients reach it through ServiceBinder. They can start a download, ask
 * a file's state as 0 (no file), 1 (a matching downloader is tracked) or 2 (file present, none
 * tracked), and hand new progress views to a running download. Entries leave the list when their
 * activeRequest is null at the next start, or through removeDownloadHandouts.
 */
package org.renlabex.wenba.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import org.renlabex.wenba.entitys.Handouts;
import org.renlabex.wenba.util.DisplayUtils;
import org.renlabex.wenba.util.HandoutDownloader;

public class DownloadHandoutsService extends Service
{
	/**
	 * Holds the known downloaders. Finished ones are pruned only when executeDownload runs, so
	 * until then the list can hold stale entries.
	 */
	private ArrayList<HandoutDownloader> downloads = new ArrayList<HandoutDownloader>();
	/**
	 * Files live in a WENBA folder under external storage. exists() checks presence only, so a
	 * partly written file counts as present.
	 */
	private static boolean fileExists(String fileName)
	{
		File dir = new File(Environment.getExternalStorageDirectory(),
				"WENBA");
		File file = new File(dir, fileName);
		return file.exists();
	}
	
	public void executeDownload(Context context, String handoutsUrl,PopupWindow pw,
			TextView downloadProgress, ImageView downloadPause,String fileName,View layout)
	{
		// Iterates backwards so that removing index i does not shift the entries still to be
		// checked.
		for (int i = downloads.size() - 1; i >= 0; i--)
        {
            if(downloads.get(i).activeRequest == null)
            {
            	downloads.remove(i);
            }
        }
		// Example: with one live downloader the size is 1 and a new one starts; with two live ones
		// the third is refused with a toast.
		boolean allowDownload = downloads.size() < 2;
		if (allowDownload)
		{
			HandoutDownloader hd = new HandoutDownloader(
					context, handoutsUrl,pw,downloadProgress,
					 downloadPause,fileName,layout,this);
			// The downloader is started before it is added, so it is tracked only if
			// executeDownload returns without throwing.
			hd.executeDownload();
			downloads.add(hd);
		} else
		{
			DisplayUtils.showCustomTextToast(context, "最多同时下载两个讲义");
		}
	}
	public void executeDownload(Context context, String handoutsUrl,
			TextView downloadProgress, ImageView downloadPause,String fileName,View layout)
	{
		// Overload with no popup window; it passes null for pw.
		this.executeDownload(context,handoutsUrl,null,downloadProgress,downloadPause,fileName,layout);
	}
	/**
	 * A tracked downloader counts only when the file already exists. A download whose file is not
	 * created yet therefore reports 0, not 1.
	 */
	public int getHandoutsDownloadState(String fileName)
	{
		int result = 0;
		boolean exists = fileExists(fileName);
		if (exists)
		{
			boolean isDownloading = false;
			if(downloads.size() > 0)
			{
				for (int i = 0; i < downloads.size(); i++)
                {
                    if(downloads.get(i).getFileName().equals(fileName))
                    {
                    	isDownloading = true;
                    	break;
                    }
                }                
			}
			if(isDownloading)
				result = 1;
			else
				result = 2;
		}
		return result;
	}
	/**
	 * Unlike the single-file version, a tracked downloader gives 1 even when the file does not
	 * exist yet. Example: a missing file with a matching downloader gives 1.
	 */
	public int[] getHandoutsDownloadState(ArrayList<Handouts> handoutsList)
	{
		int[] result = new int[handoutsList.size()];
		for (int i = 0; i < handoutsList.size(); i++)
        {
            Handouts hd = handoutsList.get(i);
            boolean exists = fileExists(hd.fileName);
            if(exists)
            	result[i] = 2;
            else
            	result[i] = 0;
            
            if(downloads.size() > 0)
            {
                for (int j = 0; j < downloads.size(); j++)
                {
                    if(downloads.get(j).getFileName().equals(hd.fileName))
                    	result[i] = 1;
                }                
            }
        }
		return result;
	}
	@Override
	public IBinder onBind(Intent intent)
	{
		// Each bind returns a new binder wrapping this same service instance.
		IBinder binder = new ServiceBinder(this);
		return binder;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
	}
	public void removeDownloadHandouts(HandoutDownloader handoutDownloader)
	{
		// Removing a downloader that is not in the list does nothing.
		if(downloads.size() > 0 && downloads.contains(handoutDownloader))
			downloads.remove(handoutDownloader);
	}

	public void updateDownloadUI(Context context, PopupWindow pw,
			TextView downloadProgress, ImageView downloadPause, String fileName,View layout)
	{
        // Every tracked downloader for fileName receives the caller's views, including ended ones
        // not yet pruned.
        for (HandoutDownloader hd : downloads)
        {
            if(hd.getFileName().equals(fileName))
            	hd.updateDownloadUI(context, pw, downloadProgress, downloadPause,fileName,layout);
        }         
	}
	public void updateDownloadUI(Context context,
			TextView downloadProgress, ImageView downloadPause, String fileName,View layout)
	{
		this.updateDownloadUI(context,null,downloadProgress,downloadPause, fileName,layout);
	}
}
