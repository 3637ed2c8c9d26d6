/*
 * Hosts a web page loaded with hnPublishType=0 and lets that page ask for a picture. The page
 * calls the inner JavaScriptInterface, and the image request opens an action sheet that starts
 * either the gallery picker or CameraActivity. onActivityResult turns the result into a file path,
 * sends it through the system crop action, saves the cropped bitmap and uploads it with
 * modifyImage. On success, modifyImage calls the page's upLoadSuccess function with the returned
 * image address. currImagePath carries the path between these steps.
 */
package www.bglw.com.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sinping.iosdialog.dialog.listener.OnOperItemClickL;
import com.sinping.iosdialog.dialog.widget.ActionSheetDialog;
import com.sinping.iosdialog.dialogsamples.utils.ViewFindUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import self.androidbase.activity.CameraActivity;

import www.bglw.com.app.AppContext;
import www.bglw.com.http.ApiClient;
import www.bglw.com.http.AppConfig;
import www.bglw.com.http.ResultListener;
import www.bglw.com.util.AppUtils;
import www.bglw.com.util.L;

public class Num1Activity extends Activity {

    private WebView wb_smjm;
    private JavaScriptInterface js;
    private Context mContext;
    private View decorView;
    private ExpandableListView elv;
    private File file; // 调用系统相机的 file
    /**
     * Gets a new timestamped path each time the page asks for an image, then the chosen gallery
     * file's path replaces it; camera capture and the cropped bitmap both use whatever it holds.
     */
    private String currImagePath;//调用系统相机，选取图片等的图片路径

