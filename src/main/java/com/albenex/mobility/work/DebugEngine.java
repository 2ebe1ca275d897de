/*
 * Appends timestamped text lines to log files on external storage and does nothing when storage is
 * not mounted. The static debugLog writes to a per-day folder under /kds/, while add writes to
 * /kds/log.txt. delete removes only that /kds/log.txt file. Each write opens the shared
 * fosDebugLog stream in append mode and closes it again, and failures are printed to System.out
 * instead of being thrown.
 */
package com.albenex.mobility.work;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Writes debug log lines to external storage.
 */
public class DebugEngine {

	public static String classID = "Debug.";
	public static DebugEngine mThis;

	public static FileOutputStream fosDebugLog = null;

	static final int CHEATS_COUNT = 2;

	public DialogDebug mDialogDebug;

	String mFileConnector;
	boolean mFirst;
	boolean mHasSDCard;

	/**
	 * Each call opens the day's file, named from a yy_MM_dd folder, writes one
	 * "(time)(caller)(msg)" line and closes the stream. The write step runs even if storage is not
	 * mounted; it then uses whatever fosDebugLog already holds, and any exception is only printed.
	 */
	public static final void debugLog(String callerID, String msg) {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
				// The dashes are replaced so that, for example, 24-05-07 becomes the folder name
				// 24_05_07.
				String yyd = sdf.format(cal.getTimeInMillis()).replace("-", "_");
				// create a File object for the parent directory
				File root = Environment.getExternalStorageDirectory();
				File wallpaperDirectory = new File(root.getAbsolutePath()
						+ "/kds/" + yyd + "/");
				// have the object build the directory structure, if needed.
				wallpaperDirectory.mkdirs();

				// create a File object for the output file
				File outputFile = new File(wallpaperDirectory, "log" + ".txt");
				fosDebugLog = new FileOutputStream(outputFile, true);
			}
		} catch (Exception ex) {
			System.out.println(classID + "debugLog() error init = "
					+ ex.getMessage());
		}
		try {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
			String dd = sdf.format(cal.getTimeInMillis());
			String toWrite = "(" + dd + ")" + "(" + callerID + ")" + "(" + msg
					+ ")\n";
			try {
				// getBytes uses the platform default charset. The finally block closes the stream
				// even if the write throws.
				fosDebugLog.write(toWrite.getBytes());
			} finally {
				fosDebugLog.close();
			}
		} catch (Exception ex) {
			System.out.println(classID + "debugLog() error write = "
					+ ex.getMessage());
		}
	}

	public static final void debugAndroid(String str1, String str2) {
	}

	/**
	 * Unlike debugLog, this writes to the undated /kds/log.txt. Each line has the form
	 * "(time)(msg)", with no caller part. Opening, writing and closing happen inside one mounted
	 * check.
	 */
	public void add(String msg) {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
				String yyd = sdf.format(cal.getTimeInMillis()).replace("-", "_");
				// create a File object for the parent directory
				File root = Environment.getExternalStorageDirectory();
				File wallpaperDirectory = new File(root.getAbsolutePath()
						+ "/kds/");
				// have the object build the directory structure, if needed.
				wallpaperDirectory.mkdirs();

				// create a File object for the output file
				File outputFile = new File(wallpaperDirectory, "log" + ".txt");
				fosDebugLog = new FileOutputStream(outputFile, true);
				Calendar calendar = Calendar.getInstance();
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
						"yy-MM-dd HH:mm:ss");
				String dt = simpleDateFormat.format(calendar.getTimeInMillis());
				String toWrite = "(" + dt + ")" + "(" + msg + ")\n";
				fosDebugLog.write(toWrite.getBytes());
				fosDebugLog.close();
			}
		} catch (Exception ex) {
			System.out.println(classID + "add() error init = " + ex.getMessage());
		}
	}

	public void appendMandatoryData() {
	}

	/**
	 * This removes the same undated file that add writes. The per-day files from debugLog are left
	 * in place.
	 */
	public void delete() {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File root = Environment.getExternalStorageDirectory();
				File filePath = new File(root.getAbsolutePath() + "/kds/"
						+ "log" + ".txt");
				filePath.delete();
			}
		} catch (Exception ex) {
			System.out.println(classID + "delete = " + ex.getMessage());
		}
	}

	/**
	 * Only drops the reference to the dialog; nothing else is released.
	 */
	public void dialogClose() {
		mDialogDebug = null;
	}

	public void fireCheat(String cheat) {
	}

	public void keyChar(char code) {
	}

}
