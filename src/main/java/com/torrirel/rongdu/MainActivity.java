/*
 * Hosts four tab fragments in one container and checks for an app update each time it resumes. A
 * tab click sets the selected icons and calls showFragment, which hides every fragment already
 * created and then adds or shows the one asked for. An update reply whose type is neither empty
 * nor "0" opens a prompt that cannot be cancelled. Accepting the prompt opens a progress dialog
 * and starts a background download, which reports progress, completion and failure to the main
 * thread as messages 1, 2 and 3. On completion installAPK launches the package installer, going
 * through the unknown-sources setting first on Android 8 and up when install permission is
 * missing.
 */
package com.torrirel.rongdu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import com.torrirel.rongdu.fragment.HomeFragment;
import com.torrirel.rongdu.fragment.MineFragment;
import com.torrirel.rongdu.fragment.ShopsFragment;
import com.torrirel.rongdu.fragment.ThreeFragment;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AppUpdateModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.utils.XToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class MainActivity extends PermissionBaseActivity {

    /**
     * Views assigned by MainActivity_ViewBinding when ButterKnife.bind runs; they are
     * package-private because that binding class writes them directly.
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
     * Each fragment is created the first time its tab is shown and then kept, so these stay null
     * until then; hideFragment relies on that null check.
     */
    private HomeFragment homeFragment;
    private ShopsFragment shopsFragment;
    private ThreeFragment threeFragment;
    private MineFragment mineFragment;
    private FragmentManager manager;
    /**
     * Reassigned by every showFragment call, because a transaction is committed only once.
     */
    private FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since the binding looks up views in the inflated layout and
        // throws if a required one is missing.
        ButterKnife.bind(this);
        manager = getSupportFragmentManager();
        // Opens on the home tab without going through onViewClicked, so the tab icons are not
        // changed here.
        showFragment(R.id.home);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the install-permission settings screen,
        // so the server is asked again each time the activity comes back to the front.
        checkUpdate();
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * 退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts, so holding the key down does not exit. Example:
        // a press at 10000 ms with mExitTime at 8500 is 1500 ms later, inside the 2000 ms window,
        // so the activity finishes; a press at 11000 ms would show the hint again and restart the
        // window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                XToast.showToast(this,"再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returns before super.onKeyDown, so the default back handling is not started for this
            // key in either branch.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否取消下载
     */
    private boolean mIsCancel = false;
    /**
     * 下载进度
     */
    private ProgressBar progressBar;

    /**
     * 下载apk名称
     */
    private String mApkName = "rongdu.apk";


    /**
     * 下载保存路径
     */
    private String mSavePath;
    /**
     * 下载进度百分比
     */
    private int mProgress;
    /**
     * Download progress dialog, built once by showDownLoadDialog and reused; showUpdateDialog
     * checks it so it does not prompt while a download is on screen.
     */
    private Dialog dialog;
    private TextView download_status;

    /**
     * 更新进度条
     */
    private Handler mUpdateProgressHandler = new Handler() {
        // The handler is built with the no-argument constructor while the activity is being
        // constructed on the main thread, so these cases run on the main thread and may touch
        // views.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 更新进度
                    progressBar.setProgress(mProgress);
                    break;
                case 2:
                    // 下载完成
                    dialog.dismiss();//取消进度条
                    // Reads mSavePath, which the download thread set before it sent this message.
                    installAPK();
                    break;
                case 3:
                    // 下载失败，回到更新提示
                    dialog.dismiss();
                    XToast.showToast(MainActivity.this, "下载失败");
                    // Shows again the prompt that started the download, so the user can retry; it
                    // is already built, because downloads start only from its confirm button.
                    updateDialog.show();
                    break;
            }
        }
    };

    /**
     * 下载apk
     */
    private void downloadAPK(String downloadAppUrl) {
        // Network and file work run off the main thread and report only through handler messages;
        // mProgress and mSavePath are fields the main thread reads afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If external storage is not mounted, no download is tried and the failure
                    // path runs.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        //获取本应用在存储卡上的目录
                        String sdPath = getExternalFilesDir(null) + "/";
                        //获取完整路径
                        mSavePath = sdPath + "rongdu";
                        // mkdir creates only the last path element; its parent comes from
                        // getExternalFilesDir.
                        File file = new File(mSavePath);
                        //判断文件是否存在
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        HttpURLConnection conn = (HttpURLConnection) new URL(downloadAppUrl).openConnection();
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        //文件大小
                        int length = conn.getContentLength();

                        // Opening the stream truncates any earlier rongdu.apk left in the same
                        // folder.
                        File apkFile = new File(mSavePath, mApkName);
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        //缓存
                        byte buf[] = new byte[1024];

                        //写入文件
                        while (!mIsCancel) {
                            // read returns -1 at end of stream; Math.max keeps that from lowering
                            // the byte count.
                            int numRead = is.read(buf);
                            count += Math.max(numRead, 0);
                            //计算进度条位置
                            mProgress = (int) (((float) count / length) * 100);
                            //更新进度
                            mUpdateProgressHandler.sendEmptyMessage(1);
                            // Example: with a content length of 2048, the first 1024-byte read
                            // gives (1024/2048)*100 = 50 and the second gives 100. The next read
                            // returns -1, which sends message 2 and leaves the loop without
                            // writing.
                            if (numRead < 0) {
                                //下载完成
                                mUpdateProgressHandler.sendEmptyMessage(2);
                                break;
                            }
                            //写入文件
                            fos.write(buf, 0, numRead);
                        }

                        // The streams are closed only on this normal path; an exception jumps to
                        // the catch, which reports message 3.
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
     * 安装apk
     */
    private void installAPK() {
        // Uses the same folder and name that the download wrote to; if the file is absent, nothing
        // happens.
        File apkFile = new File(mSavePath, mApkName);
        if (!apkFile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);

        try {
            // From API 24 the file is shared through a content URI with a read grant instead of a
            // file URI. setFlags replaces any earlier flags, so each branch sets only the one it
            // needs.
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
                Uri uri = FileProvider.getUriForFile(this, "com.torrirel.rongdu.fileprovider", apkFile);
                i.setDataAndType(uri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android 8 and up, if the app lacks unknown-sources permission, the
                    // installer is not started; the settings screen opens instead, and
                    // onActivityResult retries.
                    boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        toInstallPermissionSettingIntent();
                        return;
                    }
                }
            } else {
                i.setDataAndType(Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            PackageManager packageManager = this.getPackageManager();
            // Starts the installer only when some activity can handle the intent; otherwise
            // nothing is launched.
            List<ResolveInfo> infos = packageManager.queryIntentActivities(i, 0);
            if (infos.size() > 0) {
                this.startActivity(i);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //弹出提示框,前往设置界面
    private void toInstallPermissionSettingIntent() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // Request code 100 is the value onActivityResult matches before retrying the install.
        startActivityForResult(settingsIntent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Permission is checked again because the user may leave settings without granting it, in
        // which case nothing more happens here.
        if (requestCode == 100) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installAPK();
            }
        }
    }

    /**
     * 启动安装未知来源权限设置的Activity
     */
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    // Fragment 控制
    private void showFragment(int fragmentId) {
        // Every known fragment is hidden first, so only the requested one is visible after commit;
        // an unknown id leaves all of them hidden.
        transaction = manager.beginTransaction();
        hideFragment(transaction);
        switch (fragmentId) {
            // A fragment is added to R.id.frameLayout under a fixed tag only on first use; later
            // calls just show the existing instance. The brush id maps to threeFragment and the
            // channel id to shopsFragment.
            case R.id.home:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.frameLayout, homeFragment, "dai_home");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case R.id.brush:
                if (threeFragment == null) {
                    threeFragment = new ThreeFragment();
                    transaction.add(R.id.frameLayout, threeFragment, "dai_shop");
                } else {
                    transaction.show(threeFragment);
                }
                break;
            case R.id.channel:
                if (shopsFragment == null) {
                    shopsFragment = new ShopsFragment();
                    transaction.add(R.id.frameLayout, shopsFragment, "dai_equipment");
                } else {
                    transaction.show(shopsFragment);
                }
                break;
            case R.id.mine:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.frameLayout, mineFragment, "dai_mine");
                } else {
                    transaction.show(mineFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction tran) {
        if (homeFragment != null) tran.hide(homeFragment);
        if (shopsFragment != null) tran.hide(shopsFragment);
        if (threeFragment != null) tran.hide(threeFragment);
        if (mineFragment != null) tran.hide(mineFragment);
    }


    @Override
    public void successGrantPermission(int requestCode) {

    }

    /**
     * Each case selects its own icon, resets the other three, and then passes showFragment the tab
     * id that matches the clicked layout id.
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
            default:
                break;
        }
    }

    /**
     * Sets all four tab icons to their selected drawables at once.
     */
    public void defaultData() {
        homeIv.setBackground(getResources().getDrawable(R.drawable.home_yes));
        shebeiIv.setBackground(getResources().getDrawable(R.drawable.shebei_yes));
        shopIv.setBackground(getResources().getDrawable(R.drawable.shop_yes));
        mineIv.setBackground(getResources().getDrawable(R.drawable.person_yes));
    }

    /**
     * Posts a request with page "1" to the update endpoint; the callback reads the update info
     * from the response and passes on its URL and type.
     */
    public void checkUpdate() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.APP_UPDATE, headerModel, new HttpResponse(this, AppUpdateModel.class) {
            @Override
            public void onResult(Object object) {
                AppUpdateModel updateModel = (AppUpdateModel) object;
                AppUpdateModel.UpdateAppInfoVoBean updateAppInfoVo = updateModel.getUpdateAppInfoVo();

                final String downloadAppUrl = updateAppInfoVo.getDownloadAppUrl();
                final String type = updateAppInfoVo.getUpdateType();
                // An empty type or "0" means no prompt; any other value opens the dialog, and only
                // "1" and "2" change what its decline button does.
                if (TextUtils.isEmpty(type))
                    return;
                if (type.equals("0"))
                    return;
                else
                    showUpdateDialog(downloadAppUrl, type);

            }
        });
    }

    private AlertDialog updateDialog;

    public void showUpdateDialog(final String downloadAppUrl, final String type) {
        View view = View.inflate(this, R.layout.update_layout, null);
        // No prompt appears while the download dialog is visible, so a resume during a download
        // does not stack a second prompt.
        if (dialog != null && dialog.isShowing())
            return;
        if (updateDialog == null)
            updateDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
        updateDialog.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor the back key closes the prompt, so the user must press one
        // of its two buttons.
        updateDialog.setCancelable(false);
        TextView ok = view.findViewById(R.id.ok);
        TextView no = view.findViewById(R.id.no);
        TextView msg = view.findViewById(R.id.msg);
        updateDialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt object is kept after dismissal, so a failed download can show it
                // again.
                showDownLoadDialog(downloadAppUrl);
                updateDialog.dismiss();
                updateDialog.cancel();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "2" finishes every activity registered with MyApplication, type "1" only
                // closes the prompt, and any other type leaves the prompt open.
                if ("2".equals(type))
                    MyApplication.getInstance.finishActivity();
                else if ("1".equals(type)) {
                    updateDialog.dismiss();
                    updateDialog.cancel();
                }
            }
        });
    }

    /**
     * 显示下载框
     */
    private void showDownLoadDialog(String downloadAppUrl) {
        // The title, status text and progress bar are captured only when the dialog is first
        // created; later downloads reuse the same dialog and bar, which the handler updates.
        if (dialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_download_progress, null);
            TextView title = view.findViewById(R.id.title);
            download_status = view.findViewById(R.id.download_status);
            title.setText("下载中请稍候");
            download_status.setText("正在下载");
            progressBar = view.findViewById(R.id.progress_bar);
            dialog = new AlertDialog.Builder(this).setView(view).setCancelable(false).create();
        }
        dialog.show();
        //下载安装包
        downloadAPK(downloadAppUrl);
    }


}
