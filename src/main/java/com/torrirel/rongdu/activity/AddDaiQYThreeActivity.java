package com.torrirel.rongdu.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.torrirel.rongdu.BaseActivity;
import com.torrirel.rongdu.Constants;
import com.torrirel.rongdu.R;
import com.torrirel.rongdu.http.HttpResponse;
import com.torrirel.rongdu.http.HttpUtil;
import com.torrirel.rongdu.model.AddDaiModel;
import com.torrirel.rongdu.model.CityModel;
import com.torrirel.rongdu.model.FenRunListModel;
import com.torrirel.rongdu.model.GetImageUrlModel;
import com.torrirel.rongdu.model.HeaderModel;
import com.torrirel.rongdu.model.TModel;
import com.torrirel.rongdu.model.loginMode;
import com.torrirel.rongdu.pictureUtils.Adapter;
import com.torrirel.rongdu.utils.CameraUtil;
import com.torrirel.rongdu.utils.IntentManager;
import com.torrirel.rongdu.utils.UploadUtil;
import com.torrirel.rongdu.utils.XToast;
import com.torrirel.rongdu.view.ChangeAddressDialog;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last step of adding an enterprise agent: bank card and licence photos, profit-share template
 * and address, submitted with the data of the earlier steps.
 */
public class AddDaiQYThreeActivity extends BaseActivity {


    @BindView(R.id.commit)
    TextView commit;

