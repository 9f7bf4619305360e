/*
 * Runs the outside clock-in flow. The screen shows a ticking clock, the day's clock-in count and
 * the current location, and a tap on the clock-in button takes a camera photo, compresses it,
 * uploads it and then posts the sign-in record. isClockIn moves the screen one way, from the form
 * to the success layout: refreshStatus picks which layout is shown, onResume starts locating only
 * while isClockIn is false, and uploadFile sets it once the server accepts the record. Location
 * results go into the static mLocationModel and the isLocation flag, and the clock-in tap checks
 * both before opening the camera.
 */
package com.raltevex.work.ui.clockIn;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltevex.lib_base.base.BaseActivity;
import com.raltevex.lib_base.base.BaseApp;
import com.raltevex.lib_base.dialog.DialogManager;
import com.raltevex.lib_base.dialog.DialogView;
import com.raltevex.lib_base.helper.GlideHelper;
import com.raltevex.lib_base.helper.ImageSwitcherHelper;
import com.raltevex.lib_base.http.HttpManager;
import com.raltevex.lib_base.http.bean.click.GetKCount;
import com.raltevex.lib_base.http.bean.click.QueryKAdd;
import com.raltevex.lib_base.http.bean.common.UploadFile;
import com.raltevex.lib_base.http.callback.OnOACallBackListener;
import com.raltevex.lib_base.manager.LuBanManager;
import com.raltevex.lib_base.map.LocationHelper;
import com.raltevex.lib_base.model.clock.LocationModel;
import com.raltevex.lib_base.utils.L;
import com.raltevex.lib_base.utils.ToastUtils;
import com.raltevex.work.R;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ClockInMainActivity extends BaseActivity {
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mTvBarRight)
    TextView mTvBarRight;
    @BindView(R.id.mLLBarRight)
    LinearLayout mLLBarRight;
    @BindView(R.id.mTvAddressName)
    TextView mTvAddressName;
    @BindView(R.id.mTvAddress)
    TextView mTvAddress;
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;
    @BindView(R.id.mTvCount)
    TextView mTvCount;
    @BindView(R.id.mLlClockIn)
    LinearLayout mLlClockIn;
    @BindView(R.id.mLlClockInLayout)
    LinearLayout mLlClockInLayout;
    @BindView(R.id.mTvSuccessTime)
    TextView mTvSuccessTime;
    @BindView(R.id.mTvSuccessAddress)
    TextView mTvSuccessAddress;
    @BindView(R.id.mTvSuccessDesc)
    TextView mTvSuccessDesc;
    @BindView(R.id.mTvSuccessPhoto)
    ImageView mTvSuccessPhoto;
    @BindView(R.id.mLlOnClockInLayout)
    LinearLayout mLlOnClockInLayout;

    private DialogView mDescView;
    private LocationHelper mLocationHelper;
    /**
     * Because this field is static, the last location outlives this activity. A later screen can
     * fall back to it in locationError, even before its own first fix.
     */
    private static LocationModel mLocationModel;
    /**
     * Formats the live clock as hours and minutes, for example 14:05.
     */
    private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private String currentTime;
    /**
     * Set only after a location, fresh or cached, has been shown. The clock-in tap requires it
     * together with a non-null mLocationModel.
     */
    private boolean isLocation = false;
    private EditText mEtDesc;
    /**
     * Stays empty until a non-blank note is confirmed in the dialog. It is sent as the remark of
     * the record.
     */
    private String descText = "";

    /**
     * Message 1000 redraws the time and sends itself again one second later. So one send starts a
     * loop that runs until onDestroy removes the pending messages.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1000) {
                currentTime = mSimpleDateFormat.format(new Date());
                mTvTime.setText(currentTime);
                mHandler.sendEmptyMessageDelayed(1000, 1000);
            }
            return false;
        }
    });

    /**
     * Becomes true only after the record is added, and nothing in this class sets it back.
     */
    private boolean isClockIn = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("外出打卡");
        mTvBarRight.setText("打卡记录");
        // Runs first while isClockIn is still false, so it builds the note dialog and starts the
        // clock loop.
        refreshStatus();
        getKCount();
        openLocationService();
    }

    // 判断定位服务是否开启
    public void openLocationService() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //通过WLAN或移动网络确定的位置
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Opens the system location settings only when neither GPS nor network location is on. It
        // does not check what the user chooses; the next onResume simply starts locating again.
        if (!(gps || network)) {
            ToastUtils.showToast(this, "请开启定位功能");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void getKCount() {
        HttpManager.getInstance().getKCount(new OnOACallBackListener<GetKCount>("oa_boot/app/api/signInfo/getDaySignCount", this) {
            @Override
            public void onSuccess(String msg, GetKCount rData) {
                // For example, a count of 3 shows 第3次拍照打卡.
                mTvCount.setText("第" + rData.count + "次拍照打卡");
            }
        });
    }

    private void refreshStatus() {
        // Each call in the form state rebuilds the note dialog and starts one more clock loop. The
        // success state only swaps the visible layouts.
        if (isClockIn) {
            mLlOnClockInLayout.setVisibility(View.VISIBLE);
            mLlClockInLayout.setVisibility(View.GONE);
        } else {
            initDescView();
            mHandler.sendEmptyMessage(1000);
            mLlOnClockInLayout.setVisibility(View.GONE);
            mLlClockInLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initDescView() {
        mDescView = DialogManager.getInstance().initView(this, R.layout.layout_clock_in_desc, Gravity.CENTER);
        mEtDesc = (EditText) mDescView.findViewById(R.id.mEtDesc);
        mDescView.findViewById(R.id.mTvCanal).setOnClickListener(v -> DialogManager.getInstance().hide(mDescView));
        // Blank or whitespace-only input leaves the dialog open and keeps the previous note. The
        // cancel button hides the dialog without changing descText.
        mDescView.findViewById(R.id.mTvConfirm).setOnClickListener(v -> {
            String text = mEtDesc.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                descText = text;
                mTvDesc.setText("备注：" + text);
                mTvDesc.setTextColor(getResources().getColor(R.color.color_333333));
                DialogManager.getInstance().hide(mDescView);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isClockIn) {
            // A new helper is created on every resume and stopped in onPause. Locating therefore
            // runs only while the screen is visible and before a successful clock-in.
            mLocationHelper = new LocationHelper(new LocationHelper.OnLocationListener() {
                @Override
                public void location(LocationModel model) {
                    L.i("定位成功");
                    // Each fix overwrites the shared cached model, and the clock-in request later
                    // reads that model.
                    mLocationModel = model;
                    mTvAddressName.setText(model.addressName);
                    mTvAddress.setText(model.address);
                    isLocation = true;
                }

                @Override
                public void locationError() {
                    L.e("定位失败");
                    // On failure, the last cached location is shown and accepted, even if it came
                    // from an earlier visit. If there is none, a red failure message appears and
                    // isLocation keeps its old value.
                    if (null != mLocationModel) {
                        mTvAddressName.setText(mLocationModel.addressName);
                        mTvAddress.setText(mLocationModel.address);
                        isLocation = true;
                    } else {
                        mTvAddressName.setText("定位失败");
                        mTvAddressName.setTextColor(getResources().getColor(R.color.color_ff2400));
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates while the screen is hidden. The null check makes a pause after clock-in,
        // when no helper was created, do nothing.
        if (null != mLocationHelper) {
            mLocationHelper.stop();
            mLocationHelper = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the self-rescheduling clock messages, so the loop no longer updates views of a
        // destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.mLLBarRight, R.id.mTvDesc, R.id.mLlClockIn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLLBarRight:
                launcherActivity(ClockInRecordActivity.class);
                break;
            case R.id.mTvDesc:
                DialogManager.getInstance().show(mDescView);
                // Focus moves to the note field 500 ms after the dialog is shown, through the
                // application's handler.
                BaseApp.getInstance().mHandler.postDelayed(() -> mEtDesc.requestFocus(), 500);
                break;
            case R.id.mLlClockIn:
                // Both checks are needed. mLocationModel alone can be left over from an earlier
                // screen before this one has any result of its own.
                if (isLocation && null != mLocationModel) {
                    ImageSwitcherHelper.getInstance().byCamera(this, new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            // Only the first photo is used. An empty result or a cancel does
                            // nothing.
                            if (!resultPhotos.isEmpty()) {
                                Photo photo = resultPhotos.get(0);
                                LuBanManager.start(ClockInMainActivity.this, photo.path, new LuBanManager.OnFileCompressListener() {
                                    @Override
                                    public void onSuccess(File file) {
                                        uploadFile(file.getPath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // If compression fails, the uncompressed photo is uploaded
                                        // instead, so the clock-in still goes ahead.
                                        uploadFile(photo.path);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    ToastUtils.showToast(this, "定位失败，请检查权限", 0);
                }
                break;
            default:
        }
    }

    /**
     * Makes two requests in order. The file upload returns fileUrl, and the second request sends
     * it with the note, address, device model and brand, and coordinates to create the record.
     */
    private void uploadFile(String path) {
        HttpManager.getInstance().uploadFile(true, path, new OnOACallBackListener<UploadFile>("oa_boot/app/api/common/upload", this) {
            @Override
            public void onSuccess(String msg, UploadFile rData) {
                L.i("图片：" + rData);
                // mLocationModel is read when the upload finishes, so any newer fix received in
                // between is the one sent.
                HttpManager.getInstance().queryKAdd(rData.fileUrl, descText, mLocationModel.addressName, mLocationModel.address,
                        getModel(), getBrand(), mLocationModel.latitude, mLocationModel.longitude,
                        new OnOACallBackListener<QueryKAdd>("oa_boot/app/api/signInfo/add", ClockInMainActivity.this) {
                            @Override
                            public void onSuccess(String msg, QueryKAdd rData) {
                                // isClockIn must be set before refreshStatus; otherwise the form
                                // would be shown again with another clock loop. From now on,
                                // onResume also stops creating location helpers.
                                isClockIn = true;
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                                // The success time comes from the device clock when the response
                                // arrives, with full date and seconds.
                                mTvSuccessTime.setText(simpleDateFormat.format(new Date()));
                                mTvSuccessAddress.setText(mLocationModel.addressName + "(" + mLocationModel.address + ")");
                                mTvSuccessDesc.setText(descText);
                                // Shows the local file that was uploaded, either compressed or
                                // original, rather than fileUrl.
                                GlideHelper.loadFile(ClockInMainActivity.this, path, mTvSuccessPhoto);
                                refreshStatus();
                            }
                        });
            }
        }, null);
    }

    /**
     * Returns "未知" when the system value is null. getBrand does the same for the brand.
     */
    private String getModel() {
        if (null == Build.MODEL) {
            return "未知";
        } else {
            return Build.MODEL;
        }
    }

    private String getBrand() {
        if (null == Build.BRAND) {
            return "未知";
        } else {
            return Build.BRAND;
        }
    }
}
