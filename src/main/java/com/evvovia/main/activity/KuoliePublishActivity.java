/*
 * Screen for writing a kuolie post from a title, two linked type spinners, body text and picked
 * pictures. initData builds a three-column picture grid and seeds pictureList with a placeholder
 * entry whose path is empty. It then wires the listeners and fetches the coin balance. onRemove
 * and onActivityResult add that placeholder back when no real picture would remain. Publishing and
 * saving a draft follow the same path: checks in onClick, then an Rx upload of every non-empty
 * path with optional per-image screening, then one request sent once uploadedUrls reaches
 * pictureCount.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.evvovia.base.activty.BaseMVVMActivity;
import com.evvovia.base.http.ObjectCallback;
import com.evvovia.base.prefs.CacheManager;
import com.evvovia.buscommon.AppKuolieDTO;
import com.evvovia.buspersonalcenter.httpApi.HttpApiUserController;
import com.evvovia.buspersonalcenter.modelvo.MyAccountVO;
import com.evvovia.busplugin.httpApi.HttpApiMonitoringController;
import com.evvovia.commonview.helper.QiniuUploader;
import com.evvovia.libbas.model.HttpNone;
import com.evvovia.libuser.httpApi.HttpApiKuolie;
import com.evvovia.main.R;
import com.evvovia.main.adapter.PictureAdapter;
import com.evvovia.main.databinding.ActivityKuoliePublishBinding;
import com.evvovia.main.viewmodel.KuoliePublishViewModel;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Reached through ARouter under this path. The generated injector may set pictureList from the
 * Intent before initData runs, so the list can arrive non-empty or null, and initData handles
 * both.
 */
@Route(path = "/YLMain/KuoliePublishActivity")
public class KuoliePublishActivity extends BaseMVVMActivity<ActivityKuoliePublishBinding, KuoliePublishViewModel> implements View.OnClickListener {

    /**
     * Created in initData over pictureList. Each change to the list in this class is followed by
     * notifyDataSetChanged on this adapter so the grid redraws.
     */
    private PictureAdapter pictureAdapter;
    /**
     * An entry with an empty path is the placeholder slot. The publish and draft checks treat a
     * single entry with index 0 as having no picture.
     */
    @Autowired(name = "pictureList")
    public List<PictureChooseBean> pictureList = new ArrayList<>();
    /**
     * Shown for the whole upload-and-send sequence. It is dismissed by the final request's
     * callback, by a failed upload or rejected screening, or by onError.
     */
    private Dialog loadingDialog;
    private VideoPlayer mediaManager;
    private CharSequence titleText;
    private CharSequence contentText;
    /**
     * Holds the full URL of each image that uploaded and, when screening is on, passed it. Cleared
     * at the start of every upload run.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    /**
     * Number of non-empty paths in the current upload run. publishKuolie and saveKuolieDraft send
     * nothing until uploadedUrls has this many entries.
     */
    private Integer pictureCount = 0;
    /**
     * Stays 0 until loadCoinBalance's response arrives, so a confirm before then compares 0 with
     * the price. A cached price of 0 would still pass.
     */
    private double coinBalance = 0;

    /**
     * Asynchronous. Only a response with code 1 and a non-null body updates coinBalance; any other
     * response leaves the previous value.
     */
    private void loadCoinBalance() {
        HttpApiUserController.getMyAccount(new ObjectCallback<MyAccountVO>() {
            @Override
            public void onHttpRet(int code, String msg, MyAccountVO data) {
                // 1 代表成功
                if (code == 1 && data != null) {
                    coinBalance = data.coin;
                }
            }
        });
    }

    /**
     * Builds the preview from local picture paths, not uploaded URLs, joined with commas: paths p1
     * and p2 give "p1,p2". The spinner labels map to type and secondType exactly as in
     * publishKuolie, and a label outside the listed ones gives an empty string.
     */
    private AppKuolieDTO buildPreviewDto() {
        AppKuolieDTO dto = new AppKuolieDTO();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pictureList.size(); i++) {
            builder.append(pictureList.get(i).getPath());
            if (i < pictureList.size() - 1) {
                builder.append(",");
            }
        }

