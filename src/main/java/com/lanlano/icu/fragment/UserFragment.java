/*
 * Shows the signed-in user's profile screen and routes taps on its rows to other screens. The
 * screen holds the user's name, certification badge, hospital, avatar, order count and bean
 * balance. Profile fields are cached in shared preferences: showUserInfo paints the text views
 * from that cache, and loadUserInfo refreshes the cache from the server and then repaints, so
 * cached values show first and server values replace them. onResume fetches user info, bean info
 * and order count, and onHiddenChanged refetches the first two when the fragment is shown again. A
 * new avatar arrives through the host HomePageActivity's result listener, which uploads the picked
 * image and passes the returned URL to updateAvatar.
 */
package com.lanlano.icu.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.avtivity.EditUserInfoActivity;
import com.lanlano.icu.avtivity.HomePageActivity;
import com.lanlano.icu.avtivity.MyAuthenticationActivity;
import com.lanlano.icu.avtivity.MyBeansActivity;
import com.lanlano.icu.avtivity.MyCollectionsActivity;
import com.lanlano.icu.avtivity.MyCommentActivity;
import com.lanlano.icu.avtivity.MyCourseActivity;
import com.lanlano.icu.avtivity.MyExamActivity;
import com.lanlano.icu.avtivity.MyOrdersActivity;
import com.lanlano.icu.avtivity.MySubscriptionActivity;
import com.lanlano.icu.avtivity.UserAgreementActivity;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.bean.MyOrdersBean;
import com.lanlano.icu.bean.UserBeansInfoBean;
import com.lanlano.icu.bean.UserInfoBean;
import com.lanlano.icu.view.ChangePhotoWindow;

