/*
 * Collects a profit-sharing template and four photos (bank card front and back, ID card front and
 * back), then posts them with the fields of the AddDaiModel passed in the launching intent. On
 * creation it binds views, wires one CameraUtil per photo and fetches upload credentials into
 * bucketInfo. A picked photo is shown, then a worker thread uploads it to object storage and asks
 * the server for the object's URL, which lands in that photo's URL field. Commit needs the
 * template id, every local path and every URL before setCommitPost sends the request.
 */
package com.torrirel.rongdu.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AddDaiModel;
import com.torrirel.rongdu.model.FenRunListModel;
import com.torrirel.rongdu.model.GetImageUrlModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.TModel;
import com.torrirel.rongdu.model.loginMode;
import com.torrirel.rongdu.pictureUtils.Adapter;
import com.torrirel.rongdu.utils.CameraUtil;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.LogUtil;
import com.torrirel.rongdu.utils.UploadUtil;
import com.torrirel.rongdu.utils.XToast;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for the last step of adding a personal agent; permission results arrive through
 * successGrantPermission from PermissionBaseActivity.
 */
public class AddDaiPersonThreeActivity extends PermissionBaseActivity {

    @BindView(R.id.commit)
    TextView commit;

    /**
     * Set only by the template picker in showP; commit stops with a toast while it is null or
     * empty.
     */
    private String shareTemplateId;
    /**
     * Read from the intent's "model" extra in initView; setCommitPost copies its fields and
     * dereferences it, so it must be present before commit.
     */
    private AddDaiModel model;
    private static final int RESULT_LOAD_IMAGE = 1; //本地照片请求码
    /**
     * Written only by onActivityResult; the four photo slots keep their paths in path..path3
     * instead.
     */
    private String mPicturePath, mPicturePath1;
    private static final int REQUEST_CAPTURE = 100; //拍照请求码
    private static final int REQUEST_PICK = 101;
    /**
     * Target file of the camera intent built in gotoCamera; onActivityResult reads it back after a
     * capture and also sets it from a gallery pick.
     */
    private File tempFile;
    private File tempFile1;
    @BindView(R.id.edit_fenrun)
    TextView editFenrun;
    @BindView(R.id.fen_liner)
    LinearLayout fenLiner;
    @BindView(R.id.bank_img_font)
    ImageView bankImgFont;
    @BindView(R.id.bank_img_behind)
    ImageView bankImgBehind;
    @BindView(R.id.bank_recycler)
    RecyclerView bankRecycler;
    @BindView(R.id.bank_recycler_behind)
    RecyclerView bankRecyclerBehind;
    @BindView(R.id.id_img_font)
    ImageView idImgFont;
    @BindView(R.id.id_img_behind)
    ImageView idImgBehind;
    @BindView(R.id.id_card_recycler)
    RecyclerView idCardRecycler;
    @BindView(R.id.id_recycler_behind)
    RecyclerView idRecyclerBehind;
    /**
     * Null until post() gets its answer; holds the directory, host, access id, policy and
     * signature that every upload and URL lookup uses, and is read from worker threads.
     */
    private TModel.BucketInfoBean bucketInfo;
    /**
     * Local file of each photo slot in order bank front, bank back, ID front, ID back; null or
     * empty means the slot is empty, so a tap on its image opens the picker instead of the
     * preview.
     */
    private String path, path1, path2, path3;
    /**
     * OSS URLs returned by GET_OSS_IMG_URL after each upload finishes. They are set from the
     * network callbacks and cleared when their photo is deleted.
     */
    private String bank_img_one;
    private String bank_img_two;
    private String id_card_img_one;
    private String id_card_img_two;
    /**
     * Three parallel lists filled from the same template entries in getFenPost, so one picker
     * index selects a name, its proportion and its id together.
     */
    private ArrayList<String> shopName = new ArrayList<>();
    private ArrayList<String> proportion = new ArrayList<>();
    private ArrayList<String> id = new ArrayList<>();
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.delete3)
    ImageView delete3;
    /**
     * One picker helper per photo slot; each one's callback writes only its own selectMedia list,
     * path field and image view.
     */
    private CameraUtil idCardCameraUtil2;
    private CameraUtil idCardCameraUtil1;
    private CameraUtil bankCameraUtil2;
    private CameraUtil bankCameraUtil1;
    /**
     * Last selection of each slot, kept so a tap on a filled slot can open the full-screen preview
     * of that same selection.
     */
    List<LocalMedia> selectMedia1 = new ArrayList<>();
    List<LocalMedia> selectMedia2 = new ArrayList<>();
    List<LocalMedia> selectMedia3 = new ArrayList<>();
    List<LocalMedia> selectMedia4 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dai_person_three);
        ButterKnife.bind(this);
        initView();
        post();
    }

    @Override
    public void successGrantPermission(int code) {
        switch (code) {
            case REQUEST_CAPTURE: //调用相机拍照
                gotoCamera();
                break;
            case REQUEST_PICK: //调用相册
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, RESULT_LOAD_IMAGE);
                break;
        }

    }

    /**
     * Sets up the commit label, reads the model and gives each photo slot a CameraUtil whose
     * callback shows the photo and starts its upload.
     */
    private void initView() {
        commit.setText("提交");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(14);

        model = (AddDaiModel) getIntent().getSerializableExtra("model");

        //银行卡正面
        bankCameraUtil1 = new CameraUtil(this, 1);
        // The callback reads the first entry of the returned list, so the list must hold at least
        // one item; the whole file is decoded at full size on the calling thread for display.
        bankCameraUtil1.setGoBackList(new CameraUtil.GoBackList() {
            @Override
            public void goList(List<LocalMedia> list) {
                selectMedia1 = list;
                path = selectMedia1.get(0).getPath();
                // 获取本地的图片对象
                Bitmap bm = BitmapFactory.decodeFile(path);
                // 设置imageView显示本地图片
                bankImgFont.setImageBitmap(bm);
                delete.setVisibility(View.VISIBLE);

                //  上传图片到阿里云服务器
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            uploadBankFontImage(path);
                        } catch (IOException e) {
                            e.printStackTrace();
                            uploadFailed(delete);
                        }
                    }
                }).start();

            }
        });

        //银行卡反面
        bankCameraUtil2 = new CameraUtil(this, 1);
        // Same flow as the front side, writing selectMedia2 and path1, uploading through
        // uploadBankBackImage and resetting through delete1 on failure.
        bankCameraUtil2.setGoBackList(new CameraUtil.GoBackList() {
            @Override
            public void goList(List<LocalMedia> list) {
                selectMedia2 = list;
                path1 = selectMedia2.get(0).getPath();
                // 获取本地的图片对象
                Bitmap bm1 = BitmapFactory.decodeFile(path1);
                // 设置imageView显示本地图片
                bankImgBehind.setImageBitmap(bm1);
                delete1.setVisibility(View.VISIBLE);

                //  上传图片到阿里云服务器
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            uploadBankBackImage(path1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            uploadFailed(delete1);
                        }
                    }
                }).start();

            }
        });


        //身份证正面
        idCardCameraUtil1 = new CameraUtil(this, 1);
        // Same flow for the ID card front: selectMedia3, path2, uploadIdCardFontImage, delete2 on
        // failure.
        idCardCameraUtil1.setGoBackList(new CameraUtil.GoBackList() {
            @Override
            public void goList(List<LocalMedia> list) {
                selectMedia3 = list;
                path2 = selectMedia3.get(0).getPath();
                // 获取本地的图片对象
                Bitmap bm2 = BitmapFactory.decodeFile(path2);
                // 设置imageView显示本地图片
                idImgFont.setImageBitmap(bm2);
                delete2.setVisibility(View.VISIBLE);

                //  上传图片到阿里云服务器
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            uploadIdCardFontImage(path2);
                        } catch (IOException e) {
                            e.printStackTrace();
                            uploadFailed(delete2);
                        }
                    }
                }).start();
            }
        });

        //身份证反面
        idCardCameraUtil2 = new CameraUtil(this, 1);
        // Same flow for the ID card back: selectMedia4, path3, uploadIdCardBackImage, delete3 on
        // failure.
        idCardCameraUtil2.setGoBackList(new CameraUtil.GoBackList() {
            @Override
            public void goList(List<LocalMedia> list) {
                selectMedia4 = list;
                path3 = selectMedia4.get(0).getPath();
                // 获取本地的图片对象
                Bitmap bm3 = BitmapFactory.decodeFile(path3);
                // 设置imageView显示本地图片
                idImgBehind.setImageBitmap(bm3);
                delete3.setVisibility(View.VISIBLE);

                //  上传图片到阿里云服务器
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            uploadIdCardBackImage(path3);
                        } catch (IOException e) {
                            e.printStackTrace();
                            uploadFailed(delete3);
                        }
                    }
                }).start();

            }
        });


    }

    /**
     * Fetches the upload credentials once, when the screen is created. Until the response arrives,
     * bucketInfo is null and the upload methods fail without building their form fields.
     */
    private void post() {
        // The directory sent here is answered with the dir that every upload key and every URL
        // lookup starts with.
        loginMode loginMode = new loginMode();
        loginMode.setDirPath("image_android_upload/image_android_upload/");
        HttpUtil.doPost(Constants.Url.GET_BUCKET_INFO, loginMode, new HttpResponse(AddDaiPersonThreeActivity.this, TModel.class) {
            @Override
            public void onResult(Object obj) {
                TModel tModel = (TModel) obj;
                bucketInfo = tModel.getBucketInfo();
            }
        });
    }

    @OnClick({R.id.delete, R.id.delete1, R.id.delete2, R.id.delete3, R.id.bank_img_font, R.id.bank_img_behind, R.id.id_img_font, R.id.id_img_behind, R.id.fen_liner, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fen_liner:
                // Each tap refetches the template list and then opens the picker.
                getFenPost();
                break;
            case R.id.commit:
                if (TextUtils.isEmpty(shareTemplateId)) {
                    XToast.showToast(AddDaiPersonThreeActivity.this, "请选择分润模板");
                    return;
                }

                // These checks look at the local paths and at the OSS URLs, so a photo whose upload
                // or URL lookup has not finished is asked for again.
                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(bank_img_one)) {
                    XToast.showToast(AddDaiPersonThreeActivity.this, "请上传银行卡正面照片");
                    return;
                }

                if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(bank_img_two)) {
                    XToast.showToast(AddDaiPersonThreeActivity.this, "请上传银行卡反面照片");
                    return;
                }

                if (TextUtils.isEmpty(path2) || TextUtils.isEmpty(id_card_img_one)) {
                    XToast.showToast(AddDaiPersonThreeActivity.this, "请上传身份证正面照片");
                    return;
                }

                if (TextUtils.isEmpty(path3) || TextUtils.isEmpty(id_card_img_two)) {
                    XToast.showToast(AddDaiPersonThreeActivity.this, "请上传身份证反面照片");
                    return;
                }

                // Reached only when the template and all four photos have both a local path and an
                // OSS URL.
                setCommitPost();

                break;
            case R.id.delete:
                // Clearing the path makes the next tap on the image open the picker again instead
                // of the preview. The matching OSS URL is cleared too, so it is not submitted.
                path = "";
                bank_img_one = "";
                bankImgFont.setImageResource(R.drawable.bank_font);
                delete.setVisibility(View.GONE);
                break;
            case R.id.delete1:
                path1 = "";
                bank_img_two = "";
                bankImgBehind.setImageResource(R.drawable.bank_bnhind);
                delete1.setVisibility(View.GONE);
                break;
            case R.id.delete2:
                path2 = "";
                id_card_img_one = "";
                idImgFont.setImageResource(R.drawable.id_card_font);
                delete2.setVisibility(View.GONE);
                break;
            case R.id.delete3:
                path3 = "";
                id_card_img_two = "";
                idImgBehind.setImageResource(R.drawable.id_card_behind);
                delete3.setVisibility(View.GONE);
                break;
            case R.id.bank_img_font:
                if (TextUtils.isEmpty(path)) {
                    // The picker is reconfigured on every open: a fresh adapter, the slot's own
                    // recycler, cropping off, then goPhoto.
                    bankCameraUtil1.setAdapterData(new Adapter(this));
                    bankCameraUtil1.setLayout(bankRecycler);
                    bankCameraUtil1.setEnableCrop(false);
                    bankCameraUtil1.goPhoto(true);
                } else {
                    // Opens the preview at index 0 of this slot's selection, which is the image
                    // whose path was stored.
                    PictureConfig.getPictureConfig().externalPicturePreview(AddDaiPersonThreeActivity.this, 0, selectMedia1);
                }
                break;
            case R.id.bank_img_behind:
                if (TextUtils.isEmpty(path1)) {
                    bankCameraUtil2.setAdapterData(new Adapter(this));
                    bankCameraUtil2.setLayout(bankRecyclerBehind);
                    bankCameraUtil2.setEnableCrop(false);
                    bankCameraUtil2.goPhoto(true);
                } else {
                    PictureConfig.getPictureConfig().externalPicturePreview(AddDaiPersonThreeActivity.this, 0, selectMedia2);
                }
                break;
            case R.id.id_img_font:
                if (TextUtils.isEmpty(path2)) {
                    idCardCameraUtil1.setAdapterData(new Adapter(this));
                    idCardCameraUtil1.setLayout(idCardRecycler);
                    idCardCameraUtil1.setEnableCrop(false);
                    idCardCameraUtil1.goPhoto(true);
                } else {
                    PictureConfig.getPictureConfig().externalPicturePreview(AddDaiPersonThreeActivity.this, 0, selectMedia3);
                }
                break;
            case R.id.id_img_behind:
                if (TextUtils.isEmpty(path3)) {
                    idCardCameraUtil2.setAdapterData(new Adapter(this));
                    idCardCameraUtil2.setLayout(idRecyclerBehind);
                    idCardCameraUtil2.setEnableCrop(false);
                    idCardCameraUtil2.goPhoto(true);
                } else {
                    PictureConfig.getPictureConfig().externalPicturePreview(AddDaiPersonThreeActivity.this, 0, selectMedia4);
                }
                break;
        }
    }

    /**
     * Builds the add request from the passed-in model, the chosen template and the four uploaded
     * images, then posts it to ADD_DAI.
     */
    private void setCommitPost() {
        AddDaiModel.body body = new AddDaiModel.body();
        body.setNature("0");
        body.setNickname(model.getNickname());
        body.setPhone(model.getPhone());
        //电话，微信，支付宝
        if (!TextUtils.isEmpty(model.getTelephone())) {
            body.setTelephone(model.getTelephone());
        }

        if (!TextUtils.isEmpty(model.getWechatId())) {
            body.setWechatId(model.getWechatId());
        }

        if (!TextUtils.isEmpty(model.getAlipayId())) {
            body.setAlipayId(model.getAlipayId());
        }

        body.setEmail(model.getEmail());
        body.setPapers(model.getPapers());
        body.setUnionpayAddresunionpayAddress(model.getUnionpayAddresunionpayAddress());
        body.setBranch(model.getBranch());
        body.setUnionpayId(model.getUnionpayId());
        body.setLinknum(model.getLinknum());
        body.setProvinceId(model.getProvinceId());
        body.setCityId(model.getCityId());
        body.setAreaId(model.getAreaId());
        body.setAddress(model.getAddress());
        body.setShareTemplateId(shareTemplateId);

        // Turns the full URL into the object path. Example: a URL whose parts are scheme, host, a,
        // b and name.jpg?sig splits on "/" into "scheme:", "", host, a, b, "name.jpg?sig"; part 5
        // split on "jpg" gives "name.", so the result is "a/b/name.jpg". The URL must contain at
        // least six "/"-separated parts.
        if (!TextUtils.isEmpty(bank_img_one)) {
            String strArr[] = bank_img_one.split("/");
            String reverseArr[] = strArr[5].split("jpg");
            body.setUnionpayImageUrl(strArr[3] + "/" + strArr[4] + "/" + reverseArr[0] + "jpg");
        }
        if (!TextUtils.isEmpty(bank_img_two)) {
            String strArr[] = bank_img_two.split("/");
            String reverseArr[] = strArr[5].split("jpg");
            body.setUnionpayImageUrlBack(strArr[3] + "/" + strArr[4] + "/" + reverseArr[0] + "jpg");
        }
        if (!TextUtils.isEmpty(id_card_img_one)) {
            String strArr[] = id_card_img_one.split("/");
            String reverseArr[] = strArr[5].split("jpg");
            body.setPapersImage(strArr[3] + "/" + strArr[4] + "/" + reverseArr[0] + "jpg");
        }
        if (!TextUtils.isEmpty(id_card_img_two)) {
            String strArr[] = id_card_img_two.split("/");
            String reverseArr[] = strArr[5].split("jpg");
            body.setPapersImageBack(strArr[3] + "/" + strArr[4] + "/" + reverseArr[0] + "jpg");
        }

        // On success it toasts and moves on to the subordinate list.
        HttpUtil.doPost(Constants.Url.ADD_DAI, body, new HttpResponse(AddDaiPersonThreeActivity.this) {
            @Override
            public void onResult(Object obj) {
                XToast.showToast(AddDaiPersonThreeActivity.this, "个人代理商添加成功");
                IntentManager.goSubordinateListActivity(AddDaiPersonThreeActivity.this);
            }
        });

    }


    /**
     * Asks for page "1" only, so the picker lists just the templates on that page; the three lists
     * are cleared first so repeated taps do not duplicate entries.
     */
    private void getFenPost() {
        HeaderModel headerModel = new HeaderModel();
        headerModel.setPage("1");
        HttpUtil.doPost(Constants.Url.ADD_DAI_FEN_RUN_LIST, headerModel, new HttpResponse(AddDaiPersonThreeActivity.this, FenRunListModel.class) {
            @Override
            public void onResult(Object obj) {
                FenRunListModel fenRunListModel = (FenRunListModel) obj;
                List<FenRunListModel.ShareTemplateVoListBean> shareTemplateVoList = fenRunListModel.getShareTemplateVoList();
                shopName.clear();
                proportion.clear();
                id.clear();
                // Entries are appended in response order, keeping the three lists aligned index
                // for index.
                for (int i = 0; i < shareTemplateVoList.size(); i++) {
                    shopName.add(shareTemplateVoList.get(i).getShareTemplateName());
                    proportion.add(shareTemplateVoList.get(i).getProportionSubAgent());
                    id.add(shareTemplateVoList.get(i).getShareTemplateId());
                }
                showP(shopName);
            }
        });
    }

    /**
     * Shows a picker over the template names; the other two lists are looked up by the same index
     * when an option is chosen.
     */
    private void showP(ArrayList<String> names) {
        OptionsPickerView optionsPickerView = new OptionsPickerView(this);
        optionsPickerView.setTitle("选择分润模板");
        optionsPickerView.setTitleColor(getResources().getColor(R.color.black));
        optionsPickerView.setCancelTextColor(getResources().getColor(R.color.black));
        optionsPickerView.setSubmitTextColor(getResources().getColor(R.color.black));
        optionsPickerView.setHeadBackgroundColor(getResources().getColor(R.color.fff));
        optionsPickerView.setPicker(names);
        optionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Only the first index is used; it indexes shopName, proportion and id, which
                // showP's caller filled together.
                String shopNameContext = shopName.get(options1);
                // The label shows the template name followed by its sub-agent proportion.
                editFenrun.setText(shopNameContext + "   下级代理商分润比例" + proportion.get(options1));
                shareTemplateId = id.get(options1);
            }
        });
        optionsPickerView.show();
    }

    /**
     * Returns six distinct characters appended after the timestamp in an upload key, making two
     * uploads in the same millisecond unlikely to share a name.
     */
    private String getRandom() {
        char[] letters = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();
        StringBuilder nonceStr = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random() is below 1, so the index runs from 0 to 35, which covers only the
            // digits and uppercase letters at the start of the table.
            char letter = letters[(int) (Math.random() * 36)];
            if (nonceStr.toString().contains(String.valueOf(letter))) {
                // A character already taken is drawn again by repeating this iteration; with 36
                // candidates and 6 places the loop always ends.
                i--;
            } else {
                nonceStr.append(letter);
            }
        }
        return nonceStr.toString();
    }

    /**
     * imgName must be the same time plus random part used in the upload key, so dir + imgName +
     * ".jpg" names the object just uploaded; the returned URL is stored in bank_img_one, which
     * commit then accepts. Called from the upload worker thread.
     */
    private void getBankImageUrl1(String imgName) {
        GetImageUrlModel.body body = new GetImageUrlModel.body();
        body.setObjectName(bucketInfo.getDir() + imgName + ".jpg");
        HttpUtil.doPost(Constants.Url.GET_OSS_IMG_URL, body, new HttpResponse(AddDaiPersonThreeActivity.this, GetImageUrlModel.class) {
            @Override
            public void onResult(Object obj) {
                GetImageUrlModel getImageUrlModel = (GetImageUrlModel) obj;
                bank_img_one = getImageUrlModel.getObjectOssUrl();
                LogUtil.e("bank_one===>   " + bank_img_one);
            }
        });
    }

    /**
     * Same lookup as getBankImageUrl1, storing the URL in bank_img_two for the bank card back.
     */
    private void getBankImageUrl2(String imgName) {
        GetImageUrlModel.body body = new GetImageUrlModel.body();
        body.setObjectName(bucketInfo.getDir() + imgName + ".jpg");
        HttpUtil.doPost(Constants.Url.GET_OSS_IMG_URL, body, new HttpResponse(AddDaiPersonThreeActivity.this, GetImageUrlModel.class) {
            @Override
            public void onResult(Object obj) {
                GetImageUrlModel getImageUrlModel = (GetImageUrlModel) obj;
                bank_img_two = getImageUrlModel.getObjectOssUrl();
                LogUtil.e("bank_two===>   " + bank_img_two);
            }
        });
    }

    /**
     * Same lookup, storing the URL in id_card_img_one for the ID card front.
     */
    private void getIdCardImageUrl1(String imgName) {
        GetImageUrlModel.body body = new GetImageUrlModel.body();
        body.setObjectName(bucketInfo.getDir() + imgName + ".jpg");
        HttpUtil.doPost(Constants.Url.GET_OSS_IMG_URL, body, new HttpResponse(AddDaiPersonThreeActivity.this, GetImageUrlModel.class) {
            @Override
            public void onResult(Object obj) {
                GetImageUrlModel getImageUrlModel = (GetImageUrlModel) obj;
                id_card_img_one = getImageUrlModel.getObjectOssUrl();
                LogUtil.e("id_one===>   " + id_card_img_one);
            }
        });
    }

    /**
     * Same lookup, storing the URL in id_card_img_two for the ID card back.
     */
    private void getIdCardImageUrl2(String imgName) {
        GetImageUrlModel.body body = new GetImageUrlModel.body();
        body.setObjectName(bucketInfo.getDir() + imgName + ".jpg");
        HttpUtil.doPost(Constants.Url.GET_OSS_IMG_URL, body, new HttpResponse(AddDaiPersonThreeActivity.this, GetImageUrlModel.class) {
            @Override
            public void onResult(Object obj) {
                GetImageUrlModel getImageUrlModel = (GetImageUrlModel) obj;
                id_card_img_two = getImageUrlModel.getObjectOssUrl();
                LogUtil.e("id_two===>   " + id_card_img_two);
            }
        });
    }


    /**
     * A photo whose upload failed is taken off on the main thread, as its delete icon does, so a
     * tap picks it again, and the user is told.
     */
    private void uploadFailed(final View delete) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passing the slot's own delete icon selects its case in onViewClicked, which
                // clears that slot's path and URL and hides the icon; it runs on the main thread
                // because it touches views.
                onViewClicked(delete);
                XToast.showToast(AddDaiPersonThreeActivity.this, getString(R.string.new_work_error));
            }
        });
    }

    /**
     * Runs on a worker thread. It posts the file to bucketInfo.getHost() as a form upload signed
     * with the policy and signature from GET_BUCKET_INFO, then asks the server for the object's
     * URL. Without bucketInfo (post() not answered yet, or failed) the upload fails at once.
     */
    private void uploadBankFontImage(String path) throws IOException {
        if (bucketInfo == null) throw new IOException("no upload credentials yet");
        // The key is dir + millis + six random characters + ".jpg"; for millis 123 and random part
        // AB3XYZ it is dir + "123AB3XYZ.jpg", and the same "123AB3XYZ" is passed to the URL
        // lookup.
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, String> textMap = new HashMap<String, String>();
        String str = getRandom();
        textMap.put("key", bucketInfo.getDir() + time + str + ".jpg");
        textMap.put("signature", bucketInfo.getSignature());
        textMap.put("OSSAccessKeyId", bucketInfo.getAccessid());
        textMap.put("policy", bucketInfo.getPolicy());
        // The policy and signature come ready-made from the server; this method only places them
        // into the form fields next to the file.
        textMap.put("success_action_status", "200");

        Map<String, File> fileMap = new HashMap<String, File>();
        File file = new File(path);
        fileMap.put("file", file);
        // Sends the text fields and the file, under the form name "file", to the bucket host; an
        // IOException here skips the URL lookup and lands in the caller's catch.
        UploadUtil.post(bucketInfo.getHost(), textMap, fileMap);

        // The URL lookup starts only after the post has returned, so it names an object that was
        // already sent.
        getBankImageUrl1(time + str);


    }

    /**
     * Same upload as uploadBankFontImage, ending with getBankImageUrl2 for the bank card back.
     */
    private void uploadBankBackImage(String path) throws IOException {
        if (bucketInfo == null) throw new IOException("no upload credentials yet");
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, String> textMap = new HashMap<String, String>();
        String str = getRandom();
        textMap.put("key", bucketInfo.getDir() + time + str + ".jpg");
        textMap.put("signature", bucketInfo.getSignature());
        textMap.put("OSSAccessKeyId", bucketInfo.getAccessid());
        textMap.put("policy", bucketInfo.getPolicy());
        textMap.put("success_action_status", "200");

        Map<String, File> fileMap = new HashMap<String, File>();
        File file = new File(path);
        fileMap.put("file", file);
        UploadUtil.post(bucketInfo.getHost(), textMap, fileMap);


        getBankImageUrl2(time + str);


    }

    /**
     * Same upload, ending with getIdCardImageUrl1 for the ID card front.
     */
    private void uploadIdCardFontImage(String path) throws IOException {
        if (bucketInfo == null) throw new IOException("no upload credentials yet");
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, String> textMap = new HashMap<String, String>();
        String str = getRandom();
        textMap.put("key", bucketInfo.getDir() + time + str + ".jpg");
        textMap.put("signature", bucketInfo.getSignature());
        textMap.put("OSSAccessKeyId", bucketInfo.getAccessid());
        textMap.put("policy", bucketInfo.getPolicy());
        textMap.put("success_action_status", "200");

        Map<String, File> fileMap = new HashMap<String, File>();
        File file = new File(path);
        fileMap.put("file", file);
        UploadUtil.post(bucketInfo.getHost(), textMap, fileMap);

        getIdCardImageUrl1(time + str);

    }

    /**
     * Same upload, ending with getIdCardImageUrl2 for the ID card back; this one also logs the
     * upload response.
     */
    private void uploadIdCardBackImage(String path) throws IOException {
        if (bucketInfo == null) throw new IOException("no upload credentials yet");
        String time = String.valueOf(System.currentTimeMillis());
        Map<String, String> textMap = new HashMap<String, String>();
        String str = getRandom();
        textMap.put("key", bucketInfo.getDir() + time + str + ".jpg");
        textMap.put("signature", bucketInfo.getSignature());
        textMap.put("OSSAccessKeyId", bucketInfo.getAccessid());
        textMap.put("policy", bucketInfo.getPolicy());
        textMap.put("success_action_status", "200");

        Map<String, File> fileMap = new HashMap<String, File>();
        File file = new File(path);
        fileMap.put("file", file);
        String s = UploadUtil.post(bucketInfo.getHost(), textMap, fileMap);

        LogUtil.e(s);

        getIdCardImageUrl2(time + str);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && intent != null) {
            Uri selectedImage = intent.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // The gallery URI is queried for its DATA column, and the file path read from the
            // first row becomes mPicturePath and tempFile.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            mPicturePath = cursor.getString(columnIndex);
            tempFile = new File(mPicturePath);
            cursor.close();
        } else if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK) {
            Uri uri = Uri.fromFile(tempFile);
            Uri uri1 = Uri.fromFile(tempFile1);
            // Both camera target files are turned into file URIs and resolved back to paths
            // through getRealFilePathFromUri, which for a file URI returns the URI's path.
            mPicturePath = getRealFilePathFromUri(AddDaiPersonThreeActivity.this, uri);
            mPicturePath1 = getRealFilePathFromUri(AddDaiPersonThreeActivity.this, uri1);
            Bitmap decodeFile = BitmapFactory.decodeFile(mPicturePath);
            Bitmap decodeFile1 = BitmapFactory.decodeFile(mPicturePath1);
        }
    }


    /**
     * 根据Uri获取图片绝对路径
     */
    public static String getRealFilePathFromUri(final Context context, final Uri imageUri) {
        if (null == imageUri)
            return null;
        final String scheme = imageUri.getScheme();
        String data = null;
        if (scheme == null)
            data = imageUri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = imageUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(imageUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Shows a bottom popup with camera, gallery and cancel buttons; the first two ask for a
     * permission whose request code successGrantPermission later acts on.
     */
    public void upLoad() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btnCamera = view.findViewById(R.id.btn_camera);
        TextView btnPhoto = view.findViewById(R.id.btn_photo);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        final PopupWindow pop = new PopupWindow(view, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        pop.setOutsideTouchable(true);

        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_text, null);
        pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // restores full opacity, which covers cancel, both buttons and an outside touch.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera permission goes with REQUEST_CAPTURE; the popup is dismissed right after
                // the request is made.
                requestUserPermission(v, Manifest.permission.CAMERA, REQUEST_CAPTURE);
                pop.dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage write permission goes with REQUEST_PICK, which opens the gallery once
                // granted.
                requestUserPermission(v, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_PICK);
                pop.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * Creates the target files in an "image" folder on external storage, named by the current
     * millis, and starts the capture intent with REQUEST_CAPTURE so the result returns to
     * onActivityResult.
     */
    private void gotoCamera() {
        //创建一个用于保存照片的文件
        tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        tempFile1 = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置当前的拍照结果需要保存的路径 ，也就是要把拍照结果保存到哪里
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From Android M on, the output is passed as a FileProvider content URI with write
            // permission granted; the authority string must match the app's declared provider for
            // getUriForFile to resolve the file.
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.torrirel.rongdu.fileprovider", tempFile);
            Uri contentUri1 = FileProvider.getUriForFile(this, "com.torrirel.rongdu.fileprovider", tempFile1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri1);
        } else {
            // Before Android M, a plain file URI is passed as the output instead.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile1));
        }

        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * Returns "" for an empty path; otherwise makes sure the directory exists and returns the same
     * path for use as a parent directory.
     */
    private static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

}
