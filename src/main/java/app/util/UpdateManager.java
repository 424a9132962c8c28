/*
 * Downloads an APK to a fixed file name, shows progress in a dialog that cannot be cancelled, and
 * launches the system installer. showDialog builds the dialog and starts a background thread that
 * streams the URL to disk and posts messages to the handler: 1 for progress, 2 for completion and
 * 3 for failure. On its thread, the handler updates the views and dismisses the dialog. For
 * completion it calls installApk, which checks the file's package name and signatures against the
 * installed app. progress, savePath and cancelled are shared between the download thread and the
 * handler.
 */
package app.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lanlano.icu.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class UpdateManager {

    public Context context;
    public Thread downloadThread;
    /**
     * Set by the download loop at end of stream; the loop also stops if this is set to true from
     * outside.
     */
    public boolean cancelled = false;
    public ProgressBar progressBar;
    public TextView percentText;
    public Dialog dialog;
    /**
     * Percentage written by the download thread and read by the handler on message 1.
     */
    public int progress;
    public String apkUrl = "";
    /**
     * Directory chosen during the download; installApk reads it, so installation only works after
     * a download in the same instance.
     */
    public String savePath = "";

    public UpdateManager(Context context, String apkUrl) {
        this.context = context;
        this.apkUrl = apkUrl;
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("更新");
        // 进度条
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_progress, null);
        // Views must be assigned before startDownload, because the handler writes to progressBar
        // and percentText on the first progress message.
        progressBar = (ProgressBar) v.findViewById(R.id.progress);
        percentText = v.findViewById(R.id.installProgress);
        builder.setView(v);
        // Together with the key listener, this keeps the dialog open until the download finishes
        // or fails.
        builder.setOnKeyListener(keyListener).setCancelable(false);

        dialog = builder.create();
        dialog.show();
        startDownload();
    }

    // 屏蔽返回键
    public DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Consumes back presses with repeat count 0; repeated back events and all other keys
            // return false and get default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    //下载apk
    public final void startDownload() {
        // Each call starts a new thread, so calling twice runs two downloads into the same file.
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    public Runnable downloadTask = new Runnable() {
        @Override
        public void run() {
            URL url;
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                Logger.info("UpdateApp★★★★★★★★★★★★★", "下载地址：" + apkUrl);
                url = new URL(apkUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // Saves to the external storage root when it is mounted, and otherwise to the
                // app's internal files directory.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    savePath = Environment.getExternalStorageDirectory().getPath() + "/";
                } else {
                    String cmd = "chmod 777" + context.getFilesDir() + "/";
                    Logger.info("更新", "执行 " + cmd);
                    try {
                        Runtime.getRuntime().exec(cmd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    savePath = context.getFilesDir() + "/";
                }
                int length = conn.getContentLength();
                is = new BufferedInputStream(conn.getInputStream());
                String apkFile = savePath + "icu.apk";
                File ApkFile = new File(apkFile);
                fos = new FileOutputStream(ApkFile);
                int count = 0;
                byte[] buffer = new byte[1024];
                do {
                    int numRead = is.read(buffer);
                    count += numRead;
                    // Cumulative bytes as a percentage of the reported length. For example, 512000
                    // of 1024000 bytes gives 50. A progress message is posted after every read.
                    progress = (int) (((float) count / length) * 100);
                    handler.sendEmptyMessage(1);
                    // A non-positive read marks the end of the stream: message 2 triggers
                    // installation and cancelled ends the loop.
                    if (numRead <= 0) {
                        handler.sendEmptyMessage(2);
                        cancelled = true;
                        break;
                    }
                    fos.write(buffer, 0, numRead);
                } while (!cancelled);
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(3);
            } finally {
                try {
                    // The output file is closed before the input stream, inside one shared try.
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * this object. That thread must be the main thread for the view updates to be legal.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: // 更新进度条
                    progressBar.setProgress(progress);
                    percentText.setText(progress + "");
                    break;
                case 2: // 安装APK
                    percentText.setText("100");
                    installApk();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case 3: // 下载失败
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        ;
    };

    public final void installApk() {
        File apkFile = new File(savePath + "icu.apk");
        // Returns silently if the file is missing; a file whose package or signatures differ from
        // the installed app is deleted rather than installed.
        if (!apkFile.exists()) {
            return;
        }
        if (!matchesInstalledPackage(apkFile)) {
            apkFile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(context, "com.lanlano.icu.fileprovider", apkFile);  //包名.fileprovider
            intent.setAction(Intent.ACTION_INSTALL_PACKAGE);  //打开启动新安装程序界面
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);  //重点标签
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            // Older releases accept a plain file URI, so no permission grant is added.
            Uri uri = Uri.fromFile(apkFile);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    /**
     * True only when the archive parses, has this app's package name and at least one signature,
     * and its signature array equals the installed one element by element in order; any exception
     * yields false.
     */
    private boolean matchesInstalledPackage(File apkFile) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
