/*
 * Shows a detail screen for the user whose login name arrives in the hnLoginName extra. onCreate
 * reads that extra, sends it to AppConfig.requestUserInfo through ApiClient and then binds the
 * views. The success callback parses the reply with fastjson into SearchUserInfo and fills the
 * number, name and avatar views; a failure is shown as a toast. Because the callback writes into
 * tvNum, tvName and ivHead, it relies on initView having set them by the time the reply arrives.
 */
package www.bglw.com.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import www.bglw.com.entity.SearchUserInfo;
import www.bglw.com.http.ApiClient;
import www.bglw.com.http.AppConfig;
import www.bglw.com.http.ResultListener;
import www.bglw.com.util.StringUtils;

/**
 * 用户的详细资料
 */
public class UserInfoActivity extends AppCompatActivity {
    private Context mContext;
    private TextView tvTitle;
    private String hnLoginName;

    private TextView tvNum,tvName;
    private ImageView ivHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        mContext=this;

        // The else-if is reached only when the intent has no extras, so that case toasts and
        // finishes. An extras bundle without hnLoginName leaves the field null and carries on.
        if (getIntent().getExtras() != null) {
            hnLoginName = getIntent().getStringExtra("hnLoginName");
        } else if (getIntent().getExtras() == null || hnLoginName == null || StringUtils.isEmpty(hnLoginName)) {
            Toast.makeText(mContext, "接收数据失败,请重新进入!", Toast.LENGTH_LONG).show();
            finish();
        }
        requestUserInfo();
        initView();
    }




    private void requestUserInfo(){
        Map<String, Object> params = new HashMap<>();
        params.put("hnLoginName", hnLoginName);
        ApiClient.requestNetHandle(mContext, AppConfig.requestUserInfo,"", params, new ResultListener() {
            @Override
            public void onSuccess(String msg) {
                if (msg!=null){
                    SearchUserInfo info = JSON.parseObject(msg, SearchUserInfo.class);
                    if (info != null){
                        if (info.getHnLoginName() != null){
                            tvNum.setText(info.getHnLoginName());
                        }
                        // The display name falls back to the login name when the nickname is null
                        // or empty.
                        if (info.getHnNickName() != null && !StringUtils.isEmpty(info.getHnNickName())){
                            tvName.setText(info.getHnNickName());
                        }else{
                            tvName.setText(info.getHnLoginName());
                        }
                        if (info.getHnHead()==null) {
                            ivHead.setImageResource(R.mipmap.ease_default_avatar);
                        } else {
                            // hnHead is appended to AppConfig.mainUrlPic to form the image
                            // address; a null hnHead shows the default avatar instead.
                            ImageLoader.getInstance().displayImage(AppConfig.mainUrlPic + info.getHnHead(), ivHead);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to makeText.
                Toast.makeText(mContext, ""+msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void initView(){
        tvTitle= (TextView) findViewById(R.id.tv_title);
        tvNum= (TextView) findViewById(R.id.tvNum);
        tvName= (TextView) findViewById(R.id.tvName);
        ivHead= (ImageView) findViewById(R.id.ivHead);
        tvTitle.setText("详细资料");
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

}
