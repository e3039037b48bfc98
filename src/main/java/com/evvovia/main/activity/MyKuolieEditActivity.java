/*
 * Edits an existing kuolie entry whose id arrives through routing injection. initData sets up the
 * picture grid, the loading dialog and the first spinner, then fetches the entry and fills the
 * title, both spinners, the picture list and the content before the listeners are wired. mPicture
 * is shared by the grid adapter, the picker result, removal and submission; an entry with an empty
 * path and index 0 stands for the add cell. Saving validates the form, then either reuses a remote
 * picture URL or uploads local files, optionally passes each URL through image monitoring, and
 * submits once every expected URL is collected.
 */
package com.evvovia.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.data.KuolieUpdateEvent;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.AppKuolieDTO;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiKuolie;
import com.evvovia.main.R;
import com.evvovia.main.adapter.PictureAdapter;
import com.evvovia.main.databinding.ActivityKuolieEditBinding;
import com.evvovia.main.viewmodel.KuolieEditViewModel;
import com.evvovia.util.dialog.ChooseDialogUtil;
import com.evvovia.util.dialog.DialogUtils;
import com.evvovia.util.dialog.LoadingDialogUtil;
import com.evvovia.util.utils.FastClickUtil;
import com.evvovia.util.utils.TextUtil;
import com.evvovia.util.utils.ToastUtil;
import com.evvovia.util.view.SpaceItemDecoration;
import com.evvovia.videocommon.activity.PictureChooseActivity;
import com.evvovia.videocommon.bean.PictureChooseBean;
import com.evvovia.videocommon.callback.SelectionListener;
import com.evvovia.videocommon.player.VideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 扩列编辑页
 */
