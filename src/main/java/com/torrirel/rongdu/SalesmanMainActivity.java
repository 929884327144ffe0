/*
 * Hosts a salesman screen with four bottom tabs, each backed by a fragment that is created on
 * first use and then kept in one shared container, and runs a self-update flow at startup.
 * onCreate shows the home tab and calls checkUpdate. Any update type other than empty or "0" opens
 * a non-cancelable prompt; accepting it opens a progress dialog and streams the APK on a worker
 * thread. The worker reports through mUpdateProgressHandler, and installAPK proceeds only if the
 * downloaded file has this app's package name and the same signer set. Two back presses within
 * 2000 ms finish the activity.
 */
package com.torrirel.rongdu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torrirel.rongdu.activity.PermissionBaseActivity;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AppUpdateModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.salesman_fragment.SalesmanDeviceFragment;
import com.torrirel.rongdu.salesman_fragment.SalesmanHomeFragment;
import com.torrirel.rongdu.salesman_fragment.SalesmanMineFragment;
import com.torrirel.rongdu.salesman_fragment.SalesmanShopFragment;
import com.torrirel.rongdu.utils.XToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class SalesmanMainActivity extends PermissionBaseActivity {
    /**
     * Time of the last back press that only showed the exit toast. It starts at zero, so the first
     * press is always outside the 2000 ms window.
     */
    private long mExitTime;


    /**
     * These view fields are filled by SalesmanMainActivity_ViewBinding when ButterKnife.bind runs
     * in onCreate, so they are null before that call.
     */
    FrameLayout frameLayout;
    View bottomLine;
    TextView home;
    RelativeLayout homeLayout;
    TextView brush;
    RelativeLayout brushLayout;
    TextView channel;
    RelativeLayout channelLayout;
    TextView mine;
    RelativeLayout mineLayout;
    LinearLayout rg;
    ImageView homeIv;
    ImageView shebeiIv;
    ImageView shopIv;
    ImageView mineIv;

    /**
     * A null tab fragment means that tab has never been opened; hideFragment skips null entries,
     * and showFragment adds the fragment on first selection and only shows it afterwards.
     */
    private SalesmanHomeFragment homeFragment;
    private SalesmanDeviceFragment threeFragment;
    private SalesmanShopFragment shopsFragment;
    private SalesmanMineFragment mineFragment;
    /**
     * A new transaction is begun on every showFragment call, because a committed transaction
     * cannot be reused.
     */
    private FragmentTransaction transaction;


    /**
     * The download progress dialog, built once in showDownLoadDialog and reused. showUpdateDialog
     * checks it so the update prompt is not opened over a running download.
     */
    private Dialog dialog;
    private FragmentManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman_main);
        ButterKnife.bind(this);
        // Must be assigned before showFragment, which begins a transaction on it immediately.
        manager = getSupportFragmentManager();
        showFragment(R.id.home);
        // The update check runs asynchronously, so the home tab is already set up when any prompt
        // appears.
        checkUpdate();
    }

    private boolean mIsCancel = false;
    /**
     * Written by the download thread and read by installAPK, both right after a download (message
     * 2) and again after the install-permission screen returns.
     */
    private String mSavePath;
    /**
     * Percent complete, 0 to 100 for a known length. For example, 51200 bytes read of 102400 gives
     * (51200 / 102400) * 100 = 50.
     */
    private int mProgress;
    private String mApkName = "rongdu.apk";

    /**
     * Created on the main thread, so progress and install steps posted from the download thread
     * run on the UI thread. What 1 means progress changed; what 2 means the stream ended and the
     * file is complete; what 3 means the download failed, so the update prompt shows again.
     */
    private Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // 正在下载
                case 1:
                    // 设置进度条位置
                    progressBar.setProgress(mProgress);
                    break;
                case 2:
                    // 安装文件
                    dialog.dismiss();
                    installAPK();
                    break;
                case 3:
                    // 下载失败，回到更新提示
                    dialog.dismiss();
                    XToast.showToast(SalesmanMainActivity.this, "下载失败");
                    updateDialog.show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Streams the APK to rongdu/rongdu.apk in this app's own folder on external storage on a
     * background thread. If storage is not mounted or the download fails, nothing is installed and
     * failure message 3 is sent. Setting mIsCancel stops the loop early, leaving a partial file and
     * sending no install message.
     */
    private void downloadAPK(final String downloadUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // If storage is not mounted, failure message 3 is sent and the update prompt
                    // reappears.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断sdcard是否挂载
                        // 获得本应用在存储卡上的目录
                        String sdpath = getExternalFilesDir(null) + "/";
                        mSavePath = sdpath + "rongdu";
                        File file = new File(mSavePath);
                        // 判断文件目录是否存在
                        if (!file.exists()) {
                            // mkdir creates only the last folder; its parent comes from
                            // getExternalFilesDir, which the system creates.
                            file.mkdir();
                        }
                        URL url = new URL(downloadUrl);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        // 获取到文件的大小
                        int length = conn.getContentLength();
                        File apkFile = new File(mSavePath, mApkName);
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        byte buf[] = new byte[1024];
                        while (!mIsCancel) {
                            int numRead = is.read(buf);
                            // read returns -1 at end of stream, so clamping to zero keeps count
                            // equal to the bytes actually received.
                            count += Math.max(numRead, 0);
                            // 计算进度条位置
                            mProgress = (int) (((float) count / length) * 100);
                            // 更新进度
                            mUpdateProgressHandler.sendEmptyMessage(1);
                            // A progress message is sent before this check even on the final read.
                            // Message 2 then queues the install on the UI thread, and the loop
                            // exits before any write with a negative length.
                            if (numRead < 0) {
                                mUpdateProgressHandler.sendEmptyMessage(2);
                                break;
                            }
                            fos.write(buf, 0, numRead);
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
     * Reads the file from disk on every call rather than relying on download state, because it is
     * entered both from message 2 and from onActivityResult. It returns silently if the file is
     * missing or hasSameSigner rejects it.
     */
    private void installAPK() {
        File file = new File(mSavePath, mApkName);
        if (!file.exists())
            return;
        if (!hasSameSigner(file))
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(this, "com.torrirel.rongdu.fileprovider", file);//在AndroidManifest中的android:authorities值
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                boolean haveInstallPermission = true;
                // From Android O the user must allow this app to install packages. If not yet
                // allowed, only the settings screen is opened, and onActivityResult retries the
                // install when it returns with the permission granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if (!haveInstallPermission) {
                        toInstallPermissionSettingIntent();
                        return;
                    }
                }
            } else {
                // Before Android N the plain file URI is accepted. FLAG_ACTIVITY_NEW_TASK replaces
                // the flags rather than adding to them.
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            PackageManager pm = getPackageManager();
            // Starting only when some activity resolves the intent avoids
            // ActivityNotFoundException on devices without a package installer.
            List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
            if (activities.size() > 0) {
                startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when the archive parses, has at least one signature, declares this app's
     * package name, and its signature set equals the installed one. HashSet comparison ignores
     * order and duplicates: archive [A, B] against installed [B, A] is true, while [A] against [A,
     * B] is false. Any exception, such as an unreadable archive, yields false.
     */
    private boolean hasSameSigner(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void toInstallPermissionSettingIntent() {
        // Opens the per-app "install unknown apps" page for this package. Request code 100 is the
        // value onActivityResult checks before retrying.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 comes from toInstallPermissionSettingIntent, which is reached only on
        // Android O and above, where canRequestPackageInstalls exists. If the user returns without
        // granting the permission, nothing happens.
        if (requestCode == 100 && getPackageManager().canRequestPackageInstalls()) {
            installAPK();
        }
    }

    @Override
    public void successGrantPermission(int requestCode) {

    }

    /**
     * Posts a header with page "1" to the update endpoint. The HttpResponse callback parses the
     * reply into AppUpdateModel, and onResult casts it back.
     */
    public void checkUpdate() {
        HeaderModel headerBean = new HeaderModel();
        headerBean.setPage("1");
        HttpUtil.doPost(Constants.Url.APP_UPDATE, headerBean, new HttpResponse(this, AppUpdateModel.class) {
            @Override
            public void onResult(Object object) {
                AppUpdateModel model = (AppUpdateModel) object;
                AppUpdateModel.UpdateAppInfoVoBean updateAppInfoVo = model.getUpdateAppInfoVo();
                String updateType = updateAppInfoVo.getUpdateType();
                String downloadAppUrl = updateAppInfoVo.getDownloadAppUrl();
                // An empty or "0" update type means no prompt. Any other value is passed on as the
                // type that decides what the "no" button does.
                if (TextUtils.isEmpty(updateType) || updateType.equals("0")) {
                } else {
                    showUpdateDialog(downloadAppUrl, updateType);
                }
            }
        });
    }

    /**
     * Created on the first showUpdateDialog call and reused afterwards, including by handler
     * message 3, which shows it again after a failed download.
     */
    private AlertDialog updateDialog;


    public void showUpdateDialog(final String downloadAppUrl, final String type) {
        View view = View.inflate(this, R.layout.update_layout, null);
        // Returns early while the progress dialog is visible, so a running download is not
        // interrupted by a second prompt.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        if (updateDialog == null) {
            updateDialog = new AlertDialog.Builder(this).setView(view).create();
        }
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        TextView ok = view.findViewById(R.id.ok);
        TextView no = view.findViewById(R.id.no);
        TextView msg = view.findViewById(R.id.msg);

        updateDialog.show();
        // Accepting opens the progress dialog and starts the download before the prompt closes.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDownLoadDialog(downloadAppUrl);
                updateDialog.dismiss();
                updateDialog.cancel();

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "2" makes declining call finishActivity on the application. Type "1" only
                // closes the prompt. For any other type the button does nothing, and the prompt
                // stays open because it cannot be cancelled.
                if ("2".equals(type)) {
                    MyApplication.getInstance.finishActivity();
                } else if ("1".equals(type)) {
                    updateDialog.dismiss();
                    updateDialog.cancel();
                }
            }
        });
    }

    /**
     * Found in the progress dialog's view when that dialog is first built. Handler message 1
     * writes mProgress into it.
     */
    private ProgressBar progressBar;
    private TextView download_status;

    /**
     * 显示下载进度条对话框
     */
    private void showDownLoadDialog(String downloadAppUrl) {
        // The view and dialog are built once; later calls only show the dialog again and start a
        // new download.
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_download_progress, null);
            TextView title;
            title = view.findViewById(R.id.title);
            download_status = view.findViewById(R.id.download_status);
            title.setText("下载中请稍候");
            download_status.setText("正在下载");
            progressBar = view.findViewById(R.id.progress_bar);
            dialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }
        dialog.show();
        // The dialog is shown before the thread starts, so handler messages 2 and 3 always find it
        // non-null to dismiss.
        downloadAPK(downloadAppUrl);
    }

    // 显示fragment并隐藏其他fragment
    private void showFragment(int checkedId) {
        transaction = manager.beginTransaction();
        hideFragment(transaction);//隐藏所有fragment
        switch (checkedId) {
            case R.id.home:
                if (homeFragment == null) {
                    homeFragment = new SalesmanHomeFragment();
                    transaction.add(R.id.frameLayout, homeFragment, "salesman_home");
                } else transaction.show(homeFragment);
                break;
            case R.id.brush:
                if (threeFragment == null) {
                    threeFragment = new SalesmanDeviceFragment();
                    transaction.add(R.id.frameLayout, threeFragment, "salesman_shop");
                } else transaction.show(threeFragment);
                break;
            case R.id.channel:
                if (shopsFragment == null) {
                    shopsFragment = new SalesmanShopFragment();
                    transaction.add(R.id.frameLayout, shopsFragment, "salesman_equipment");
                } else transaction.show(shopsFragment);
                break;
            case R.id.mine:
                if (mineFragment == null) {
                    mineFragment = new SalesmanMineFragment();
                    transaction.add(R.id.frameLayout, mineFragment, "salesman_mine");
                } else transaction.show(mineFragment);
                break;
        }
        // commit is asynchronous: the hide, add and show steps apply on a later main-thread pass,
        // not on return.
        transaction.commit();
    }


    private void hideFragment(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (shopsFragment != null) {
            ft.hide(shopsFragment);
        }
        if (threeFragment != null) {
            ft.hide(threeFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }

    }


    /**
     * Sets all four tab icons to their "_yes" drawables at once, without changing the visible
     * fragment.
     */
    public void defaultData() {
        homeIv.setBackground(getResources().getDrawable(R.drawable.home_yes));
        shebeiIv.setBackground(getResources().getDrawable(R.drawable.shebei_yes));
        shopIv.setBackground(getResources().getDrawable(R.drawable.shop_yes));
        mineIv.setBackground(getResources().getDrawable(R.drawable.person_yes));
    }

    /**
     * Called by the binding's debounced listeners with the tapped layout. Each branch marks its
     * own tab "_yes" and the other three "_no" before switching fragments.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.home_yes));
                shebeiIv.setBackground(getResources().getDrawable(R.drawable.shebei_no));
                shopIv.setBackground(getResources().getDrawable(R.drawable.shop_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.person_no));
                showFragment(R.id.home);
                break;
            case R.id.brush_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.home_no));
                shebeiIv.setBackground(getResources().getDrawable(R.drawable.shebei_yes));
                shopIv.setBackground(getResources().getDrawable(R.drawable.shop_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.person_no));
                showFragment(R.id.brush);
                break;
            case R.id.channel_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.home_no));
                shebeiIv.setBackground(getResources().getDrawable(R.drawable.shebei_no));
                shopIv.setBackground(getResources().getDrawable(R.drawable.shop_yes));
                mineIv.setBackground(getResources().getDrawable(R.drawable.person_no));
                showFragment(R.id.channel);
                break;
            case R.id.mine_layout:
                homeIv.setBackground(getResources().getDrawable(R.drawable.home_no));
                shebeiIv.setBackground(getResources().getDrawable(R.drawable.shebei_no));
                shopIv.setBackground(getResources().getDrawable(R.drawable.shop_no));
                mineIv.setBackground(getResources().getDrawable(R.drawable.person_yes));
                showFragment(R.id.mine);
                break;
        }
    }

    /**
     * Only the first event of a back press counts; held-key repeats are ignored. Returning false
     * for back in both branches skips the default back handling. For example, presses at 0 ms and
     * 1500 ms finish the activity, while presses at 0 ms and 2500 ms show the toast again and
     * restart the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断用户是否点击了“返回键”
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // 与上次点击返回键时刻作差
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                // 大于2000ms则认为是误操作，使用Toast进行提示
                XToast.showToast(this, "再按一次退出程序");
                // 并记录下本次点击“返回键”的时刻，以便下次进行判断
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return false;
        }
        // 对于不处理的事件，交给super来处理
        return super.onKeyDown(keyCode, event);
    }

}
