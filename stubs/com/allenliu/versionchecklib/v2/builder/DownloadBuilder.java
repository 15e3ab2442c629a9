/*
 * Imitates the update library's download builder with a plain AlertDialog: executeMission shows
 * the title and content, and its button fetches the package address, resolved through
 * ServerSetting, on a new thread into the cache folder, then reports by toast on the main thread.
 * A set force-update listener makes the dialog uncancelable and keeps it open, and the back key
 * calls the listener.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.Toast;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.renvalio.core.util.ServerSetting;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the version checker's download builder (the library is not served): executeMission
 * shows a dialog with the title and content whose button downloads the package into the app's cache
 * folder. With a force-update listener set the dialog can't be dismissed; leaving it by the back key
 * calls the listener.
 */
public class DownloadBuilder {
    private final UIData uiData;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public void executeMission(final Context context) {
        final boolean forced = forceUpdateListener != null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(!forced)
                .setPositiveButton("立即下载", null);
        if (forced) {
            builder.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    forceUpdateListener.onShouldForceUpdate();
                    return true;
                }
                return false;
            });
        } else {
            builder.setNegativeButton("以后再说", null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!forced);
        dialog.show();
        final Button download = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The button is wired after show() so a forced dialog stays open while and after it downloads.
        download.setOnClickListener(v -> {
            download.setEnabled(false);
            download.setText("下载中...");
            if (!forced) {
                dialog.dismiss();
            }
            download(context.getApplicationContext(), download, forced);
        });
    }

    private void download(final Context context, final Button button, final boolean forced) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = null;
            try {
                file = fetch(ServerSetting.resolve(uiData.getDownloadUrl()), context.getCacheDir());
            } catch (IOException e) {
                file = null;
            }
            final File done = file;
            main.post(() -> {
                Toast.makeText(context, done != null ? "下载完成：" + done.getPath() : "下载失败，请稍候再试",
                        Toast.LENGTH_SHORT).show();
                if (forced) {
                    button.setEnabled(true);
                    button.setText("立即下载");
                }
            });
        }).start();
    }

    private static File fetch(String address, File dir) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            String path = connection.getURL().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            File file = new File(dir, name.isEmpty() ? "update.apk" : name);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }
}