        String title = binding.etTitleInput.getText().toString().trim();
        String spinner1Value = binding.spinner1.getSelectedItem().toString().trim();
        String type = "";
        if ("个人".equals(spinner1Value)) {
            type = "person";
        } else if ("交友群".equals(spinner1Value)) {
            type = "group";
        }

        String spinner2Value = binding.spinner2.getSelectedItem().toString().trim();
        String secondType = "";
        if ("优质男".equals(spinner2Value)) {
            secondType = "male";
        } else if ("优质女".equals(spinner2Value)) {
            secondType = "female";
        } else if ("微信群".equals(spinner2Value)) {
            secondType = "wxGroup";
        } else if ("qq群".equals(spinner2Value)) {
            secondType = "qqGroup";
        }

        String icons = builder.toString();
        String content = binding.etContentInput.getText().toString().trim();
        dto.title = title;
        dto.type = type;
        dto.secondType = secondType;
        dto.icon = icons;
        dto.content = content;
        return dto;
    }

    /**
     * Called once from initData after pictureAdapter has been created, so the null check below
     * passes on that path. The content field ends up with two watchers: the counter added here and
     * contentWatcher added at the end.
     */
    private void bindListeners() {
        binding.tvPublish.setOnClickListener(this);
        binding.ivPreview.setOnClickListener(this);
        binding.ivDrafts.setOnClickListener(this);
        binding.etContentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.tvNum != null) {
                    // Shows the live length out of 200; for example, 37 characters display as
                    // "37/200".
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
                public void onChange(PictureChooseBean choose, int position) {
                    if (FastClickUtil.isFastClick()) return;
                    // An empty path marks the placeholder slot, so tapping it opens the album
                    // choice. Tapping a real picture opens a full-screen preview with the download
                    // button hidden.
                    if (TextUtils.isEmpty(choose.getPath())) {
                        ChooseDialogUtil.showChooseDialog(mContext, new Integer[]{R.string.common_album}, new ChooseDialogUtil.ItemSelectListener() {
                            @Override
                            public void onItemClick(String item, int resId) {
                                if (resId == R.string.common_album) {
                                    Intent intent = new Intent(mContext, PictureChooseActivity.class);
                                    // Asks for 2 minus the current list size. With only the
                                    // placeholder (size 1) that is 1 picture. Request code 1 is
                                    // the one onActivityResult acts on.
                                    intent.putExtra("PICTURE_CHOOSE_NUM", 1 - pictureList.size() + 1);
                                    startActivityForResult(intent, 1);
                                }
                            }
                        });
                    } else {
                        cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                        imagePreview.setContext(mContext);
                        imagePreview.setImage(choose.getPath());
                        imagePreview.setShowDownButton(false);
                        imagePreview.start();

                    }
                }

                @Override
                public void onRemove(PictureChooseBean choose, int position) {
                    if (FastClickUtil.isFastClick()) return;
                    // Before the last real picture goes, a placeholder is appended. So [A] becomes
                    // [A, empty], and removing position 0 leaves [empty]. With two or more entries
                    // the item is simply removed.
                    if (pictureList.size() == 1 && !TextUtils.isEmpty(pictureList.get(0).path)) {
                        PictureChooseBean pictureChooseBean = new PictureChooseBean();
                        pictureChooseBean.path = "";
                        pictureChooseBean.index = 0;
                        pictureList.add(pictureChooseBean);
                    }
                    pictureList.remove(position);
                    pictureAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAdd(PictureChooseBean choose, int position) {
                }
            });
        }

        // Each selection in the first spinner replaces the second spinner's options.
        binding.spinner1.setOnItemSelectedListener(new PublishTypeSelectedListener());

        binding.btPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                String defaultText = "*昵称：妮妮\n\n*性别：女\n\n*年龄：23\n\n*地区：浙江-杭州\n\n*爱好及扩列宣言：喜欢游泳、爬山，找兴趣相投的朋友\n\n*生活照片\\微信名片：";
                binding.etContentInput.setText(defaultText);
            }
        });
        binding.btClearTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                binding.etTitleInput.setText("");
            }
        });
        // titleWatcher and contentWatcher are field initializers, so they already exist when
        // bindListeners runs from initData.
        binding.etTitleInput.addTextChangedListener(titleWatcher);

        binding.btClearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) return;
                binding.etContentInput.setText("");
            }
        });
        binding.etContentInput.addTextChangedListener(contentWatcher);

    }

    /**
     * onTextChanged stores the current text. afterTextChanged then shows the clear-title button
     * only while that text is non-empty.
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
            if (titleText.length() > 0 ) {
                binding.btClearTitle.setVisibility(View.VISIBLE);
            } else {
                binding.btClearTitle.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Same pattern as titleWatcher, for the content field and its clear button.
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
            if (contentText.length() > 0 ) {
                binding.btClearContent.setVisibility(View.VISIBLE);
            } else {
                binding.btClearContent.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_kuolie_publish;
    }

    /**
     * Order matters here: the list must be non-null before the adapter is built, and bindListeners
     * needs pictureAdapter to exist for the item listener to be attached.
     */
    @Override
    public void initData() {
        // Injection can leave the field null, so a fresh list is created before the grid and
        // adapter use it.
        if (pictureList == null) {
            pictureList = new ArrayList<>();
        }

        binding.recyclerViewPicture.setVisibility(View.VISIBLE);
        binding.recyclerViewPicture.setHasFixedSize(true);
        LinearLayoutManager pictureLayoutManager = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewPicture.setLayoutManager(pictureLayoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(mContext, 0, 8.0F, 8.0F);
        decoration.setIncludeEdge(true);
        binding.recyclerViewPicture.addItemDecoration(decoration);

        // With no pictures passed in, one placeholder entry with index 0 is added so the grid
        // shows an add slot.
        if (pictureList.size() < 1) {
            PictureChooseBean pictureChooseBean = new PictureChooseBean();
            pictureChooseBean.path = "";
            pictureChooseBean.index = 0;
            pictureList.add(pictureChooseBean);
        }
        pictureAdapter = new PictureAdapter(mContext, pictureList);
        pictureAdapter.setSelectMode(false);
        binding.recyclerViewPicture.setAdapter(pictureAdapter);
        binding.recyclerViewPicture.setNestedScrollingEnabled(false);
        // 初始化加载进度对话框
        loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, R.style.dialog2, com.evvovia.util.R.layout.dialog_loading, false, false, TextUtil.getString(R.string.video_pub_ing));
        mediaManager = VideoPlayer.getInstance(getApplication());
        // The second spinner gets its options only through PublishTypeSelectedListener, which
        // bindListeners attaches to this spinner.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.type, android.R.layout.simple_spinner_item);
        binding.spinner1.setAdapter(adapter);
        bindListeners();
        loadCoinBalance();
    }

    /**
     * Callbacks for showConfirmDialog. Each button calls its method and then dismisses the dialog.
     */
    public static interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }


    /**
     * Fills the second spinner from R.array.person or R.array.group depending on the first
     * spinner's label. Any other label leaves the second spinner unchanged.
     */
    class PublishTypeSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Spinner spinner = (Spinner) parent;
            final String selectedValue = (String) spinner.getItemAtPosition(position);
            if (selectedValue.equals("个人")) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.person, android.R.layout.simple_spinner_item);
                binding.spinner2.setAdapter(adapter);
            } else if (selectedValue.equals("交友群")) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), R.array.group, android.R.layout.simple_spinner_item);
                binding.spinner2.setAdapter(adapter);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Handles only request code 1 with RESULT_OK. The last entry, which in the normal flow is the
     * placeholder, is dropped before the picked items are appended; for example, [empty] plus one
     * picked picture P becomes [P]. If the list ends up empty, a placeholder is added back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            pictureList.remove(pictureList.size() - 1);
            pictureList.addAll(data.getParcelableArrayListExtra("pictureList"));
            if (pictureList.size() < 1) {
                PictureChooseBean pictureChooseBean = new PictureChooseBean();
                pictureChooseBean.path = "";
                pictureChooseBean.index = 0;
                pictureList.add(pictureChooseBean);
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Back asks for confirmation instead of closing. Only the confirm button finishes the
     * activity; cancel keeps the screen open.
     */
    @Override
    public void onBackPressed() {
        DialogUtils.showDialog(mContext, TextUtil.getString(R.string.video_give_up_pub), "", new DialogUtils.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                KuoliePublishActivity.this.finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * tvPublish and ivDrafts run the same checks: a non-empty trimmed title and a picture other
     * than a lone index-0 entry. Publish then needs confirmation and enough coins, while a draft
     * uploads straight away. ivPreview skips every check.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvPublish) {
            if (TextUtils.isEmpty(binding.etTitleInput.getText().toString().trim())) {
                ToastUtil.showToast("标题不能为空");
                return;
            }
            Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onClick tvKuoliePublish 进入 size=" + pictureList.size() + ", mPicture="+JSON.toJSONString(pictureList));
            if (pictureList.size() < 1) {
                ToastUtil.showToast("扩列图片不能为空");
                return;
            } else if (pictureList.size() == 1 && pictureList.get(0).index == 0) {
                ToastUtil.showToast("扩列图片不能为空");
                return;
            }
            // The price comes from the cache key kuoliePublicPrice, default 0, cast to int both
            // for this text and for the check in onConfirm.
            showConfirmDialog("扩列发布提示", "发布扩列信息需要消耗" + (int)CacheManager.getInstance().get("kuoliePublicPrice", 0) + "金币，确认发布吗？", "取消", "确认", new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // coinBalance is a double compared with the int price. For a price of 10, a
                    // balance of 12.5 uploads and publishes, while 8 shows the top-up toast.
                    int balance = (int) CacheManager.getInstance().get("kuoliePublicPrice", 0);
                    // Publishing goes ahead when the balance is at least the price.
                    if(coinBalance >= balance){
                        uploadAndPublish();
                    }else{
                        ToastUtil.showToast("当前金币为" + coinBalance + "，请先充值");
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (v.getId() == R.id.ivPreview) {
            // The preview receives the local-path DTO as a Parcelable extra named beans.
            AppKuolieDTO dto = buildPreviewDto();
            ARouter.getInstance().build("/YLMain/KuoliePreviewActivity").
                    withParcelable("beans", dto).navigation();
        } else if (v.getId() == R.id.ivDrafts) {
            if (TextUtils.isEmpty(binding.etTitleInput.getText().toString().trim())) {
                ToastUtil.showToast("标题不能为空");
                return;
            }
            Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014onClick tvKuoliePublish 进入 size=" + pictureList.size() + ", mPicture="+JSON.toJSONString(pictureList));
            if (pictureList.size() < 1) {
                ToastUtil.showToast("扩列图片不能为空");
                return;
            } else if (pictureList.size() == 1 && pictureList.get(0).index == 0) {
                ToastUtil.showToast("扩列图片不能为空");
                return;
            }
            // Drafts skip the confirmation dialog and the coin check.
            uploadAndSaveDraft();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaManager != null) {
            mediaManager.release();
        }
        super.onDestroy();
    }

    /**
     * Releasing on pause means the player obtained in initData is let go whenever the screen
     * leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaManager != null) {
            mediaManager.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a new dialog on every call from dialog_kuolie. Back or an outside tap also closes it,
     * and in that case neither callback method runs.
     */
    private void showConfirmDialog(String title, String tip, String cancel, String ok, final ConfirmCallback callback) {
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.dialog_kuolie);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.tvTip)).setText(tip);
        ((TextView) dialog.findViewById(R.id.tvCancel)).setText(cancel);
        ((TextView) dialog.findViewById(R.id.tvConfirm)).setText(ok);

        dialog.findViewById(com.evvovia.me.R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(com.evvovia.me.R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void publishKuolie() {
        // Called once per accepted image. Every call before the last image's URL arrives keeps
        // the loading dialog showing and returns without sending anything.
        if (uploadedUrls.size() < pictureCount) {
            return;
        }
        // Joins URLs in the order they were added to uploadedUrls; for example, u1 and u2 give
        // "u1,u2".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < uploadedUrls.size(); i++) {
            builder.append(uploadedUrls.get(i));
            if (i < uploadedUrls.size() - 1) {
                builder.append(",");
            }
        }

        String title = binding.etTitleInput.getText().toString().trim();
        String spinner1Value = binding.spinner1.getSelectedItem().toString().trim();
        String type = "";
        if ("个人".equals(spinner1Value)) {
            type = "person";
        } else if ("交友群".equals(spinner1Value)) {
            type = "group";
        }

        String spinner2Value = binding.spinner2.getSelectedItem().toString().trim();
        String secondType = "";
        if ("优质男".equals(spinner2Value)) {
            secondType = "male";
        } else if ("优质女".equals(spinner2Value)) {
            secondType = "female";
        } else if ("微信群".equals(spinner2Value)) {
            secondType = "wxGroup";
        } else if ("qq群".equals(spinner2Value)) {
            secondType = "qqGroup";
        }

        String icons = builder.toString();
        String content = binding.etContentInput.getText().toString().trim();
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014publishKuolie spinner1="+spinner1Value+",spinner2="+spinner2Value);
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014publishKuolie title="+title+",type="+type+",secondType="+secondType
                +", icon=" + icons+",content="+content);
        // Result code 1 closes the screen. In every case the loading dialog is dismissed and the
        // server message is shown.
        HttpApiKuolie.publishKuolie(title, type, secondType, icons, content, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int rCode, String msg, HttpNone data) {
                loadingDialog.dismiss();
                if (rCode == 1 ) {
                    finish();
                }
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * Same assembly as publishKuolie, sent to the draft endpoint. It also returns early until
     * every accepted image URL is in uploadedUrls.
     */
    private void saveKuolieDraft() {
        if (uploadedUrls.size() < pictureCount) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < uploadedUrls.size(); i++) {
            builder.append(uploadedUrls.get(i));
            if (i < uploadedUrls.size() - 1) {
                builder.append(",");
            }
        }
        String title = binding.etTitleInput.getText().toString().trim();
        String spinner1Value = binding.spinner1.getSelectedItem().toString().trim();
        String type = "";
        if ("个人".equals(spinner1Value)) {
            type = "person";
        } else if ("交友群".equals(spinner1Value)) {
            type = "group";
        }

        String spinner2Value = binding.spinner2.getSelectedItem().toString().trim();
        String secondType = "";
        if ("优质男".equals(spinner2Value)) {
            secondType = "male";
        } else if ("优质女".equals(spinner2Value)) {
            secondType = "female";
        } else if ("微信群".equals(spinner2Value)) {
            secondType = "wxGroup";
        } else if ("qq群".equals(spinner2Value)) {
            secondType = "qqGroup";
        }

        String icons = builder.toString();
        String content = binding.etContentInput.getText().toString().trim();
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014saveKuolieDraft spinner1="+spinner1Value+",spinner2="+spinner2Value);
        Log.i("test", "\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014saveKuolieDraft title="+title+",type="+type+",secondType="+secondType
                +", icon=" + icons+",content="+content);
        HttpApiKuolie.saveKuolieDraft(title, type, secondType, icons, content, new ObjectCallback<HttpNone>() {
            @Override
            public void onHttpRet(int rCode, String msg, HttpNone data) {
                loadingDialog.dismiss();
                if (rCode == 1 ) {
                    finish();
                }
                ToastUtil.showToast(msg);
            }
        });

    }

    /**
     * The Observable never calls onComplete. Each accepted image emits its URL, and onNext calls
     * publishKuolie, which sends only on the emission that brings uploadedUrls up to pictureCount.
     * A failed or rejected image emits nothing, so the request is not sent and only the dialog is
     * dismissed. The stream is bound to DESTROY, so emissions stop once the activity is destroyed.
     */
    public void uploadAndPublish() {
        loadingDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // 获取文件列表
                List<File> files = new ArrayList<>();
                // Placeholder entries with an empty path are skipped, so pictureCount counts real
                // pictures only; for example, [P1, P2] gives 2.
                for (int i = 0; i < pictureList.size(); i++) {
                    if (!pictureList.get(i).getPath().equals("")) {
                        files.add(new File(pictureList.get(i).getPath()));
                    }
                }
                // Both fields are reset at the start of each run, so this run's emissions are
                // counted from zero against its own picture count.
                pictureCount = files.size();
                uploadedUrls.clear();

                // complete runs once per uploaded file with that file's key. Accepted URLs reach
                // the observer through the emitter, which observeOn switches to the main thread.
                QiniuUploader.getInstance().uploadFiles(4, files, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (info.isOK()) {
                        // 构建完整URL
                        String baseUrl = getString(R.string.upload_domain_name);
                        // Spaces are removed from the key before it is appended to the domain
                        // string, so key "a b.jpg" becomes "ab.jpg".
                        String cleanKey = key.replaceAll(" ", "");
                        final String url = baseUrl + cleanKey;
                        if (!TextUtils.isEmpty(url)) {
                            //根据开关判断是否需要先调用送检接口
                            int isMonitor = (int) CacheManager.getInstance().get("haveMonitoring", 0);
                            if (isMonitor == 1) {
                                // 调用内容安全API
                                HttpApiMonitoringController.imageMonitoring(url, 7, -1, "-1", new ObjectCallback<HttpNone>() {
                                    @Override
                                    public void onHttpRet(int r, String m, HttpNone obj) {
                                        if (r == 1) {
                                            // The URL is added to uploadedUrls before emitting, so
                                            // the size check in publishKuolie already includes it.
                                            uploadedUrls.add(url);
                                            emitter.onNext(url);
                                        } else {
                                            // A rejected image leaves uploadedUrls short of
                                            // pictureCount, so publishKuolie never sends. The
                                            // dialog closes and the screening message is shown
                                            // instead.
                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                loadingDialog.dismiss();
                                            }
                                            ToastUtil.showToast(m);
                                        }
                                    }
                                });
                            } else {
                                uploadedUrls.add(url);
                                emitter.onNext(url);
                            }
                        } else {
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
                publishKuolie();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ToastUtil.showToast("上传图片失败,请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Same upload pipeline as uploadAndPublish, with saveKuolieDraft as the final step. It writes
     * the same pictureCount and uploadedUrls fields.
     */
    public void uploadAndSaveDraft() {
        loadingDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // 获取文件列表
                List<File> files = new ArrayList<>();
                for (int i = 0; i < pictureList.size(); i++) {
                    if (!pictureList.get(i).getPath().equals("")) {
                        files.add(new File(pictureList.get(i).getPath()));
                    }
                }
                pictureCount = files.size();
                uploadedUrls.clear();

                QiniuUploader.getInstance().uploadFiles(4, files, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            // 构建完整URL
                            final String url = getString(R.string.upload_domain_name) + key.replaceAll(" ","");
                            if (!TextUtils.isEmpty(url)) {
                                //根据开关判断是否需要先调用送检接口
                                int isMonitor = (int) CacheManager.getInstance().get("haveMonitoring", 0);
                                if (isMonitor == 1) {
                                    // 调用内容安全API
                                    HttpApiMonitoringController.imageMonitoring(url, 7, -1, "-1", new ObjectCallback<HttpNone>() {
                                        @Override
                                        public void onHttpRet(int r, String m, HttpNone obj) {
                                            if (r == 1) {
                                                // The URL is added before emitting, so
                                                // saveKuolieDraft's size check already includes it.
                                                uploadedUrls.add(url);
                                                emitter.onNext(url);
                                            } else {
                                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                                    loadingDialog.dismiss();
                                                }
                                                ToastUtil.showToast(m);
                                            }
                                        }
                                    });
                                }else{
                                    uploadedUrls.add(url);
                                    emitter.onNext(url);
                                }
                            } else {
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
                        // Runs for every accepted image, but saveKuolieDraft sends only once
                        // uploadedUrls reaches pictureCount.
                        saveKuolieDraft();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast("上传图片失败,请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
