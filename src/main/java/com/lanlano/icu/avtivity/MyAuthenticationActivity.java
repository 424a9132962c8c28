/*
 * Screen where the user views and uploads three qualification photos, each held as a URL in its
 * own field. A tap on an upload image records its slot (1 to 3) in selectedPhotoSlot and opens
 * ChangePhotoWindow. The chosen path returns through onActivityResult under request code 1 and is
 * uploaded. The returned URL is stored into the field for that slot, and submitDocuments then
 * sends every non-blank URL together. loadData pre-fills images and URLs from the server only
 * while the stored certification status is IN_REVIEW.
 */
package com.lanlano.icu.avtivity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlano.icu.R;
import com.lanlano.icu.bean.DocCertifyInfoBean;
import com.lanlano.icu.bean.HttpResultBean;
import com.lanlano.icu.view.ChangePhotoWindow;

import butterknife.BindView;
import butterknife.OnClick;

import app.network.ApiCallback;
import app.network.ApiService;
import app.network.GsonUtil;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.PrefsHelper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的页面--我的认证
 */
public class MyAuthenticationActivity extends BaseActivity {

  @BindView(R.id.apptitle_title_tv)
  public TextView apptitleTitleTv;
  @BindView(R.id.upload_check_demo_iv)
  public ImageView uploadCheckDemoIv;
  @BindView(R.id.upload_check_demo_llt)
  public LinearLayout uploadCheckDemoLlt;
  @BindView(R.id.my_authentication_root)
  public RelativeLayout myAuthenticationRoot;
  @BindView(R.id.upload_img_iv1)
  public ImageView uploadImgIv1;
  @BindView(R.id.upload_img_iv2)
  public ImageView uploadImgIv2;
  @BindView(R.id.upload_img_iv3)
  public ImageView uploadImgIv3;