import app.base.BaseFragment;
import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.ImageLoader;
import app.util.PrefsHelper;
import app.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserFragment extends BaseFragment {

    /**
     * UserFragment_ViewBinding fills these view fields from the inflated layout and sets them back
     * to null on unbind, so they are usable only between those two points.
     */
    public LinearLayout userFragmentRootLlt;
    public LinearLayout apptitleLeftLlt;
    public TextView apptitleTitleTv;
    public ImageView userPhotoImg;
    public TextView userUserNameTv;
    public TextView userAuthenticationStateTv;
    public TextView userHospitalNameTv;
    public TextView userOrderQuantityTv;
    public ImageView userBeanUnclaimedImg;
    public TextView userBeanQuantityTv;

    /**
     * URL of the avatar currently drawn in userPhotoImg. loadUserInfo compares against it to skip
     * reloading an unchanged image, and updateAvatar sets it after a successful save.
     */
    public String avatarUrl = "";
    /**
     * Last bean summary from loadBeanInfo, handed to MyBeansActivity when the bean row is tapped.
     * It is null until the first successful response.
     */
    public UserBeansInfoBean beansInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    public void initData() {
        // Draws the cached avatar at once, falling back to the default photo resource. The URL is
        // then recorded so a later server answer reloads the image only if it differs.
        ImageLoader.loadImageSized(PrefsHelper.getAvatar(), userPhotoImg, R.mipmap.default_user_photo);
        avatarUrl = PrefsHelper.getAvatar();

        // Fills the text views from the cached preferences before any request has answered.
        showUserInfo();
    }

    @Override
    public void initView() {
        apptitleLeftLlt.setVisibility(View.GONE);
        apptitleTitleTv.setText(getResources().getString(R.string.txt_user));

        ((HomePageActivity) getActivity()).setActivityResultListener(new HomePageActivity.ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only request code 1 with a non-null result intent is handled. The picked paths
                // come in the "select_result" string list extra.
                if (requestCode == 1 && data != null) {
                    // Builds a .jpg path named by the current time in a temp folder on external
                    // storage, and creates the folder if it is missing.
                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }

                    ArrayList<String> imgList = data.getStringArrayListExtra("select_result");
                    if (imgList == null) {
                        showToastResource(R.string.toast_image_error);
                        return;
                    }

                    // Only the first selected path is uploaded, and a blank path stops with the
                    // image error toast.
                    String path1 = imgList.get(0);
                    if (StringUtils.isBlank(path1)) {
                        showToastResource(R.string.toast_image_error);
                        return;
                    }

                    UserFragment.this.showLoading();
                    ApiService.uploadFile(path1, new ApiCallback() {
                        @Override
                        public void onResult(int code, HttpResultBean result) {
                            if (code == 200) {
                                try {
                                    // A 200 reply carries a map whose "url" entry is the stored
                                    // file's address, which is then saved as the profile avatar. A
                                    // failed cast or a null map is caught here and only logged.
                                    Map<String, String> res = (Map<String, String>) result.getData();
                                    String s = res.get("url");
                                    UserFragment.this.updateAvatar(s);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                UserFragment.this.hideLoading();

                                showToastResource(R.string.toast_upload_file_error);
                            }

                            // Runs on every reply code, so the indicator is hidden as soon as the
                            // upload answers, even while updateAvatar's own request is still
                            // pending.
                            UserFragment.this.hideLoading();
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests one order (page 0, size 1) only to read the total count from the response and show
     * it in userOrderQuantityTv. A non-200 reply shows the server's message instead.
     */
    private void loadOrderCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_no", 0);
        map.put("page_size", 1);

        ApiService.getOrders(map, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                if (code == 200) {
                    try {
                        Object json = result.getData();
                        MyOrdersBean bean = (MyOrdersBean) GsonUtil.convertToObject(json, MyOrdersBean.class);
                        // Concatenating with an empty string turns the count into text, because
                        // setText with an int argument would be read as a string resource id.
                        userOrderQuantityTv.setText("" + bean.getCount());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the bean summary, keeps it in beansInfo for the bean row tap, and shows the
     * available quantity. The unclaimed marker is shown only when the pending quantity is above
     * zero: a pending count of 2 shows it, and 0 hides it.
     */
    private void loadBeanInfo() {
        ApiService.getMyYundou(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                if (code == 200) {
                    try {
                        Object json = result.getData();
                        beansInfo = (UserBeansInfoBean) GsonUtil.convertToObject(json, UserBeansInfoBean.class);
                        int pendingQuantity = beansInfo.getPending_quantity();
                        int availableQuantity = beansInfo.getAvailable_quantity();
                        userBeanQuantityTv.setText("" + availableQuantity);
                        if (pendingQuantity > 0) {
                            userBeanUnclaimedImg.setVisibility(View.VISIBLE);
                        } else {
                            userBeanUnclaimedImg.setVisibility(View.GONE);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the profile, writes its fields into shared preferences, and then repaints through
     * showUserInfo. A non-200 reply shows the server's message and leaves the cache unchanged.
     */
    private void loadUserInfo() {
        ApiService.getMyInfo(new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                if (code == 200) {
                    try {
                        Object json = result.getData();
                        UserInfoBean info = (UserInfoBean) GsonUtil.convertToObject(json, UserInfoBean.class);
                        // The image is reloaded only when the server's avatar URL differs from the
                        // one drawn. The new URL is stored in preferences under "avatar" below.
                        if (!avatarUrl.equals(info.getAvatar())) {
                            ImageLoader.loadImageSized(info.getAvatar(), userPhotoImg, R.mipmap.default_user_photo);
                        }

                        SharedPreferences prefs = PrefsHelper.getPrefs();
                        // apply() updates the in-memory preferences at once and writes them to
                        // disk later, so showUserInfo can repaint straight away.
                        prefs.edit()
                                .putString("userId", info.getId())
                                .putString("username", info.getName())
                                .putString("userphone", info.getTel())
                                .putString("hospital_name", info.getHospital_name())
                                .putString("hospital_offices", info.getHospital_offices())
                                .putString("birthday", info.getBirthday())
                                .putString("email", info.getEmail())
                                .putInt("sex", info.getSex())
                                .putInt("type", info.getType())
                                .putString("job_title", info.getJob_title())
                                .putString("education", info.getEducation())
                                .putString("receiving_address", info.getReceiving_address())
                                .putString("cert_status", info.getCert_status())
                                .putString("avatar", info.getAvatar())
                                .putString("province", info.getProvince())
                                .putString("city", info.getCity())
                                .putString("post", info.getPost())
                                .putString("school", info.getSchool())
                                .putString("specialty", info.getSpecialty())
                                .putString("work_unit", info.getWork_unit())
                                .putBoolean("is_need_perfect_info", info.isIs_need_perfect_info())
                                .apply();

                        showUserInfo();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Paints the name, certification badge and hospital from PrefsHelper's cached values. A blank
     * status hides the badge, and UNCERTIFIED and IN_REVIEW share the unauthenticated background
     * but have their own text.
     */
    private void showUserInfo() {
        userUserNameTv.setText(PrefsHelper.getUsername());
        String certStatus = PrefsHelper.getCertStatus();
        if (StringUtils.isNotBlank(certStatus)) {
            userAuthenticationStateTv.setVisibility(View.VISIBLE);
            if ("UNCERTIFIED".equals(certStatus)) {
                userAuthenticationStateTv.setText(getResources().getString(R.string.txt_unauthen));
                userAuthenticationStateTv.setBackgroundResource(R.drawable.bg_user_unauthen);
            } else if ("IN_REVIEW".equals(certStatus)) {
                userAuthenticationStateTv.setText(getResources().getString(R.string.txt_authening));
                userAuthenticationStateTv.setBackgroundResource(R.drawable.bg_user_unauthen);
            } else {
                userAuthenticationStateTv.setText(getResources().getString(R.string.txt_authened));
                userAuthenticationStateTv.setBackgroundResource(R.drawable.bg_authen_completed);
            }
        } else {
            userAuthenticationStateTv.setVisibility(View.GONE);
        }

        userHospitalNameTv.setText(PrefsHelper.getHospitalName());
    }

    /**
     * Saves the uploaded image URL as the profile avatar and hides the loading indicator on any
     * reply. Only a 200 reply whose message is exactly "OK" updates the cached avatar, the drawn
     * image and avatarUrl. A 200 reply with any other message changes nothing and shows no toast.
     */
    private void updateAvatar(String avatar) {
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);

        ApiService.updateMyInfo(map, new ApiCallback() {
            @Override
            public void onResult(int code, HttpResultBean result) {
                hideLoading();
                if (code == 200) {
                    try {
                        if ("OK".equals(result.getMessage())) {
                            showToastResource(R.string.toast_edit_user_info_success);
                            // The callback reads the avatar parameter directly; it is effectively
                            // final, so the anonymous class may capture it.
                            PrefsHelper.setAvatar(avatar);
                            ImageLoader.loadImageSized(avatar, userPhotoImg, R.mipmap.default_user_photo);
                            avatarUrl = avatar;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    showToastResource(R.string.toast_edit_user_info_error);
                }
            }
        });
    }

    /**
     * Covers show/hide switching between fragments, which does not call onResume. The order count
     * is not refetched on this path.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            loadUserInfo();
            loadBeanInfo();
        }
    }

    /**
     * Refreshes all three server values each time the fragment resumes, for example after
     * returning from the edit or orders screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadUserInfo();
        loadBeanInfo();
        loadOrderCount();
    }

    /**
     * Shared click target for every row bound in UserFragment_ViewBinding. It dispatches on the
     * tapped view's id, and each case either opens a screen or shows a popup or toast.
     */
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.user_photo_img:
                //  更换照片
                ChangePhotoWindow mChangePhotoWindow = new ChangePhotoWindow(getActivity());
                // Pops the photo chooser up at the bottom centre of the root layout, with no
                // offset.
                mChangePhotoWindow.showAtLocation(userFragmentRootLlt, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.user_authentication_state_tv:
                //  认证
                String certStatus = PrefsHelper.getCertStatus();
                // A certified user gets a toast and stays on this screen. Any other status,
                // including a blank one, opens the authentication screen.
                if (StringUtils.isNotBlank(certStatus) && "CERTIFIED".equals(certStatus)) {
                    showToast(getResources().getString(R.string.txt_authened));
                    return;
                }

                intent = new Intent(getActivity(), MyAuthenticationActivity.class);
                startActivity(intent);
                break;
            case R.id.user_edit_info_llt:
                //  修改个人信息
                intent = new Intent(getActivity(), EditUserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.user_course_llt:
                //  我的课程
                intent = new Intent(getActivity(), MyCourseActivity.class);
                startActivity(intent);
                break;
            case R.id.user_exam_llt:
                //  我的考试
                intent = new Intent(getActivity(), MyExamActivity.class);
                startActivity(intent);
                break;
            case R.id.user_subscription_llt:
                //  我的订阅
                intent = new Intent(getActivity(), MySubscriptionActivity.class);
                startActivity(intent);
                break;
            case R.id.user_collections_llt:
                //  我的收藏
                intent = new Intent(getActivity(), MyCollectionsActivity.class);
                startActivity(intent);
                break;
            case R.id.user_comment_llt:
                //  我的评论
                intent = new Intent(getActivity(), MyCommentActivity.class);
                startActivity(intent);
                break;
            case R.id.user_dial_llt:
                //  拨打电话
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "4001234567"));
                startActivity(intent);
                break;
            case R.id.user_order_llt:
                //  我的订单
                intent = new Intent(getActivity(), MyOrdersActivity.class);
                startActivity(intent);
                break;
            case R.id.user_service_agreement_llt:
                //  服务条款协议
                intent = new Intent(context, UserAgreementActivity.class);
                intent.putExtra("ProtocolType", "SERVICE");
                context.startActivity(intent);
                break;
            case R.id.user_privacy_agreement_llt:
                //  隐私协议
                intent = new Intent(context, UserAgreementActivity.class);
                intent.putExtra("ProtocolType", "PRIVACY");
                context.startActivity(intent);
                break;
            case R.id.user_bean_llt:
                //  云豆
                intent = new Intent(getActivity(), MyBeansActivity.class);
                // Passes the last fetched summary, which is null if loadBeanInfo has not yet
                // succeeded. putExtra accepts this object only because UserBeansInfoBean is
                // Serializable or Parcelable.
                intent.putExtra("beansInfo", beansInfo);
                startActivity(intent);
                break;
        }
    }
}