@Route(path = "/YLMain/MyKuolieEditActivity")
public class MyKuolieEditActivity extends BaseMVVMActivity<ActivityKuolieEditBinding, KuolieEditViewModel>
        implements View.OnClickListener {

    /**
     * Filled from the pictureList extra by the generated injector; initData replaces null with an
     * empty list and adds a placeholder when it is empty, so the code that removes the last
     * element finds an entry to remove.
     */
    @Autowired(name = "pictureList")
    public List<PictureChooseBean> mPicture = new ArrayList<>();

    /**
     * Id of the entry being edited; used both to load its details and as the target of
     * updateKuolie.
     */
    @Autowired(name = "id")
    public long kuolieId;

    private PictureAdapter pictureAdapter;
    /**
     * URLs collected for the current save; submitUpdate joins them in insertion order once their
     * count reaches expectedUploadCount.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Number of local files handed to the uploader in the current save; the remote-URL path leaves
     * it unchanged.
     */
    private Integer expectedUploadCount = 0;
    /**
     * Obtained in initData and released in both onPause and onDestroy.
     */
    private VideoPlayer resourceHelper;
    /**
     * Last text seen by titleWatcher, read in its afterTextChanged to toggle the title clear
     * button; contentText does the same for the content field.
     */
    private CharSequence titleText;
    private CharSequence contentText;
    /**
     * Created in initData; shown when saving starts and dismissed on the submit response or on an
     * upload failure.
     */
    private Dialog loadingDialog;
    /** The type whose list spinner2 holds. */
    private String secondTypeListOf;

    /**
     * Fills the form only when the response code is 1; other codes leave it as initData set it.
     * Type person selects spinner1 item 0 and group item 1; any other value leaves spinner1 where
     * it was.
     */
    private void loadKuolieDetail(Long kuolieId) {
        HttpApiKuolie.getKuolieDetail(kuolieId, new ObjectCallback<AppKuolieDTO>() {
            @Override
            public void onHttpRet(int code, String msg, AppKuolieDTO retModel) {
                if (code == 1) {
                    Log.i("test", "————————————————KuolieEditActivity retModel=" + JSON.toJSONString(retModel));
                    binding.etTitleInput.setText(retModel.title);
                    String type = retModel.type;
                    if ("person".equals(type)) {
                        binding.spinner1.setSelection(0,true);
                    } else if ("group".equals(type)) {
                        binding.spinner1.setSelection(1,true);
                    }

                    String secondType = retModel.secondType;
                    // spinner2 is given the list for the type first. female and wxGroup are both
                    // first in their lists; male and qqGroup are both second.
                    new TypeSpinnerListener().onItemSelected(binding.spinner1, null, binding.spinner1.getSelectedItemPosition(), 0);
                    if ("female".equals(secondType)) {
                        binding.spinner2.setSelection(0, true);
                    } else if ("male".equals(secondType)) {
                        binding.spinner2.setSelection(1, true);
                    } else if ("wxGroup".equals(secondType)) {
                        binding.spinner2.setSelection(0, true);
                    } else if ("qqGroup".equals(secondType)) {
                        binding.spinner2.setSelection(1, true);
                    }


                    String icon = retModel.icon;
                    // The last entry, which is the empty placeholder when initData added one, is
                    // swapped for the loaded icon; index 1 marks it as a real picture so onClick's
                    // placeholder check passes. For example, [placeholder] becomes [icon].
                    mPicture.remove(mPicture.size() - 1);
                    PictureChooseBean pictureChooseBean = new PictureChooseBean();
                    pictureChooseBean.path = icon;
                    pictureChooseBean.index = 1;
                    mPicture.add(pictureChooseBean);
                    pictureAdapter.notifyDataSetChanged();

                    String content = retModel.content;
                    binding.etContentInput.setText(content);
                }
            }
        });
    }

    /**
     * 构建预览参数 DTO：将 mPicture 中的路径拼成逗号分隔的 icon 字符串，并收集表单字段。
     */
    private AppKuolieDTO buildKuolieDto() {
        AppKuolieDTO dto = new AppKuolieDTO();
        StringBuilder iconBuilder = new StringBuilder();
        // Example: paths a.jpg and b.jpg give a.jpg,b.jpg, because the comma is skipped after the
        // last element.
        for (int i = 0; i < mPicture.size(); i++) {
            iconBuilder.append(mPicture.get(i).getPath());
            if (i < mPicture.size() - 1) {
                iconBuilder.append(",");
            }
        }
        String title = binding.etTitleInput.getText().toString().trim();
        String spinner1Str = binding.spinner1.getSelectedItem().toString().trim();
        // Maps spinner1's label to the API value, with an empty string for any other label;
        // submitUpdate uses the same mapping.
        String type = "个人".equals(spinner1Str) ? "person" : ("交友群".equals(spinner1Str) ? "group" : "");
        String spinner2Str = binding.spinner2.getSelectedItem().toString().trim();
        // spinner2 labels map to male, female, wxGroup or qqGroup; an unknown label leaves
        // secondType empty.
        String secondType = "";
        if ("优质男".equals(spinner2Str)) {
            secondType = "male";
        } else if ("优质女".equals(spinner2Str)) {
            secondType = "female";
        } else if ("微信群".equals(spinner2Str)) {
            secondType = "wxGroup";
        } else if ("qq群".equals(spinner2Str)) {
            secondType = "qqGroup";
        }
        String content = binding.etContentInput.getText().toString().trim();

        dto.title = title;
        dto.type = type;
        dto.secondType = secondType;
        dto.icon = iconBuilder.toString();
        dto.content = content;
        return dto;
    }

    /**
     * Runs after initData has created pictureAdapter, because the picture callbacks are only
     * attached when the adapter exists.
     */
    private void bindListeners() {
        binding.tvSave.setOnClickListener(this);
        binding.ivPreview.setOnClickListener(this);
        binding.ivKuolieBack.setOnClickListener(this);
        binding.etContentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvNum != null) {
                    // Shows the content length against 200, e.g. 37 characters display 37/200;
                    // this watcher only displays the count and does not cut the text.
                    binding.tvNum.setText(s.length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (pictureAdapter != null) {
            pictureAdapter.setOnItemClickListener(new SelectionListener<PictureChooseBean>() {

                @Override
                public void onChange(PictureChooseBean model, int position) {
                    // Repeated taps within FastClickUtil's window are dropped.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // An empty path marks the add cell, which opens the album chooser; a real
                    // picture opens a full-screen preview without a download button.
                    if (TextUtils.isEmpty(model.getPath())) {
                        ChooseDialogUtil.showChooseDialog(mContext, new Integer[]{R.string.common_album},
                                new ChooseDialogUtil.ItemSelectListener() {

                                    @Override
                                    public void onItemClick(String item, int position) {
                                        if (position == R.string.common_album) {//相册选择
                                            Intent intent = new Intent(mContext, PictureChooseActivity.class);
                                            // Allows one picture in total: with only the
                                            // placeholder present, 1 - 1 + 1 gives 1.
                                            intent.putExtra("PICTURE_CHOOSE_NUM", 1 - mPicture.size() + 1);//计算出还可以选择几张
                                            startActivityForResult(intent, 1);
                                        }
                                    }
                                });
                    } else {
                        ImagePreview imagePreview = ImagePreview.getInstance();
                        imagePreview.setContext(mContext);
                        imagePreview.setImage(model.getPath());
                        imagePreview.setShowDownButton(false);
                        imagePreview.start();
                    }
                }

                @Override
                public void onRemove(PictureChooseBean model, int position) {
                    Log.i("test", "————————————————onItemDelete 进入, size=" + mPicture.size());
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // When the single entry is a real picture, a placeholder is appended first so
                    // the removal leaves an add cell instead of an empty list: [photo] becomes
                    // [photo, placeholder], then remove(0) leaves [placeholder].
                    if (mPicture.size() == 1) {
                        if (!TextUtils.isEmpty(mPicture.get(0).path)) {
                            PictureChooseBean PictureChooseBean = new PictureChooseBean();
                            PictureChooseBean.path = "";
                            PictureChooseBean.index = 0;
                            mPicture.add(PictureChooseBean);
                        }
                    }
                    mPicture.remove(position);
                    Log.i("test", "———————————————— size=" + mPicture.size());
                    pictureAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAdd(PictureChooseBean model, int position) {

                }
            });
        }

        /*
        扩列个人，选择sp
         */
        binding.spinner1.setOnItemSelectedListener(new TypeSpinnerListener());
        binding.btPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Replaces whatever was typed in the content field with a sample profile template.
                String info = "*昵称：妮妮\n\n" +
                        "*性别：女\n\n" +
                        "*年龄：23\n\n" +
                        "*地区：浙江-杭州\n\n" +
                        "*爱好及扩列宣言：喜欢游泳、爬山，找兴趣相投的朋友\n\n" +
                        "*生活照片\\微信名片：";
                binding.etContentInput.setText(info);
            }
        });

        binding.btClearTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                binding.etTitleInput.setText("");
            }
        });
        binding.etTitleInput.addTextChangedListener(titleWatcher);
        binding.btClearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                binding.etContentInput.setText("");
            }
        });
        // etContentInput now has two watchers: the character counter above and contentWatcher.
        binding.etContentInput.addTextChangedListener(contentWatcher);
    }

    /**
     * Created at construction, but binding is only touched inside the callbacks, which fire after
     * bindListeners attaches the watcher. onTextChanged stores the text so afterTextChanged can
     * show the title clear button while the field holds text and hide it otherwise.
     */
    TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            titleText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (titleText.length() > 0) {
                binding.btClearTitle.setVisibility(View.VISIBLE);
            } else {
                binding.btClearTitle.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Same pattern as titleWatcher, for the content clear button.
     */
    TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            contentText = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (contentText.length() > 0) {
                binding.btClearContent.setVisibility(View.VISIBLE);
            } else {
                binding.btClearContent.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_kuolie_edit;
    }

    /**
     * Called once per collected URL and returns early until uploadedUrls holds at least
     * expectedUploadCount entries, so only the last arriving upload submits. With two files, the
     * first call sees 1 < 2 and returns; the second sees 2 and proceeds. The URLs are joined with
     * commas into icon.
     */
    private void submitUpdate() {
        if (uploadedUrls.size() < expectedUploadCount) {
            return;
        }
        StringBuilder urlBuilder = new StringBuilder();
        for (int i = 0; i < uploadedUrls.size(); i++) {
            String serviceUrl = uploadedUrls.get(i);
            urlBuilder.append(serviceUrl);
            if (i < uploadedUrls.size() - 1) {
                urlBuilder.append(",");
            }
        }
        String title = binding.etTitleInput.getText().toString().trim();
        String spinner1Str = binding.spinner1.getSelectedItem().toString().trim();
        String type = "";
        if ("个人".equals(spinner1Str)) {
            type = "person";
        } else if ("交友群".equals(spinner1Str)) {
            type = "group";
        }

        String spinner2Str = binding.spinner2.getSelectedItem().toString().trim();
        String secondType = "";
        if ("优质男".equals(spinner2Str)) {
            secondType = "male";
        } else if ("优质女".equals(spinner2Str)) {
            secondType = "female";
        } else if ("微信群".equals(spinner2Str)) {
            secondType = "wxGroup";
        } else if ("qq群".equals(spinner2Str)) {
            secondType = "qqGroup";
        }

        String icon = urlBuilder.toString();
        String content = binding.etContentInput.getText().toString().trim();
        Log.i("test", "————————————————————updateKuolie spinner1=" + spinner1Str + ",spinner2=" + spinner2Str);
        Log.i("test", "————————————————————updateKuolie title=" + title + ",type=" + type + ",secondType=" + secondType
                + ", icon=" + icon + ",content=" + content);
        HttpApiKuolie.updateKuolie(title, type, secondType, icon, content, kuolieId, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone retModel) {
                // The dialog is closed and msg shown whatever the code; only code 1 posts
                // KuolieUpdateEvent and closes the screen.
                loadingDialog.dismiss();
                if (code == 1) {
                    EventBus.getDefault().post(new KuolieUpdateEvent());
                    MyKuolieEditActivity.this.finish();
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * If the first picture's path contains http, it is treated as already uploaded and submitted
     * as the only URL without the uploader. Otherwise every non-empty local path becomes a File
     * and all are uploaded on the io scheduler; each accepted URL is emitted and reaches
     * submitUpdate on the main thread.
     */
    public void uploadAndSubmit() {
        loadingDialog.show();
        // onClick has already rejected an empty list, so index 0 exists here.
        PictureChooseBean bean = mPicture.get(0);
        if (bean.path.contains("http")) {
            uploadedUrls.clear();
            uploadedUrls.add(bean.path);
            submitUpdate();
        } else {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    List<File> fileList = new ArrayList<>();
                    for (int i = 0; i < mPicture.size(); i++) {
                        // The empty-path placeholder is skipped so only real files are counted and
                        // uploaded.
                        if (!mPicture.get(i).getPath().equals("")) {
                            File filechose = new File(mPicture.get(i).getPath());
                            fileList.add(filechose);
                        }
                    }
                    // Set before the uploader starts so submitUpdate compares against this save's
                    // file count; clearing uploadedUrls drops URLs left from an earlier attempt.
                    expectedUploadCount = fileList.size();
                    uploadedUrls.clear();
                    // Results arrive through this handler, whose success paths call
                    // emitter.onNext; the emitter is not completed anywhere in this chain.
                    QiniuUploader.getInstance().uploadFiles(4, fileList, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                // The public URL is the upload_domain_name string followed by the
                                // returned key with all spaces removed.
                                final String url = getString(R.string.upload_domain_name) + key.replaceAll(" ", "");
                                if (!TextUtils.isEmpty(url)) {
                                    // When the cached haveMonitoring flag is 1, the URL must pass
                                    // imageMonitoring before it counts. A code other than 1
                                    // dismisses the dialog and shows msg without adding the URL,
                                    // so submitUpdate does not reach the expected count for this
                                    // save.
                                    if ((int) CacheManager.getInstance().get("haveMonitoring", 0) == 1) {
                                        HttpApiMonitoringController.imageMonitoring(url, 7, -1L, "-1",
                                                new ObjectCallback<HttpNone>() {
                                                    @Override
                                                    public void onHttpRet(int code, String msg, HttpNone retModel) {
                                                        if (code == 1) {
                                                            uploadedUrls.add(url);
                                                            emitter.onNext(url);
                                                        } else {
                                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                                loadingDialog.dismiss();
                                                            }
                                                            ToastUtil.showToast(msg);
                                                        }
                                                    }
                                                });
                                    } else {
                                        uploadedUrls.add(url);
                                        emitter.onNext(url);
                                    }
                                } else {
                                    // A failed upload only closes the dialog and shows a toast;
                                    // nothing is emitted for it.
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    ToastUtil.showToast("上传失败");
                                }
                            } else {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                ToastUtil.showToast("上传失败");
                            }
                        }
                    });
                }
            }).subscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            submitUpdate();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An exception thrown inside subscribe ends up here.
                            loadingDialog.dismiss();
                            ToastUtil.showToast("上传图片失败,请稍后重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Runs setup in a fixed order: the placeholder is added before the adapter is built, the
     * loading dialog exists before any save, spinner1 has its adapter before loadKuolieDetail
     * selects in it, and pictureAdapter exists before bindListeners attaches its callbacks.
     */
    @Override
    public void initData() {
        if (mPicture == null) {
            mPicture = new ArrayList<>();
        }
        binding.recyclerViewPicture.setVisibility(View.VISIBLE);
        binding.recyclerViewPicture.setHasFixedSize(true);
        binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(mContext, 0, 8f, 8f);
        mSpaceItemDecoration.setIncludeEdge(true);
        binding.recyclerViewPicture.addItemDecoration(mSpaceItemDecoration);
        // An empty list gets the add-cell placeholder, so the grid shows a cell for adding a
        // picture.
        if (mPicture.size() < 1) {
            PictureChooseBean pictureChooseBean = new PictureChooseBean();
            pictureChooseBean.path = "";
            pictureChooseBean.index = 0;
            mPicture.add(pictureChooseBean);
        }
        pictureAdapter = new PictureAdapter(mContext, mPicture);
        pictureAdapter.setSelectMode(false);
        binding.recyclerViewPicture.setAdapter(pictureAdapter);
        binding.recyclerViewPicture.setNestedScrollingEnabled(false);
        loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, R.style.dialog2, com.evvovia.util.R.layout.dialog_loading,
                false, false, TextUtil.getString(R.string.kuolie_update_ing));
        this.resourceHelper = VideoPlayer.getInstance(getApplication());
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.type, android.R.layout.simple_spinner_item);
        binding.spinner1.setAdapter(adapter);
        loadKuolieDetail(kuolieId);
        bindListeners();
    }

    /**
     * Request code 1 is the picker opened from the add cell. The last entry, the placeholder, is
     * replaced by the chosen pictures, and a fresh placeholder is restored if none came back; e.g.
     * [placeholder] plus one chosen image gives [image].
     */
    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent intent) {
        super.onActivityResult(requestcode, resultcode, intent);
        if (resultcode == RESULT_OK && requestcode == 1) {
            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            mPicture.remove(mPicture.size() - 1);
            mPicture.addAll(intent.getParcelableArrayListExtra("pictureList"));
            if (mPicture.size() < 1) {
                PictureChooseBean pictureChooseBean = new PictureChooseBean();
                pictureChooseBean.path = "";
                pictureChooseBean.index = 0;
                mPicture.add(pictureChooseBean);
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back asks for confirmation instead of calling super; only onConfirm finishes the activity.
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showConfirmDialog(mContext, TextUtil.getString(R.string.video_give_up_pub), "",
                new DialogUtils.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Save requires a non-empty trimmed title and at least one real picture; a list holding
        // only the index-0 placeholder counts as empty.
        if (v.getId() == R.id.tvSave) {
            if (TextUtils.isEmpty(binding.etTitleInput.getText().toString().trim())) {
                ToastUtil.showToast("标题不能为空");
                return;
            }
            Log.i("test", "————————————————onClick tvKuoliePublish 进入 size=" + mPicture.size() + ", mPicture="
                    + JSON.toJSONString(mPicture));
            if (mPicture.size() < 1) {
                ToastUtil.showToast("扩列图片不能为空");
                return;
            }
            if (mPicture.size() == 1 && mPicture.get(0).index == 0) {
                ToastUtil.showToast("扩列图片不能为空");
                return;
            }
            uploadAndSubmit();
        } else if (v.getId() == R.id.ivPreview) {
            // 跳转本地预览页（不发布），跳转前把当前表单一并传递
            AppKuolieDTO kuolieDTO = buildKuolieDto();
            // The form goes to the preview route as a Parcelable under beans; nothing is uploaded
            // or submitted on this path.
            ARouter.getInstance().build("/YLMain/KuoliePreviewActivity")
                    .withParcelable("beans", kuolieDTO)
                    .navigation();
        } else if (v.getId() == R.id.ivKuolieBack) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy runs; onPause releases it as well.
        if (resourceHelper != null) {
            resourceHelper.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (resourceHelper != null) {
            resourceHelper.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Gives spinner2 the person or group list according to spinner1's label; other labels leave
     * spinner2 unchanged. It serves as spinner1's listener and is also called directly from
     * loadKuolieDetail.
     */
    class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent,
                                   View view, int pos, long id) {
            String s = (String) ((Spinner) parent).getItemAtPosition(pos);
            // A list already given for this type keeps its choice.
            if (s.equals(secondTypeListOf)) {
                return;
            }
            secondTypeListOf = s;
            // 判断是个人还是交友群
            if (s.equals("个人")) { // 如果是个人，二级sp 为优质男 优质女
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.person, android.R.layout.simple_spinner_item);
                binding.spinner2.setAdapter(adapter);
            } else if (s.equals("交友群")) { // 微信群 qq群
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.group, android.R.layout.simple_spinner_item);
                binding.spinner2.setAdapter(adapter);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