  /**
   * Upload and post-submit reload both read this value later, so it must be set before the picker
   * result comes back.
   */
  public int selectedPhotoSlot; // 选择的上传按钮，1：员工卡，2：行医证，3：NVQ
  /**
   * Latest known URL for this document, set by loadData or after an upload. Because every submit
   * resends all non-blank URLs, a new upload in one slot keeps the others.
   */
  public String employeeCardUrl;
  public String practiceLicenseUrl;
  public String nvqUrl;

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_authentication;
  }

  /**
   * 检查是否需要进行回显，目前仅在”审核中“的状态下才回显数据
   */
  @Override
  public void loadData() {
    // 进行资质审核页面回填操作
    String certStatus = PrefsHelper.getCertStatus();
    // Any other status, including blank, leaves all three slots empty and makes no request.
    if (StringUtils.isNotBlank(certStatus) && "IN_REVIEW".equals(certStatus)) {
      // 请求获取用户当前的资质信息，用于回显页面
      showLoading();
      ApiService.getDocCertifyInfo(new ApiCallback() {
        @Override
        public void onResult(int status, HttpResultBean result) {
          // On 200 the data payload is converted to DocCertifyInfoBean. A blank URL leaves its
          // image and field untouched, so only documents already on file are shown.
          if (status == 200) {
            // 资料相关的照片URL存放在返回的 "data" 字段中
            try {
              DocCertifyInfoBean docCertifyInfo = (DocCertifyInfoBean) GsonUtil.convertToObject(result.getData(),
                  DocCertifyInfoBean.class);
              if (docCertifyInfo != null) {
                if (StringUtils.isNotBlank(docCertifyInfo.getEmployee_card_url())) {
                  ImageLoader.loadImage(docCertifyInfo.getEmployee_card_url(), uploadImgIv1);
                  employeeCardUrl = docCertifyInfo.getEmployee_card_url();
                }
                if (StringUtils.isNotBlank(docCertifyInfo.getPractice_license_url())) {
                  ImageLoader.loadImage(docCertifyInfo.getPractice_license_url(), uploadImgIv2);
                  practiceLicenseUrl = docCertifyInfo.getPractice_license_url();
                }
                if (StringUtils.isNotBlank(docCertifyInfo.getNvq_url())) {
                  ImageLoader.loadImage(docCertifyInfo.getNvq_url(), uploadImgIv3);
                  nvqUrl = docCertifyInfo.getNvq_url();
                }
              }
            } catch (Exception e) {
              // A conversion failure is only printed; the loading indicator is still hidden below.
              e.printStackTrace();
            }
          } else {
            hideLoading();
            showToast(R.string.system_error);
          }
          hideLoading();
        }
      });
    }
  }

  @Override
  public void initView() {
    apptitleTitleTv.setText(getResources().getString(R.string.docator_my_authentication));
  }

  @OnClick({R.id.apptitle_back_btn,
          R.id.upload_check_demo_llt,
          R.id.upload_img_iv1,
          R.id.upload_img_iv2,
          R.id.upload_img_iv3,
          R.id.demo_image1, R.id.demo_image2, R.id.demo_image3})
  public void onViewClicked(View view) {
    // All views listed above are routed here by the binding class, and the action is chosen by
    // view id.
    switch (view.getId()) {
      // 点击返回键
      case R.id.apptitle_back_btn:
        finish();
        break;
      // 关闭范例图片
      case R.id.upload_check_demo_llt:
        // Tapping the open sample overlay closes it again.
        uploadCheckDemoLlt.setVisibility(View.GONE);
        break;
      // 选择”员工卡“照片
      case R.id.upload_img_iv1:
        showPhotoPicker(1);
        break;
      // 选择”行医证“照片
      case R.id.upload_img_iv2:
        showPhotoPicker(2);
        break;
      // 选择”NVQ“照片
      case R.id.upload_img_iv3:
        showPhotoPicker(3);
        break;
      // 展示”员工卡“的范例图片
      case R.id.demo_image1:
        // Each sample thumbnail reuses the same overlay and swaps in its own drawable.
        uploadCheckDemoLlt.setVisibility(View.VISIBLE);
        uploadCheckDemoIv.setImageResource(R.drawable.auth_demo1);
        break;
      // 展示”行医证“的范例图片
      case R.id.demo_image2:
        uploadCheckDemoLlt.setVisibility(View.VISIBLE);
        uploadCheckDemoIv.setImageResource(R.drawable.auth_demo2);
        break;
      // 展示”NVQ“的范例图片
      case R.id.demo_image3:
        uploadCheckDemoLlt.setVisibility(View.VISIBLE);
        uploadCheckDemoIv.setImageResource(R.drawable.auth_demo3);
        break;
      default:
        break;
    }
  }

  /**
   * 显示选择照片的弹窗
   *
   * @param slot 选中的上传按钮
   */
  public final void showPhotoPicker(int slot) {
    // Stored before the window opens, because the selection result and the later reload find their
    // slot only through this field.
    selectedPhotoSlot = slot; // 设置当前选中的全局标志位
    ChangePhotoWindow changePhotoWindow = new ChangePhotoWindow(this);
    // Anchored to the page root, so the window appears at the bottom center of the screen.
    changePhotoWindow.showAtLocation(myAuthenticationRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }

  /**
   * 提交用户上传的资质信息
   */
  public final void submitDocuments() {
    // Only non-blank URLs are added. For example, if loadData filled slots 1 and 3 and the user
    // then uploads slot 2, all three keys are sent.
    Map<String, Object> params = new HashMap<>();
    // 员工卡
    if (StringUtils.isNotBlank(employeeCardUrl)) {
      params.put("employee_card_url", employeeCardUrl);
    }
    // 行医证
    if (StringUtils.isNotBlank(practiceLicenseUrl)) {
      params.put("practice_license_url", practiceLicenseUrl);
    }
    // NVQ证书
    if (StringUtils.isNotBlank(nvqUrl)) {
      params.put("nvq_url", nvqUrl);
    }
    ApiService.submitDocCertify(params, new ApiCallback() {
      @Override
      public void onResult(int status, HttpResultBean result) {
        if (status == 200) {
          // 重新加载图片
          try {
            // Only the slot just uploaded is redrawn, from the URL stored for it in
            // onActivityResult.
            if (1 == selectedPhotoSlot) {
              ImageLoader.loadImage(employeeCardUrl, uploadImgIv1);
            }
            if (2 == selectedPhotoSlot) {
              ImageLoader.loadImage(practiceLicenseUrl, uploadImgIv2);
            }
            if (3 == selectedPhotoSlot) {
              ImageLoader.loadImage(nvqUrl, uploadImgIv3);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          showToast(R.string.my_authentication_submit_success);
        } else {
          showToast(R.string.my_authentication_submit_fail);
        }
        hideLoading();
      }
    });
  }

  /**
   * 选择照片后的回调
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 is acted on; results with any other code are ignored.
    switch (requestCode) {
      // 使用照片进行添加
      case 1:
        if (data == null) return;
        // Paths arrive under the select_result extra. A missing or empty list shows the selection
        // prompt and uploads nothing.
        ArrayList<String> imgPathList = data.getStringArrayListExtra("select_result");
        if (imgPathList == null || imgPathList.isEmpty()) {
          showToast(R.string.ai_drug_select);
          return;
        }
        // 仅取第一张照片进行上传
        String imgPath = imgPathList.get(0);
        if (StringUtils.isBlank(imgPath)) {
          showToast(R.string.ai_drug_select);
          return;
        }
        // 调用图片上传接口
        showLoading();
        // The loading indicator shown just above stays up through this upload. submitDocuments,
        // started from inside the callback, hides it again on its own result.
        ApiService.uploadFile(imgPath, new ApiCallback() {
          @Override
          public void onResult(int status, HttpResultBean result) {
            Logger.info(className, "onActivityResult: 上传图片结果：" + result.toString());
            if (status == 200) {
              try {
                // The payload is read as a map holding a url string. Any other shape throws into
                // the catch below, so nothing is stored or submitted.
                Map<String, Object> data = (Map<String, Object>) result.getData();
                String fileUrl = (String) data.get("url");
                // 给全局变量存放不同的照片URL
                if (1 == selectedPhotoSlot) {
                  employeeCardUrl = fileUrl;
                } else if (2 == selectedPhotoSlot) {
                  practiceLicenseUrl = fileUrl;
                } else if (3 == selectedPhotoSlot) {
                  nvqUrl = fileUrl;
                }
                // 将图片URL传递给后台
                submitDocuments();
              } catch (Exception e) {
                e.printStackTrace();
              }
            } else {
              hideLoading();
              showToast(R.string.my_authentication_upload_fail);
            }
            hideLoading();
          }
        });
        break;
      default:
        break;
    }
  }
}