    //拍照
    private CameraUtil bankCameraUtil1, bankCameraUtil2, idCardCameraUtil1;
    @BindView(R.id.bank_recycler)
    RecyclerView bankRecycler;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.bank_img_font)
    ImageView bankImgFont;

    @BindView(R.id.bank_recycler_behind)
    RecyclerView bankRecyclerBehind;
    @BindView(R.id.delete1)
    ImageView delete1;
    @BindView(R.id.bank_img_behind)
    ImageView bankImgBehind;

    @BindView(R.id.id_card_recycler)
    RecyclerView idCardRecycler;
    @BindView(R.id.delete2)
    ImageView delete2;
    @BindView(R.id.id_img_font)
    ImageView idImgFont;

    @BindView(R.id.delete3)
    ImageView delete3;

    @BindView(R.id.id_recycler_behind)
    RecyclerView idRecyclerBehind;
    @BindView(R.id.id_img_behind)
    ImageView idImgBehind;

    /**
     * Local file paths of the picked bank front, bank back and licence photos. Null or empty means
     * no photo, so the matching click opens the picker instead of a preview and commit refuses to
     * submit.
     */
    private String path, path1, path2;
    /**
     * Upload host, directory, policy, signature and access id returned by post(). Every upload and
     * every URL lookup reads it; a photo picked before it arrives fails to upload.
     */
    private TModel.BucketInfoBean bucketInfo;
    /**
     * Access URLs returned by GET_OSS_IMG_URL for the three uploaded photos. Each is filled when
     * its lookup replies and cleared when its photo is deleted; commit waits for all three.
     */
    private String bank_img_one, bank_img_two, id_card_img_one;
    @BindView(R.id.fen_liner)
    LinearLayout fenLiner;
    @BindView(R.id.text_fenrun)
    TextView textFenrun;
    /**
     * Data from the earlier steps, read from the "model" intent extra and copied field by field
     * into the submit body.
     */
    private AddDaiModel model;
    /**
     * Id of the template chosen in showP; while it is empty, commit stops at its first check.
     */
    private String shareTemplateId;
    @BindView(R.id.address_liner)
    LinearLayout addressLiner;
    @BindView(R.id.edit_address)
    TextView editAddress;
    @BindView(R.id.edit_address_details)
    EditText editAddressDetails;
    /**
     * Region ids delivered by the address dialog's getIdClick; commit requires all three.
     */
    private String pid, cid, aid;
    /**
     * Region data version from GET_CITY. It is still null in onCreate, so the first request sends
     * page "1" instead.
     */
    private String version;
    /**
     * Parallel lists filled in one loop from the same template list, so index i in each refers to
     * the same template; showP reads all three at the picked position.
     */
    private ArrayList<String> shopName = new ArrayList<String>();
    private ArrayList<String> proportion = new ArrayList<String>();
    private ArrayList<String> id = new ArrayList<String>();

    /**
     * Picker results for each photo slot, kept so a second tap on the slot previews them instead
     * of reopening the picker.
     */
    List<LocalMedia> selectMedia1 = new ArrayList<>(),
            selectMedia2 = new ArrayList<>(),
            selectMedia3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dai_qythree);
        ButterKnife.bind(this);
        initView();
        post();
        getCityPost();
    }

    /**
     * Requests region data. The "regionVoList" array is stored as a JSON string in
     * SharedPreferences "SP_Data_List" under "KEY_Data_List_DATA", and the returned version is
     * kept. A malformed reply is only logged, and the stored value stays as it was.
     */
    private void getCityPost() {
        CityModel.body body = new CityModel.body();
        if (!TextUtils.isEmpty(version)) {
            body.setVersion(version);
        } else {
            body.setPage("1");
        }
        HttpUtil.doPost(Constants.Url.GET_CITY, body, new HttpResponse(this) {
            @Override
            public void onResult(Object bean) {
                String json = (String) bean;
                try {
                    JSONObject object = new JSONObject(json);
                    version = object.getString("version");
                    String str = object.getJSONArray("regionVoList").toString();
                    if (!TextUtils.isEmpty(str)) {
                        SharedPreferences preferences = getSharedPreferences(
                                "SP_Data_List", 0);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("KEY_Data_List_DATA", str);
                        editor.commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Fetches upload credentials for directory "image_android_upload/image_android_upload/" and
     * keeps them in bucketInfo for the three upload methods.
     */
    private void post() {
        loginMode body = new loginMode();
        body.setDirPath("image_android_upload" + "/image_android_upload" + "/");
        HttpUtil.doPost(Constants.Url.GET_BUCKET_INFO, body, new HttpResponse(this, TModel.class) {
            @Override
            public void onResult(Object bean) {
                TModel tModel = (TModel) bean;
                bucketInfo = tModel.getBucketInfo();
            }
        });
    }

    private void initView() {
        commit.setText("提交");
        commit.setTextColor(getResources().getColor(R.color.c_2a91f0));
        commit.setTextSize(14);
        model = (AddDaiModel) getIntent().getSerializableExtra("model");
        bankCameraUtil1 = new CameraUtil(this, 1);
        bankCameraUtil1.setGoBackList(new CameraUtil.GoBackList() {
            @Override
            public void goList(List<LocalMedia> images) {
                selectMedia1 = images;
                // Only the first picked image is used; an empty list would make get(0) throw.
                path = selectMedia1.get(0).getPath();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                bankImgFont.setImageBitmap(bitmap);
                delete.setVisibility(View.VISIBLE);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            uploadBankFrontImage(path);
                        } catch (IOException e) {
                            e.printStackTrace();
                            uploadFailed(delete);
                        }
                    }
                }.start();


            }
        });
        bankCameraUtil2 = new CameraUtil(this, 1);
        bankCameraUtil2.setGoBackList(new CameraUtil.GoBackList() {
            @Override
            public void goList(List<LocalMedia> images) {
                selectMedia2 = images;
                path1 = selectMedia2.get(0).getPath();
                Bitmap bitmap = BitmapFactory.decodeFile(path1);
                bankImgBehind.setImageBitmap(bitmap);
                delete1.setVisibility(View.VISIBLE);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            uploadBankBackImage(path1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            uploadFailed(delete1);
                        }
                    }
                }.start();
            }
        });
        idCardCameraUtil1 = new CameraUtil(this, 1);
        idCardCameraUtil1.setGoBackList(new CameraUtil.GoBackList() {
            @Override
            public void goList(List<LocalMedia> images) {
                selectMedia3 = images;
                path2 = selectMedia3.get(0).getPath();
                Bitmap bitmap = BitmapFactory.decodeFile(path2);
                idImgFont.setImageBitmap(bitmap);
                delete2.setVisibility(View.VISIBLE);
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            uploadIdCardFrontImage(path2);
                        } catch (IOException e) {
                            e.printStackTrace();
                            uploadFailed(delete2);
                        }
                    }
                }.start();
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
                onViewClicked(delete);
                XToast.showToast(AddDaiQYThreeActivity.this, getString(R.string.new_work_error));
            }
        });
    }

    //上传银行卡正面
    private void uploadBankFrontImage(String path) throws IOException {
        if (bucketInfo == null) throw new IOException("no upload credentials yet");
        // Builds the OSS form-upload fields. The object key is bucketInfo's directory, then the
        // current time in milliseconds, then six characters from getRandom, then ".jpg". Policy,
        // signature and access id come from bucketInfo, and success_action_status "200" asks for a
        // plain 200 reply. The same suffix in ran is passed to getBankImageUrl1, so the lookup
        // names the object just written.
        Date d = new Date();
        String date = String.valueOf(d.getTime());
        Map<String, String> params = new HashMap<String, String>();
        String ran = date + getRandom();
        params.put("key", bucketInfo.getDir() + ran + ".jpg");
        params.put("signature", bucketInfo.getSignature());
        params.put("OSSAccessKeyId", bucketInfo.getAccessid());
        params.put("policy", bucketInfo.getPolicy());
        params.put("success_action_status", "200");
        Map<String, File> files = new HashMap<String, File>();
        files.put("file", new File(path));
        UploadUtil.post(bucketInfo.getHost(), params, files);
        getBankImageUrl1(ran);

    }

    //上传银行卡反面
    private void uploadBankBackImage(String path) throws IOException {
        if (bucketInfo == null) throw new IOException("no upload credentials yet");
        Date d = new Date();
        String date = String.valueOf(d.getTime());
        Map<String, String> params = new HashMap<String, String>();
        String ran = date + getRandom();
        params.put("key", bucketInfo.getDir() + ran + ".jpg");
        params.put("signature", bucketInfo.getSignature());
        params.put("OSSAccessKeyId", bucketInfo.getAccessid());
        params.put("policy", bucketInfo.getPolicy());
        params.put("success_action_status", "200");
        Map<String, File> files = new HashMap<String, File>();
        files.put("file", new File(path));
        UploadUtil.post(bucketInfo.getHost(), params, files);
        getBankImageUrl2(ran);

    }

    //上传营业执照正面
    private void uploadIdCardFrontImage(String path) throws IOException {
        if (bucketInfo == null) throw new IOException("no upload credentials yet");
        Date d = new Date();
        String date = String.valueOf(d.getTime());
        Map<String, String> params = new HashMap<String, String>();
        String ran = date + getRandom();
        params.put("key", bucketInfo.getDir() + ran + ".jpg");
        params.put("signature", bucketInfo.getSignature());
        params.put("OSSAccessKeyId", bucketInfo.getAccessid());
        params.put("policy", bucketInfo.getPolicy());
        params.put("success_action_status", "200");
        Map<String, File> files = new HashMap<String, File>();
        files.put("file", new File(path));
        UploadUtil.post(bucketInfo.getHost(), params, files);
        getIdCardImageUrl1(ran);
    }


    /**
     * Returns six distinct characters. The index is Math.random()*36 truncated, so only positions
     * 0 to 35 are ever chosen: the digits and uppercase letters. A repeat undoes the step with
     * i--, so the loop keeps drawing until it has six distinct characters. It always ends because
     * there are 36 choices.
     */
    private String getRandom() {
        char[] s = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
                .toCharArray();
        String ran = "";
        for (int i = 0; i < 6; i++) {
            int n = (int) (Math.random() * 36);
            if (!ran.contains(String.valueOf(s[n]))) {
                ran += String.valueOf(s[n]);
            } else {
                i--;
                continue;
            }
        }
        return ran;
    }

    /**
     * Rebuilds the key from bucketInfo's directory and the upload suffix, and asks the server for
     * that object's access URL. The reply is stored in bank_img_one whenever it arrives, possibly
     * after the user has moved on.
     */
    private void getBankImageUrl1(String ran) {
        GetImageUrlModel.body body = new GetImageUrlModel.body();
        body.setObjectName(bucketInfo.getDir() + ran + ".jpg");
        HttpUtil.doPost(Constants.Url.GET_OSS_IMG_URL, body, new HttpResponse(this, GetImageUrlModel.class) {
            @Override
            public void onResult(Object bean) {
                GetImageUrlModel imageUrlModel = (GetImageUrlModel) bean;
                bank_img_one = imageUrlModel.getObjectOssUrl();
            }
        });
    }

    /**
     * Same lookup as getBankImageUrl1, with the result stored in bank_img_two.
     */
    private void getBankImageUrl2(String ran) {
        GetImageUrlModel.body body = new GetImageUrlModel.body();
        body.setObjectName(bucketInfo.getDir() + ran + ".jpg");
        HttpUtil.doPost(Constants.Url.GET_OSS_IMG_URL, body, new HttpResponse(this, GetImageUrlModel.class) {
            @Override
            public void onResult(Object bean) {
                GetImageUrlModel imageUrlModel = (GetImageUrlModel) bean;
                bank_img_two = imageUrlModel.getObjectOssUrl();
            }
        });
    }

    /**
     * Same lookup as getBankImageUrl1, with the result stored in id_card_img_one.
     */
    private void getIdCardImageUrl1(String ran) {
        GetImageUrlModel.body body = new GetImageUrlModel.body();
        body.setObjectName(bucketInfo.getDir() + ran + ".jpg");
        HttpUtil.doPost(Constants.Url.GET_OSS_IMG_URL, body, new HttpResponse(this, GetImageUrlModel.class) {
            @Override
            public void onResult(Object bean) {
                GetImageUrlModel imageUrlModel = (GetImageUrlModel) bean;
                id_card_img_one = imageUrlModel.getObjectOssUrl();

            }
        });
    }


    /**
     * Loads the templates and refills the three parallel lists together. They are cleared first,
     * so repeated taps do not append duplicates. Then the picker opens with the names.
     */
    private void getFenPost() {
        HeaderModel body = new HeaderModel();
        body.setPage("1");
        HttpUtil.doPost(Constants.Url.ADD_DAI_FEN_RUN_LIST, body, new HttpResponse(this, FenRunListModel.class) {
            @Override
            public void onResult(Object bean) {
                FenRunListModel fenRunListModel = (FenRunListModel) bean;
                List<FenRunListModel.ShareTemplateVoListBean> list = fenRunListModel.getShareTemplateVoList();
                shopName.clear();
                proportion.clear();
                id.clear();
                for (int i = 0; i < list.size(); i++) {
                    shopName.add(list.get(i).getShareTemplateName());
                    proportion.add(list.get(i).getProportionSubAgent());
                    id.add(list.get(i).getShareTemplateId());
                }
                showP(shopName);
            }
        });
    }

    /**
     * Single-column picker. The selected position options1 indexes list, proportion and id alike,
     * so the label shows the name and sub-agent ratio of the same template whose id is saved for
     * commit.
     */
    private void showP(final ArrayList<String> list) {
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        pvOptions.setTitle("选择分润模板");
        pvOptions.setTitleColor(getResources().getColor(R.color.black));
        pvOptions.setCancelTextColor(getResources().getColor(R.color.black));
        pvOptions.setSubmitTextColor(getResources().getColor(R.color.black));
        pvOptions.setHeadBackgroundColor(getResources().getColor(R.color.fff));
        pvOptions.setPicker(list);

        pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = list.get(options1);
                textFenrun.setText(tx + "   下级代理商分润比例" + proportion.get(options1));
                shareTemplateId = id.get(options1);
            }
        });

        //点击弹出选项选择器
        pvOptions.show();
    }

    /**
     * Builds the enterprise body (nature "1") from the earlier-step model, the chosen template,
     * the region ids and the trimmed detailed address.
     */
    private void setCommitPost(String address) {
        AddDaiModel.body_qy body = new AddDaiModel.body_qy();
        body.setNature("1");
        body.setEnterpriseName(model.getEnterpriseName());
        body.setEnterpriseId(model.getEnterpriseId());
        body.setNickname(model.getNickname());
        body.setPhone(model.getPhone());
        body.setTelephone(model.getTelephone());
        body.setPapers(model.getPapers());
        body.setWechatId(model.getWechatId());
        body.setEmail(model.getEmail());
        body.setUnionpayAddresunionpayAddress(model.getUnionpayAddresunionpayAddress());
        body.setBranch(model.getBranch());
        body.setUnionpayId(model.getUnionpayId());
        body.setLinknum(model.getLinknum());
        body.setShareTemplateId(shareTemplateId);
        body.setProvinceId(pid);
        body.setCityId(cid);
        body.setAreaId(aid);
        body.setAddress(address);

        if (!TextUtils.isEmpty(bank_img_one)) {
            String[] strArray = bank_img_one.split("/");
            String[] strArray1 = strArray[5].split("jpg");
            body.setUnionpayImageUrl(strArray[3] + "/" + strArray[4] + "/" + strArray1[0] + "jpg");
        }
        if (!TextUtils.isEmpty(bank_img_two)) {
            String[] strArray = bank_img_two.split("/");
            String[] strArray1 = strArray[5].split("jpg");
            body.setUnionpayImageUrlBack(strArray[3] + "/" + strArray[4] + "/" + strArray1[0] + "jpg");
        }
        if (!TextUtils.isEmpty(id_card_img_one)) {
            String[] strArray = id_card_img_one.split("/");
            String[] strArray1 = strArray[5].split("jpg");
            body.setEnterpriseImage(strArray[3] + "/" + strArray[4] + "/" + strArray1[0] + "jpg");
        }


        HttpUtil.doPost(Constants.Url.ADD_DAI, body, new HttpResponse(this) {
            @Override
            public void onResult(Object bean) {
                XToast.showToast(AddDaiQYThreeActivity.this, "企业代理商添加成功");
                IntentManager.goSubordinateListActivity(AddDaiQYThreeActivity.this);
            }
        });
    }


    @OnClick({R.id.commit, R.id.delete1, R.id.id_img_behind,
            R.id.delete, R.id.bank_img_font, R.id.delete2,
            R.id.id_img_font, R.id.delete3, R.id.bank_img_behind,
            R.id.fen_liner, R.id.address_liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_liner:
                ChangeAddressDialog addressDialog = new ChangeAddressDialog(this);
                addressDialog.setAddress("北京", "东城区");
                addressDialog.show();
                addressDialog.setAddresskListener(new ChangeAddressDialog.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        editAddress.setText(province + "-" + city + "-" + area);
                    }

                    @Override
                    public void getIdClick(String provinceId, String cityId, String areaId) {
                        pid = provinceId;
                        cid = cityId;
                        aid = areaId;
                    }
                });
                break;
            case R.id.fen_liner:
                getFenPost();
                break;
            case R.id.bank_img_font:
                if (TextUtils.isEmpty(path)) {
                    bankCameraUtil1.setAdapterData(new Adapter(this));
                    bankCameraUtil1.setLayout(bankRecycler);
                    bankCameraUtil1.setEnableCrop(false);
                    bankCameraUtil1.goPhoto(true);
                } else {
                    PictureConfig.getPictureConfig().externalPicturePreview(AddDaiQYThreeActivity.this, 0, selectMedia1);
                }
                break;
            case R.id.delete:
                // Clearing the path and its URL puts the slot back in picker mode and makes commit
                // demand a new photo; the placeholder is restored and the delete icon hidden.
                path = "";
                bank_img_one = "";
                bankImgFont.setImageResource(R.drawable.bank_font);
                delete.setVisibility(View.GONE);
                break;
            case R.id.bank_img_behind:
                if (TextUtils.isEmpty(path1)) {
                    bankCameraUtil2.setAdapterData(new Adapter(this));
                    bankCameraUtil2.setLayout(bankRecyclerBehind);
                    bankCameraUtil2.setEnableCrop(false);
                    bankCameraUtil2.goPhoto(true);
                } else {
                    PictureConfig.getPictureConfig().externalPicturePreview(AddDaiQYThreeActivity.this, 0, selectMedia2);
                }
                break;
            case R.id.delete1:
                path1 = "";
                bank_img_two = "";
                bankImgBehind.setImageResource(R.drawable.bank_bnhind);
                delete1.setVisibility(View.GONE);
                break;
            case R.id.id_img_font:
                if (TextUtils.isEmpty(path2)) {
                    idCardCameraUtil1.setAdapterData(new Adapter(this));
                    idCardCameraUtil1.setLayout(idCardRecycler);
                    idCardCameraUtil1.setEnableCrop(false);
                    idCardCameraUtil1.goPhoto(true);
                } else {
                    PictureConfig.getPictureConfig().externalPicturePreview(AddDaiQYThreeActivity.this, 0, selectMedia3);
                }
                break;
            case R.id.delete2:
                path2 = "";
                id_card_img_one = "";
                idImgFont.setImageResource(R.drawable.id_card_font);
                delete2.setVisibility(View.GONE);
                break;
            case R.id.commit:
                // Checks run in a fixed order and only the first failure is shown: template,
                // region ids, detailed address, then the three photos. Photos are checked by local
                // path and by returned URL, so one still uploading is asked for again.
                String address = editAddressDetails.getText().toString().trim();
                if (TextUtils.isEmpty(shareTemplateId)) {
                    XToast.showToast(AddDaiQYThreeActivity.this, "请选择分润模板");
                } else if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(aid)) {
                    XToast.showToast(AddDaiQYThreeActivity.this, "请选择省市区地址");
                } else if (TextUtils.isEmpty(address)) {
                    XToast.showToast(AddDaiQYThreeActivity.this, "请填写详细地址");
                } else if (TextUtils.isEmpty(path) || TextUtils.isEmpty(bank_img_one)) {
                    XToast.showToast(AddDaiQYThreeActivity.this, "请上传银行卡正面照片");
                } else if (TextUtils.isEmpty(path1) || TextUtils.isEmpty(bank_img_two)) {
                    XToast.showToast(AddDaiQYThreeActivity.this, "请上传银行卡反面照片");
                } else if (TextUtils.isEmpty(path2) || TextUtils.isEmpty(id_card_img_one)) {
                    XToast.showToast(AddDaiQYThreeActivity.this, "请上传营业执照照片");
                } else {
                    setCommitPost(address);
                }
                break;
            default:
                break;
        }
    }
}
