/*
 * Downloads one offline-map city on a worker: runTask calls startDownload, which names the zip
 * from the city, builds a download manager that resumes from any partial file, wires a listener
 * holding a controller with the unzip target, then starts the downloader unless stopDownload
 * already set cancelled. Errors go to the city as a(2) when offline and a(3) on IOException
 * instead of being thrown. stopDownload cancels the active request or, before a manager exists,
 * the task itself, and flags the controller's cancel state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * 离线地图下载task 在线程池中使用
 */
public final class OfflineMapDownloadTask extends ThreadTask {

    public Context context;
    public Bundle bundle;
    public com.amap.api.col._3sl.m2 city;
    public ListenerHolder listenerHolder;
    public OfflineDownloadManager downloadManager;
    /**
     * Set by stopDownload and read once in startDownload before the download starts; a later stop
     * relies on the request's cancel flag.
     */
    public boolean cancelled = false;

    public final void startDownload() {
        com.amap.api.col._3sl.m2 city = this.city;
        String cityCode = city.getAdcode();
        String url = city.getUrl();
        Context context = this.context;
        String dataPath = BitmapScaler.getOfflineDataPath(context);
        StringBuffer stringBuffer = new StringBuffer();
        // The zip name is the file name taken from the URL, falling back to the city's pinyin; a
        // base name of city gives city.zip.
        String baseName = OfflineMapHelper.getFileName(city.getUrl());
        if (baseName == null) {
            stringBuffer.append(city.getPinyin());
        } else {
            stringBuffer.append(baseName);
        }
        stringBuffer.append(".zip");
        String zipName = stringBuffer.toString();
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.url = url;
        downloadInfo.dirPath = dataPath;
        downloadInfo.fileName = zipName;
        downloadInfo.adcode = cityCode;
        String managerUrl = city.getUrl();
        OfflineDownloadManager manager = new OfflineDownloadManager();
        manager.downloadInfo = null;
        manager.downloadedLength = 0L;
        manager.totalLength = 0L;
        manager.freshDownload = true;
        manager.lastProgressTime = 0L;
        manager.stopped = false;
        manager.proxy = ProxyUtil.getProxy(context.getApplicationContext());
        manager.downloadInfo = downloadInfo;
        manager.context = context;
        manager.url = managerUrl;
        manager.city = city;
        File file = new File(PathUtil.join(dataPath, zipName));
        if (file.exists()) {
            // resume from the partially downloaded file
            manager.freshDownload = false;
            // The existing file length becomes the resume offset and the remote length the total;
            // an IOException reports a(3) and returns before the manager is stored.
            manager.downloadedLength = file.length();
            try {
                if (false) {
                    throw (IOException) null;
                }
                manager.totalLength = manager.remoteLength = manager.getRemoteFileLength();
            } catch (IOException e) {
                com.amap.api.col._3sl.m2 managerCity = manager.city;
                if (managerCity != null) {
                    managerCity.a(3);
                }
                return;
            }
        } else {
            manager.downloadedLength = 0L;
            manager.totalLength = 0L;
        }
        // The manager and its back-link to this task are stored before the cancel check, so from
        // here on stopDownload can reach its downloader.
        this.downloadManager = manager;
        this.downloadManager.ownerTask = this;
        ListenerHolder holder = new ListenerHolder();
        InsetsController controller = new InsetsController();
        controller.city = null;
        OaidProvider2 cancelState = new OaidProvider2((byte) 6);
        cancelState.initialized = false;
        controller.cancelState = cancelState;
        controller.filePath = city.h();
        String unzipDir = null;
        // unzipDir is the h() path cut at its last '.', so a/b/city.zip gives a/b/city; it stays
        // null when i0 is empty.
        if (!TextUtils.isEmpty(city.i0)) {
            String path = city.h();
            unzipDir = path.substring(0, path.lastIndexOf(46));
        }
        controller.unzipDir = unzipDir;
        controller.city = city;
        holder.listener = controller;
        this.listenerHolder = holder;
        // A stop that arrived during setup ends the task here, before any network access.
        if (this.cancelled) {
            return;
        }
        OfflineDownloadManager activeManager = this.downloadManager;
        DownloadInfo activeInfo = activeManager.downloadInfo;
        com.amap.api.col._3sl.m2 managerCity = activeManager.city;
        try {
            // Without a network connection the city gets a(2) and nothing is downloaded.
            if (!BitmapScaler.isNetworkConnected(activeManager.context)) {
                if (managerCity != null) {
                    managerCity.a(2);
                    return;
                }
                return;
            }
            String filePath = activeInfo.dirPath + File.separator + activeInfo.fileName;
            long length = new File(filePath).length();
            // A local file under 10 bytes is treated as no file, forcing a fresh download.
            if (length < 10) {
                activeManager.freshDownload = true;
            }
            // A fresh download asks the server for the length again; a result of -1 or -2 leaves
            // totalLength unchanged, and the offset restarts at 0.
            if (activeManager.freshDownload) {
                long remoteLength = activeManager.getRemoteFileLength();
                activeManager.remoteLength = remoteLength;
                if (remoteLength != -1 && activeManager.remoteLength != -2) {
                    activeManager.totalLength = remoteLength;
                }
                activeManager.downloadedLength = 0L;
            }
            if (managerCity != null) {
                managerCity.A0 = 0L;
                managerCity.g0.equals(managerCity.W);
                managerCity.g0.i();
            }
            // When the local length already reaches the total, including both being zero, the
            // manager finishes without downloading.
            if (activeManager.downloadedLength >= activeManager.totalLength) {
                activeManager.onFinish();
                return;
            }
            activeManager.prepare();
            activeManager.downloader.start(activeManager);
        } catch (IOException e2) {
            if (managerCity != null) {
                managerCity.a(3);
            }
        }
    }

    public final void stopDownload() {
        this.cancelled = true;
        OfflineDownloadManager manager = this.downloadManager;
        // With a manager, the in-flight request is flagged cancelled; before one exists, the task
        // itself is cancelled instead.
        if (manager != null) {
            FileDownloader downloader = manager.downloader;
            if (downloader != null && downloader.request != null) {
                downloader.request.cancelled = true;
            }
        } else {
            cancelTask();
        }
        ListenerHolder holder = this.listenerHolder;
        // The controller's cancel state is also flagged when a listener was already built.
        if (holder != null) {
            InsetsController controller = (InsetsController) holder.listener;
            if (controller != null) {
                ((OaidProvider2) controller.cancelState).initialized = true;
            }
        }
    }

    @Override
    public final void runTask() {
        // getClass() throws NullPointerException if no city was set.
        this.city.getClass();
        OfflineMapHelper.ensureInitialized();
        this.city.getSize();
        this.city.getcompleteCode();
        this.city.getSize();
        // Any throwable from startDownload is printed and swallowed, so runTask never throws
        // because of it.
        try {
            startDownload();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