    // 调用系统相机ActionSheetDialog
    final String[] stringItems = {"相册", "相机"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smjm);
        decorView= getWindow().getDecorView();
        elv = ViewFindUtils.find(decorView, R.id.elv);
        mContext = this;
        initView();
    }

    @JavascriptInterface
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initView() {
        wb_smjm = (WebView) findViewById(R.id.wb_smjm);
        // The current user's login name is appended to AppConfig.xianzhiup, followed by
        // "&&hnPublishType=0", so getUserInfo must already return a user when this runs.
        String url = AppConfig.xianzhiup + AppContext.getInstance().getUserInfo().getHnLoginName()+"&&hnPublishType=0";
        wb_smjm.getSettings().setJavaScriptEnabled(true);
        js = new JavaScriptInterface();
        //    这里指定好了 JavaScriptInterface 这个类
        //    到时候 JavaScript 可以通过 “ JavaScriptInterface ” 来调用
        wb_smjm.addJavascriptInterface(js, "JavaScriptInterface");
        wb_smjm.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wb_smjm.loadUrl(url);
    }

    class JavaScriptInterface {
        public JavaScriptInterface() {
        }

        @JavascriptInterface
        // sdk17版本以上加上注解
        public void HNPublishProductJSExportBack() {//返回
            // Closes the screen at once, whatever history the WebView holds.
            Num1Activity.this.finish();
           Log.d("TAG","返回");
        }

        @JavascriptInterface
        public void HNSettingJSExportOutChangeUserImage(){//上传图片
            // Bridge calls arrive on a WebView background thread, and the dialog has to be built
            // on the UI thread, hence runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each request gets a name from the current time in milliseconds, such as
                    // "mnt/sdcard/app_xnsj/photos/<millis>.jpg", so repeated requests do not share
                    // a file.
                    currImagePath= "mnt/sdcard/app_xnsj/photos/" + System.currentTimeMillis()
                            + ".jpg";
                    final ActionSheetDialog dialog = new ActionSheetDialog( mContext, stringItems, elv);
                    dialog.isTitleShow(false);
                    dialog.setOnOperItemClickL(new OnOperItemClickL() {//item点击事件
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 is the first label, the album; any other position opens
                            // the camera.
                            if (position == 0) {//相册
                                dialog.dismiss();
                                selectPhoto();
                            }else {//相机
                                dialog.dismiss();
                                takePhoto();
                            }
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wb_smjm.canGoBack()) {
            wb_smjm.goBack();// 返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 调用系统相册中的照片
     */
    private static final int SELECT_PIC = 1;
    /**
     * 调用系统相机所摄
     */
    private static final int TAKE_PHOTO = 2;
    /**
     * 调用裁剪好的照片
     */
    private static final int TAKE_CUT = 4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Cancelled results are ignored, so currImagePath keeps its last value.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {

                    case SELECT_PIC:
                    case TAKE_PHOTO:
                    // Request codes 1, 2 and 3 all lead to the crop step; only the gallery case
                    // first replaces currImagePath.
                    case 3:

                        if (requestCode == SELECT_PIC) { // 调用相册中的图片
                            Uri selectedImage = data.getData();
                            // A content URI is resolved through the MediaStore DATA column, and an
                            // empty cursor makes getString throw, which the outer catch shows as a
                            // toast. A file URI gives its path directly; any other scheme keeps
                            // the timestamped path.
                            if (selectedImage.toString().startsWith("content")) {
                                String filePath = null;
                                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                                Cursor c = mContext.getContentResolver().query(selectedImage, filePathColumns,
                                        null, null, null);
                                try {
                                    c.moveToFirst();
                                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                                    filePath = c.getString(columnIndex);
                                } finally {
                                    c.close();
                                }
                                currImagePath = filePath;
                            } else if (selectedImage.toString().startsWith("file")) {
                                currImagePath = selectedImage.getPath();
                            }
                        }
                        // Asks the system crop action for a square 1:1 selection, scaled to 200 by
                        // 200 pixels and returned as a bitmap in the result extras; the result
                        // comes back as TAKE_CUT.
                        Intent intent2 = new Intent("com.android.camera.action.CROP");
                        intent2.setDataAndType(Uri.fromFile(new File(currImagePath)), "image/*");
                        intent2.putExtra("crop", "true");
                        intent2.putExtra("aspectX", 1); // 裁剪框比例
                        intent2.putExtra("aspectY", 1);
                        intent2.putExtra("outputX", 200); // 输出图片大小
                        intent2.putExtra("outputY", 200);
                        intent2.putExtra("return-data", true);
                        startActivityForResult(intent2, TAKE_CUT);

                        break;
                    case TAKE_CUT:
                        // 在回传的intent中直接获取bitmap
                        Bundle extras = data.getExtras();
                        // The cropped bitmap arrives under the "data" extra and is handed with
                        // currImagePath to AppUtils.saveBitmapToPath, and a File for that path is
                        // uploaded. With no extras, nothing is uploaded.
                        if (extras != null) {
                            Bitmap bitmap = extras.getParcelable("data");
                            AppUtils.saveBitmapToPath(bitmap, currImagePath);
                            file = new File(currImagePath);
                            modifyImage(file);
                        }
                        break;
                    default:
                        break;
                }
            }
        } catch (Error e) {
            Toast.makeText(mContext, "系统Error：" + e.getLocalizedMessage(),
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(mContext, "系统Exception：" + e.getLocalizedMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 修改头像上传图片
     */
    private void modifyImage(File file) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("headFile", file);
        // Sends the file under the key "headFile" to AppConfig.submitImageHead, with the text
        // "上传中..." (uploading), and receives the outcome through the listener.
        ApiClient.requestNetHandle(mContext, AppConfig.submitImageHead, "上传中...", map, new ResultListener() {
            @Override
            public void onSuccess(String responseObj) {
                if (responseObj != null) {
                        L.d("TAG", "上传图片成功的回调:" + responseObj);
                        Map<String, Object> map = new HashMap<String, Object>();
                        // The reply has its double quotes removed and is wrapped as {"imgUrl":
                        // reply}. For example, a reply of "a.jpg" in quotes becomes
                        // upLoadSuccess({"imgUrl":"a.jpg"}) run in the page.
                        map.put("imgUrl", responseObj.replaceAll("\"",""));
                        Gson gson = new Gson();
                        L.d("TAG", "upLoadSuccess:---" + gson.toJson(map));
                        wb_smjm.loadUrl("javascript:upLoadSuccess(" + gson.toJson(map) + ")");
                }
            }

            @Override
            public void onFailure(String responseMsg) {
                Toast.makeText(mContext, responseMsg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 调用系统相册
     */
    private void selectPhoto() {
        // 从相册中选取
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The pick returns to onActivityResult with SELECT_PIC, where its content or file URI is
        // resolved.
        startActivityForResult(intent, SELECT_PIC);

    }

    /**
     * 调用系统相机摄像
     */
    private void takePhoto() {
        // 拍照
        Toast.makeText(mContext, "启动相机中…", Toast.LENGTH_LONG)
                .show();
        Intent btnSysCarema = new Intent(mContext, CameraActivity.class);
        // CameraActivity receives the target path as "imgPath", and its result returns as
        // TAKE_PHOTO; the crop step then reads that same path.
        btnSysCarema.putExtra("imgPath", currImagePath);
        startActivityForResult(btnSysCarema, TAKE_PHOTO);
    }
}
