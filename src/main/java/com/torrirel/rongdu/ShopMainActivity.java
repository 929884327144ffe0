/*
 * Runs the shop's main screen, which shows two tab fragments in one frame layout, and the in-app
 * update flow. On create it binds the views, shows the home tab and posts an update check. A
 * nonzero update type opens a prompt that cannot be cancelled; confirming it opens a progress
 * dialog and starts a background thread that downloads the APK. That thread reports progress (1),
 * completion (2) and failure (3) to a Handler, and the Handler updates the dialogs and starts the
 * install. On API 26+ the install may first go through the unknown-sources settings and resume in
 * onActivityResult.
 */
package com.torrirel.rongdu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrirel.rongdu.activity.PermissionBaseActivity;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AppUpdateModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.shop_fragment.ShopHomeFragment;
import com.torrirel.rongdu.shop_fragment.ShopMineFragment;
import com.torrirel.rongdu.utils.XToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShopMainActivity extends PermissionBaseActivity {
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.home_layout)
    RelativeLayout homeLayout;
    @BindView(R.id.mine)
    TextView mine;
    @BindView(R.id.mine_layout)
    RelativeLayout mineLayout;
    @BindView(R.id.rg)
    LinearLayout rg;
    @BindView(R.id.home_iv)
    ImageView homeIv;
    @BindView(R.id.mine_iv)
    ImageView mineIv;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * Created lazily by showFragment and then kept, so hide/show switches keep each fragment's
     * state.
     */
    private ShopHomeFragment homeFragment;
    private ShopMineFragment mineFragment;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long mExitTime;

    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView download_status;
    /* 是否取消更新 */
    private boolean mIsCancel = false;
    /**
     * Written by the download thread and read by the Handler for message 1.
     */
    private int mProgress;
    /**
     * Directory set by the download thread; installAPK rebuilds the APK path from it and mApkName.
     */
    private String mSavePath;
    private AlertDialog updateDialog;
    private String mApkName = "rongdu.apk";

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the activity, so
     * the dialog and progress work in handleMessage runs there and not on the download thread.
     */
    private Handler mUpdateProgressHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 设置进度条
                    progressBar.setProgress(mProgress);
                    break;
                case 2:
                    // 隐藏当前下载对话框
                    dialog.dismiss();
                    // 安装 APK 文件
                    installAPK();
                    break;
                // updateDialog always exists here, because a download only starts from its confirm
                // button; showing it again lets the user retry.
                case 3:
                    // 下载失败，回到更新提示
                    dialog.dismiss();
                    XToast.showToast(ShopMainActivity.this, "下载失败");
                    updateDialog.show();
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_main);

        ButterKnife.bind(this);
        manager = getSupportFragmentManager();
        // Selects the home tab before the update check, so the screen has content behind any
        // update prompt.
        showFragment(R.id.home);
        checkUpdate();
    }


    /**
     * 下载 APK 文件
     */
    private void downloadAPK(String downloadAppUrl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Without mounted external storage nothing is downloaded and the failure path
                    // (message 3) runs.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // Adding a File to a String uses its path, so this is the app-specific
                        // external files directory followed by a slash.
                        String basePath = getExternalFilesDir(null) + "/";
                        mSavePath = basePath + "rongdu";
                        File file = new File(mSavePath);
                        if (!file.exists()) {
                            // 创建目录
                            file.mkdir();
                        }
                        // 下载APK文件
                        URL url = new URL(downloadAppUrl);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.connect();
                        // 获取文件大小
                        int length = conn.getContentLength();
                        // 创建输入流
                        InputStream is = conn.getInputStream();
                        File apkFile = new File(mSavePath, mApkName);
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        // 缓存
                        byte buf[] = new byte[1024];
                        // 写入到文件中
                        while (!mIsCancel) {
                            int numread = is.read(buf);
                            // read returns -1 at end of stream; clamping it to 0 keeps the byte
                            // count from dropping on the last pass.
                            count += Math.max(numread, 0);
                            // 计算进度条位置
                            mProgress = (int) (((float) count / length) * 100);
                            // 更新进度
                            mUpdateProgressHandler.sendEmptyMessage(1);

                            // The end-of-stream check comes after the progress update, so the bar
                            // receives its final value before message 2 closes the dialog.
                            if (numread < 0) {
                                // 下载完成
                                mUpdateProgressHandler.sendEmptyMessage(2);
                                break;
                            }

                            fos.write(buf, 0, numread);
                        }
                        fos.close();
                        is.close();
                    } else {
                        mUpdateProgressHandler.sendEmptyMessage(3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mUpdateProgressHandler.sendEmptyMessage(3);
                }
            }
        }).start();
    }

    /**
     * 安装 APK 内容
     */
    private void installAPK() {
        File apkFile = new File(mSavePath, mApkName);
        // If no downloaded file exists, the method returns without any message.
        if (!apkFile.exists()) {
            return;
        }

        // 通过 Intent 安装 APK 文件
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            // From API 24, file URIs cannot be passed to other apps, so a FileProvider content URI
            // is used; its authority string must match the provider declared for the app, and the
            // read grant lets the installer open it.
            if (Build.VERSION.SDK_INT >= 24) {//适配安卓7.0
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(this, "com.torrirel.rongdu.fileprovider", apkFile);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // From API 26 the app needs the user's permission to install packages; without it
                // the user is sent to settings, and the install is retried in onActivityResult.
                if (Build.VERSION.SDK_INT >= 26) {
                    boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        toInstallPermissionSettingIntent();
                        return;
                    }
                }

            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Starts the installer only when some activity can handle the intent, which avoids an
            // ActivityNotFoundException.
            if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开安装包权限界面
     */
    private void toInstallPermissionSettingIntent() {
        // The package URI opens the unknown-sources setting for this app instead of the general
        // list.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Request code 100 is matched in onActivityResult to retry the install.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings retries the install only if permission was actually granted;
        // otherwise nothing more happens.
        if (requestCode == 100) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installAPK();
            }
        }
    }

    /**
     * Opens the general unknown-sources settings screen as a new task, with no package URI.
     */
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void checkUpdate() {
        HeaderModel model = new HeaderModel();
        model.setPage("1");
        // Posts a header model with page "1" to the update endpoint; HttpResponse parses the reply
        // into AppUpdateModel and passes it to onResult.
        HttpUtil.doPost(Constants.Url.APP_UPDATE, model, new HttpResponse(this, AppUpdateModel.class) {
            @Override
            public void onResult(Object result) {
                AppUpdateModel.UpdateAppInfoVoBean updateAppInfoVo = ((AppUpdateModel) result).getUpdateAppInfoVo();
                String type = updateAppInfoVo.getUpdateType();
                String downloadAppUrl = updateAppInfoVo.getDownloadAppUrl();
                // Type "0" means no update. Any other value shows the prompt, and that value
                // decides what declining does.
                if (!type.equals("0")) {
                    showUpdateDialog(downloadAppUrl, type);
                }

            }
        });
    }

    public void showUpdateDialog(String downloadAppUrl, String type) {
        View view = View.inflate(ShopMainActivity.this, R.layout.update_layout, null);
        // No prompt appears while the download dialog is showing, so a running download is not
        // interrupted.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The prompt dialog is built once and reused; the download-failure path shows the same
        // instance again.
        if (updateDialog == null) {
            updateDialog = new AlertDialog.Builder(ShopMainActivity.this).setView(view).create();
            updateDialog.dismiss();
        }
        // Neither an outside touch nor the back key closes it, so the user must press one of its
        // buttons.
        updateDialog.setCanceledOnTouchOutside(false);// 设置对话框外点击不消失
        updateDialog.setCancelable(false);// 取消物理返回键
        TextView ok = view.findViewById(R.id.ok);
        TextView no = view.findViewById(R.id.no);
        TextView msg = view.findViewById(R.id.msg);
        updateDialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the progress dialog and starts the download before closing the prompt.
                showDownLoadDialog(downloadAppUrl);
                updateDialog.dismiss();
                updateDialog.cancel();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a forced update ("2"), declining calls finishActivity on the application
                // instance instead of closing the prompt. For any type other than "1" or "2", this
                // button does nothing.
                if ("2".equals(type)) {//强制更新
                    MyApplication.getInstance.finishActivity();
                } else if ("1".equals(type)) {
                    updateDialog.dismiss();
                    updateDialog.cancel();
                }
            }
        });
    }

    private void showDownLoadDialog(String downloadUrl) {
        // 构造软件下载对话框
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_download_progress, null);
            TextView title = view.findViewById(R.id.title);
            download_status = view.findViewById(R.id.download_status);
            //设置文本内容
            title.setText("下载中请稍候");
            download_status.setText("正在下载");

            // 给下载对话框增加进度条
            progressBar = view.findViewById(R.id.progress_bar);
            dialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false) //不可以通过点击"退出"按钮,返回键 以及其他任何create dialog外部的区域取消dialog
                    .create();
        }
        dialog.show();
        // Each call starts a new download thread, writing to the same APK path.
        downloadAPK(downloadUrl);
    }

    /**
     * Each call opens a new transaction, hides every existing fragment, and then adds the chosen
     * one (first time, with a tag) or shows it, so only one tab is visible after the commit.
     */
    private void showFragment(int fragmentId) {
        transaction = manager.beginTransaction();
        hideFragment(transaction);
        switch (fragmentId) {
            case R.id.home:
                if (homeFragment == null) {
                    homeFragment = new ShopHomeFragment();
                    transaction.add(R.id.frameLayout, homeFragment, "shop_home");
                } else {
                    transaction.show(homeFragment);
                }
                // getDianyuan runs on every switch to the home tab, not only when the fragment is
                // created.
                homeFragment.getDianyuan();
                break;
            case R.id.mine:
                if (mineFragment == null) {
                    mineFragment = new ShopMineFragment();
                    transaction.add(R.id.frameLayout, mineFragment, "shop_mine");
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }

        // commit schedules the transaction; it does not apply it immediately.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction mTransaction) {
        // Null means the fragment was never created, so there is nothing to hide.
        if (homeFragment != null) {
            mTransaction.hide(homeFragment);
        }
        if (mineFragment != null) {
            mTransaction.hide(mineFragment);
        }
    }

    /**
     * A granted permission triggers no action on this screen.
     */
    @Override
    public void successGrantPermission(int requestCode) {

    }

    /**
     * Sets both tab icons to their selected drawables.
     */
    public void defaultData() {
        homeIv.setBackground(getResources().getDrawable(R.drawable.home_yes));
        mineIv.setBackground(getResources().getDrawable(R.drawable.person_yes));
    }

    /**
     * Swaps the tab icons so that only the chosen tab shows its selected drawable, then switches
     * the fragment.
     */
    @OnClick({R.id.home_layout, R.id.mine_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.home_yes));
                mineIv.setBackground(getResources().getDrawable(R.drawable.person_no));
                showFragment(R.id.home);
                break;
            case R.id.mine_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.home_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.person_yes));
                showFragment(R.id.mine);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores the auto-repeat events sent while the key is held.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Two presses within 2000 ms exit. For example, a press 1500 ms after the toast
            // finishes the activity, while one 2500 ms after shows the toast again and restarts
            // the timer; the first press always shows the toast because mExitTime starts at 0.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                XToast.showToast(ShopMainActivity.this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
